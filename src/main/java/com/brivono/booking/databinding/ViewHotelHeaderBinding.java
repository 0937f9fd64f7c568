/*
 * Gives typed access to the view_hotel_header layout under its LinearLayout root: name and
 * location TextViews, a stars ImageView, a rating-info AppCompatImageView and a LinearLayout named
 * starLayout. Both inflate overloads inflate the layout and hand it to bind, which resolves all
 * five children before building the binding. No binding is returned unless every child is present,
 * so callers can use each field without null checks.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ViewHotelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailLocation;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final ImageView detailStars;

  /**
   * Typed as AppCompatImageView, narrower than detailStars. The view under hotel_rating_info must
   * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView hotelRatingInfo;

  @NonNull
  public final LinearLayout starLayout;

  private ViewHotelHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView detailLocation,
      @NonNull TextView detailName, @NonNull ImageView detailStars,
      @NonNull AppCompatImageView hotelRatingInfo, @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.detailLocation = detailLocation;
    this.detailName = detailName;
    this.detailStars = detailStars;
    this.hotelRatingInfo = hotelRatingInfo;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate addView that needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_hotel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // There are five lookups in field order. With only star_layout missing, four succeed and the
    // message reports star_layout. detail_stars and star_layout are separate ids, so each must
    // exist.
    missingId: {
      id = R.id.detail_location;
      TextView detailLocation = ViewBindings.findChildViewById(rootView, id);
      if (detailLocation == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_stars;
      ImageView detailStars = ViewBindings.findChildViewById(rootView, id);
      if (detailStars == null) {
        break missingId;
      }

      id = R.id.hotel_rating_info;
      AppCompatImageView hotelRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotelRatingInfo == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      return new ViewHotelHeaderBinding((LinearLayout) rootView, detailLocation, detailName,
          detailStars, hotelRatingInfo, starLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
