/*
 * Binds the review-done screen layout: a ConstraintLayout root with two text views, a photo
 * suggestion row, an illustration, a toolbar and an upload button. inflate turns the layout
 * resource into views and hands the root to bind. bind resolves the six required children one by
 * one and either builds the holder or throws with the name of the missing ID. The resulting object
 * only keeps references; it adds no listeners or state of its own, so every behaviour is attached
 * by whoever holds it.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class ReviewFunnelDoneActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final TextView nextAction;

  @NonNull
  public final LinearLayout photoReviewSuggestion;

  @NonNull
  public final ImageView reviewIllustration;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadPhotosButton;

  private ReviewFunnelDoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull TextView nextAction,
      @NonNull LinearLayout photoReviewSuggestion, @NonNull ImageView reviewIllustration,
      @NonNull Toolbar toolbar, @NonNull TextView uploadPhotosButton) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.nextAction = nextAction;
    this.photoReviewSuggestion = photoReviewSuggestion;
    this.reviewIllustration = reviewIllustration;
    this.toolbar = toolbar;
    this.uploadPhotosButton = uploadPhotosButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelDoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelDoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root and not the parent; parent
    // is used only for layout params here, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.review_funnel_done_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelDoneActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding its ID for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw. id still holds the
    // ID that failed: e.g. if the first three lookups succeed and toolbar is absent, the message
    // names toolbar.
    missingId: {
      id = R.id.additionalInfo;
      // findChildViewById returns a generic type. A view found under the right ID but of another
      // class throws ClassCastException at this assignment instead of returning null.
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.nextAction;
      TextView nextAction = ViewBindings.findChildViewById(rootView, id);
      if (nextAction == null) {
        break missingId;
      }

      id = R.id.photoReviewSuggestion;
      LinearLayout photoReviewSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (photoReviewSuggestion == null) {
        break missingId;
      }

      id = R.id.reviewIllustration;
      ImageView reviewIllustration = ViewBindings.findChildViewById(rootView, id);
      if (reviewIllustration == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadPhotosButton;
      TextView uploadPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotosButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ReviewFunnelDoneActivityBinding((ConstraintLayout) rootView, additionalInfo,
          nextAction, photoReviewSuggestion, reviewIllustration, toolbar, uploadPhotosButton);
    }
    // getResourceName yields the package:type/entry form of the ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
