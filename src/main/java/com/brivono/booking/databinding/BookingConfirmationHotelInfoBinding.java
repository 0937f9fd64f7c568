/*
 * Binds the booking_confirmation_hotel_info layout, whose FrameLayout root holds three TextViews,
 * three ImageViews and a LinearLayout, all found by ID. inflate() builds the layout unattached,
 * optionally adds it to the parent, and then calls bind(). bind() checks the seven IDs in a fixed
 * order and throws NullPointerException naming the first one that is absent, so a binding is only
 * returned when every field is non-null.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class BookingConfirmationHotelInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This ID, together with fragment_confirmation_destination and fragment_confirmation_image, is
   * also required by BookingCountdownNotificationShortBinding.
   */
  @NonNull
  public final TextView fragmentConfirmationDaysToArrival;

  @NonNull
  public final TextView fragmentConfirmationDestination;

  @NonNull
  public final TextView fragmentConfirmationHotelName;

  @NonNull
  public final ImageView fragmentConfirmationHotelStars;

  @NonNull
  public final ImageView fragmentConfirmationImage;

  /**
   * An ImageView, separate from the LinearLayout in hotelRatingLayout. Both are looked up as
   * direct IDs, with no nesting assumed between them.
   */
  @NonNull
  public final ImageView hotelRatingInfo;

  @NonNull
  public final LinearLayout hotelRatingLayout;

  private BookingConfirmationHotelInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentConfirmationDaysToArrival,
      @NonNull TextView fragmentConfirmationDestination,
      @NonNull TextView fragmentConfirmationHotelName,
      @NonNull ImageView fragmentConfirmationHotelStars,
      @NonNull ImageView fragmentConfirmationImage, @NonNull ImageView hotelRatingInfo,
      @NonNull LinearLayout hotelRatingLayout) {
    this.rootView = rootView;
    this.fragmentConfirmationDaysToArrival = fragmentConfirmationDaysToArrival;
    this.fragmentConfirmationDestination = fragmentConfirmationDestination;
    this.fragmentConfirmationHotelName = fragmentConfirmationHotelName;
    this.fragmentConfirmationHotelStars = fragmentConfirmationHotelStars;
    this.fragmentConfirmationImage = fragmentConfirmationImage;
    this.hotelRatingInfo = hotelRatingInfo;
    this.hotelRatingLayout = hotelRatingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingConfirmationHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingConfirmationHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching happens on the next
    // line, and only if requested.
    View root = inflater.inflate(R.layout.booking_confirmation_hotel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingConfirmationHotelInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is days to arrival, destination, hotel name, stars, image, rating info,
      // then rating layout. For example, with both hotel_stars and hotel_rating_layout missing,
      // the message names fragment_confirmation_hotel_stars, because it is checked first.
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

      id = R.id.fragment_confirmation_hotel_name;
      TextView fragmentConfirmationHotelName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmationHotelName == null) {
        break missingId;
      }

      id = R.id.fragment_confirmation_hotel_stars;
      ImageView fragmentConfirmationHotelStars = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmationHotelStars == null) {
        break missingId;
      }

      id = R.id.fragment_confirmation_image;
      ImageView fragmentConfirmationImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmationImage == null) {
        break missingId;
      }

      id = R.id.hotel_rating_info;
      ImageView hotelRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotelRatingInfo == null) {
        break missingId;
      }

      id = R.id.hotel_rating_layout;
      LinearLayout hotelRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelRatingLayout == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; a different root type throws ClassCastException.
      return new BookingConfirmationHotelInfoBinding((FrameLayout) rootView,
          fragmentConfirmationDaysToArrival, fragmentConfirmationDestination,
          fragmentConfirmationHotelName, fragmentConfirmationHotelStars, fragmentConfirmationImage,
          hotelRatingInfo, hotelRatingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
