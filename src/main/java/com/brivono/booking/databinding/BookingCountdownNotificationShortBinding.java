/*
 * Binds the booking_countdown_notification_short layout: a FrameLayout root with two TextViews and
 * an ImageView. These three use the same IDs as the matching views in
 * BookingConfirmationHotelInfoBinding, without the hotel name, stars or rating views. inflate()
 * builds the layout unattached, optionally adds it to the parent, and binds. bind() throws
 * NullPointerException naming the first missing ID.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class BookingCountdownNotificationShortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fragmentConfirmationDaysToArrival;

  @NonNull
  public final TextView fragmentConfirmationDestination;

  @NonNull
  public final ImageView fragmentConfirmationImage;

  private BookingCountdownNotificationShortBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentConfirmationDaysToArrival,
      @NonNull TextView fragmentConfirmationDestination,
      @NonNull ImageView fragmentConfirmationImage) {
    this.rootView = rootView;
    this.fragmentConfirmationDaysToArrival = fragmentConfirmationDaysToArrival;
    this.fragmentConfirmationDestination = fragmentConfirmationDestination;
    this.fragmentConfirmationImage = fragmentConfirmationImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingCountdownNotificationShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingCountdownNotificationShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.booking_countdown_notification_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingCountdownNotificationShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order days to arrival, destination, image. If only the image is missing, the
    // message names fragment_confirmation_image after the first two lookups succeed.
    missingId: {
      id = R.id.fragment_confirmation_days_to_arrival;
      TextView fragmentConfirmationDaysToArrival = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmationDaysToArrival == null) {
        break missingId;
      }

      id = R.id.fragment_confirmation_destination;
      TextView fragmentConfirmationDestination = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmationDestination == null) {
        break missingId;
      }

      id = R.id.fragment_confirmation_image;
      ImageView fragmentConfirmationImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmationImage == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other root type throws ClassCastException.
      return new BookingCountdownNotificationShortBinding((FrameLayout) rootView,
          fragmentConfirmationDaysToArrival, fragmentConfirmationDestination,
          fragmentConfirmationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
