/*
 * Binds the empty state shown by the review funnel hotel search: a ConstraintLayout root with one
 * image and one text. inflate builds the views and hands the root to bind. bind finds both
 * children, or throws a NullPointerException naming the first one missing. The holder keeps only
 * references; setting the image or text is up to its owner.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class ReviewFunnelHotelSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  private ReviewFunnelHotelSearchEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyImage, @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelHotelSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelHotelSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root, not the parent; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.review_funnel_hotel_search_empty_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers pass a parent whenever they
      // ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelHotelSearchEmptyViewBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding its ID for the error message.
    int id;
    // empty_image is checked first, so with both children absent the error names empty_image.
    missingId: {
      id = R.id.empty_image;
      // A view of another class under this ID throws ClassCastException on this assignment rather
      // than counting as missing.
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ReviewFunnelHotelSearchEmptyViewBinding((ConstraintLayout) rootView, emptyImage,
          emptyText);
    }
    // Runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
