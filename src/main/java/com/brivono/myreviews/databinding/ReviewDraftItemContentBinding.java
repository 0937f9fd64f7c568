/*
 * Wraps the draft review item's root ConstraintLayout and its four required child views, a label,
 * a progress bar and two text fields, in one object. inflate always inflates the layout without
 * attaching it, adds it to the parent itself if asked, and then hands the root to bind. bind looks
 * each child up by id in a fixed order and builds the object. If any child is absent, bind throws
 * a NullPointerException that names the first missing id.
 */
package com.brivono.myreviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.myreviews.R;

public final class ReviewDraftItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView draftLabel;

  @NonNull
  public final ProgressBar draftProgressBar;

  @NonNull
  public final TextView hotelInfo;

  @NonNull
  public final TextView hotelLocation;

  private ReviewDraftItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView draftLabel, @NonNull ProgressBar draftProgressBar,
      @NonNull TextView hotelInfo, @NonNull TextView hotelLocation) {
    this.rootView = rootView;
    this.draftLabel = draftLabel;
    this.draftProgressBar = draftProgressBar;
    this.hotelInfo = hotelInfo;
    this.hotelLocation = hotelLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDraftItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to resolve the layout root's layout_*
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDraftItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent.
    // Attaching is then done by hand. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.review_draft_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDraftItemContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // absent view. For example, if draft_progress_bar is missing, draft_label is found first, then
    // the break happens with id = R.id.draft_progress_bar.
    missingId: {
      id = R.id.draft_label;
      TextView draftLabel = ViewBindings.findChildViewById(rootView, id);
      if (draftLabel == null) {
        break missingId;
      }

      id = R.id.draft_progress_bar;
      ProgressBar draftProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (draftProgressBar == null) {
        break missingId;
      }

      id = R.id.hotel_info;
      TextView hotelInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfo == null) {
        break missingId;
      }

      id = R.id.hotel_location;
      TextView hotelLocation = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocation == null) {
        break missingId;
      }

      // Assumes the bound root is a ConstraintLayout. Binding a different view type throws a
      // ClassCastException here.
      return new ReviewDraftItemContentBinding((ConstraintLayout) rootView, draftLabel,
          draftProgressBar, hotelInfo, hotelLocation);
    }
    // getResourceName yields the full "package:type/entry" form of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
