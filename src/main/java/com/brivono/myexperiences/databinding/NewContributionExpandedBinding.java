/*
 * Binds a layout holding two floating action buttons and two text labels, named for a new picture
 * and a new review, under a ConstraintLayout root. Both inflate overloads funnel into bind. bind
 * resolves the four children in the order picture button, review button, picture label, review
 * label, and throws with the first id it cannot find.
 */
package com.brivono.myexperiences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivono.myexperiences.R;

public final class NewContributionExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabNewPicture;

  @NonNull
  public final FloatingActionButton fabNewReview;

  @NonNull
  public final TextView labelNewPicture;

  @NonNull
  public final TextView labelNewReview;

  private NewContributionExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabNewPicture, @NonNull FloatingActionButton fabNewReview,
      @NonNull TextView labelNewPicture, @NonNull TextView labelNewReview) {
    this.rootView = rootView;
    this.fabNewPicture = fabNewPicture;
    this.fabNewReview = fabNewReview;
    this.labelNewPicture = labelNewPicture;
    this.labelNewReview = labelNewReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewContributionExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewContributionExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches the root and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_contribution_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return NewContributionExpandedBinding.bind(root);
  }

  @NonNull
  public static NewContributionExpandedBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fab_new_picture;
      FloatingActionButton fabNewPicture = ViewBindings.findChildViewById(rootView, id);
      if (fabNewPicture == null) {
        break missingId;
      }

      // Checked only after fab_new_picture is found, so a missing picture button hides whether
      // this one exists.
      id = R.id.fab_new_review;
      FloatingActionButton fabNewReview = ViewBindings.findChildViewById(rootView, id);
      if (fabNewReview == null) {
        break missingId;
      }

      id = R.id.label_new_picture;
      TextView labelNewPicture = ViewBindings.findChildViewById(rootView, id);
      if (labelNewPicture == null) {
        break missingId;
      }

      id = R.id.label_new_review;
      TextView labelNewReview = ViewBindings.findChildViewById(rootView, id);
      if (labelNewReview == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root cast throws ClassCastException for
      // anything but a ConstraintLayout.
      return new NewContributionExpandedBinding((ConstraintLayout) rootView, fabNewPicture,
          fabNewReview, labelNewPicture, labelNewReview);
    }
    // For example, if both labels are missing, the break at label_new_picture stops the walk, so
    // the message names that id and label_new_review is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
