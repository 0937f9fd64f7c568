/*
 * Collects typed references to the seven child views of the active_trip_card layout under a
 * ConstraintLayout root. These are the booking image and details, hotel name, location info, trip
 * title and subtitle, and the informationContainer LinearLayoutCompat. inflate turns the layout
 * resource into views and calls bind, which checks each id in turn. The first missing id aborts
 * binding with an exception naming it, so a returned binding never has a null field.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivono.wallet.R;

public final class ActiveTripCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookingDetails;

  @NonNull
  public final ShapeableImageView bookingImage;

  @NonNull
  public final AppCompatTextView hotelName;

  /**
   * The container and the views inside it are each looked up from the root, so the binding gives
   * direct references to all of them.
   */
  @NonNull
  public final LinearLayoutCompat informationContainer;

  @NonNull
  public final AppCompatTextView locationInfo;

  @NonNull
  public final AppCompatTextView tripSubtitle;

  @NonNull
  public final AppCompatTextView tripTitle;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ActiveTripCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookingDetails, @NonNull ShapeableImageView bookingImage,
      @NonNull AppCompatTextView hotelName,
      @NonNull LinearLayoutCompat informationContainer, @NonNull AppCompatTextView locationInfo,
      @NonNull AppCompatTextView tripSubtitle, @NonNull AppCompatTextView tripTitle) {
    this.rootView = rootView;
    this.bookingDetails = bookingDetails;
    this.bookingImage = bookingImage;
    this.hotelName = hotelName;
    this.informationContainer = informationContainer;
    this.locationInfo = locationInfo;
    this.tripSubtitle = tripSubtitle;
    this.tripTitle = tripTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveTripCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveTripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout parameters; the addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.active_trip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveTripCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block, skipping construction and reaching the
    // throw with id set to the failed lookup.
    missingId: {
      // Resource ids here are snake_case while fields are camelCase, so booking_details is held as
      // bookingDetails; a search for one name will not find the other.
      id = R.id.booking_details;
      AppCompatTextView bookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetails == null) {
        break missingId;
      }

      id = R.id.booking_image;
      ShapeableImageView bookingImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingImage == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      AppCompatTextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.information_container;
      LinearLayoutCompat informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.location_info;
      AppCompatTextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.trip_subtitle;
      AppCompatTextView tripSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tripSubtitle == null) {
        break missingId;
      }

      id = R.id.trip_title;
      AppCompatTextView tripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; if the layout root is not a ConstraintLayout this throws
      // ClassCastException.
      return new ActiveTripCardBinding((ConstraintLayout) rootView, bookingDetails, bookingImage,
          hotelName, informationContainer, locationInfo, tripSubtitle, tripTitle);
    }
    // For a missing trip_title, the message ends with its resource name in package:id/trip_title
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
