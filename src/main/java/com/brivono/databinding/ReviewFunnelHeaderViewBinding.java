/*
 * Binds the review funnel header layout: a ConstraintLayout root with back and close image
 * buttons, a flow progress bar and a hotel name text. inflate creates the views from the layout
 * resource and passes the root to bind. bind fetches all four children in order; the first missing
 * one aborts with a NullPointerException naming its ID. On success a holder with final references
 * to each view is returned.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class ReviewFunnelHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * Only the reference is held; progress values and visibility are set by whoever owns this
   * binding.
   */
  @NonNull
  public final ProgressBar flowProgressBar;

  @NonNull
  public final AppCompatTextView hotelName;

  private ReviewFunnelHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonClose,
      @NonNull ProgressBar flowProgressBar, @NonNull AppCompatTextView hotelName) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.flowProgressBar = flowProgressBar;
    this.hotelName = hotelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the parent, if any, is used for
    // layout params only.
    View root = inflater.inflate(R.layout.review_funnel_header_view, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelHeaderViewBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding its ID for the error message.
    int id;
    // Lookups stop at the first null. E.g. buttonBack present but buttonClose absent makes the
    // message name buttonClose, and flowProgressBar is never searched.
    missingId: {
      id = R.id.buttonBack;
      // The generic return is cast on assignment, so a view of the wrong class under this ID
      // throws ClassCastException.
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.flowProgressBar;
      ProgressBar flowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flowProgressBar == null) {
        break missingId;
      }

      id = R.id.hotelName;
      AppCompatTextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ReviewFunnelHeaderViewBinding((ConstraintLayout) rootView, buttonBack, buttonClose,
          flowProgressBar, hotelName);
    }
    // id still holds the ID of the failed lookup when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
