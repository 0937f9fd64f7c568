/*
 * Binds a hotel overview under a LinearLayout root: a detail image and an included hotel header,
 * kept as a nested ViewHotelHeaderBinding. bind finds the image, then the header's root view, and
 * binds the header through its own bind method.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FormOverviewHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final ViewHotelHeaderBinding viewHotelHeader;

  private FormOverviewHotelBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailImage,
      @NonNull ViewHotelHeaderBinding viewHotelHeader) {
    this.rootView = rootView;
    this.detailImage = detailImage;
    this.viewHotelHeader = viewHotelHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOverviewHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOverviewHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new layout, which is added to parent only when
    // attachToParent is true; a null parent then throws.
    View root = inflater.inflate(R.layout.form_overview_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOverviewHotelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_image;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.view_hotel_header;
      // Only the header's root view is found here; its inner views are resolved by
      // ViewHotelHeaderBinding.bind, which may throw on its own if one is missing.
      View viewHotelHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHotelHeader == null) {
        break missingId;
      }
      ViewHotelHeaderBinding binding_viewHotelHeader = ViewHotelHeaderBinding.bind(viewHotelHeader);

      return new FormOverviewHotelBinding((LinearLayout) rootView, detailImage,
          binding_viewHotelHeader);
    }
    // An absent image is reported before an absent header, since the image is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
