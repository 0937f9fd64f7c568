/*
 * Binds the widget_booking_form_header_image layout's ConstraintLayout root to its hotel TextView
 * and header ImageView. Both inflate overloads build the layout and route through bind, which
 * checks the two children in order and reports the first missing id.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class WidgetBookingFormHeaderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingFormHeaderHotel;

  @NonNull
  public final ImageView bookingFormHeaderImage;

  private WidgetBookingFormHeaderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingFormHeaderHotel, @NonNull ImageView bookingFormHeaderImage) {
    this.rootView = rootView;
    this.bookingFormHeaderHotel = bookingFormHeaderHotel;
    this.bookingFormHeaderImage = bookingFormHeaderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBookingFormHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBookingFormHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; the parent, when present, only
    // shapes layout params.
    View root = inflater.inflate(R.layout.widget_booking_form_header_image, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBookingFormHeaderImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it looked for,
    // skipping the return.
    missingId: {
      id = R.id.booking_form_header_hotel;
      TextView bookingFormHeaderHotel = ViewBindings.findChildViewById(rootView, id);
      if (bookingFormHeaderHotel == null) {
        break missingId;
      }

      id = R.id.booking_form_header_image;
      ImageView bookingFormHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingFormHeaderImage == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new WidgetBookingFormHeaderImageBinding((ConstraintLayout) rootView,
          bookingFormHeaderHotel, bookingFormHeaderImage);
    }
    // With the hotel text missing the message names booking_form_header_hotel even if the image is
    // also absent, since the image is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
