/*
 * Maps the travel_with_pictures_item layout, a ConstraintLayout root with a hotel name, a trip
 * date and a nested picture carousel, to typed fields. inflate parses the layout and passes its
 * root to bind. bind finds hotel_name, hotel_pictures_carousel and trip_date in that order and
 * builds the binding only if all three exist. Otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package com.brivono.mypictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.mypictures.R;

public final class TravelWithPicturesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final RecyclerView hotelPicturesCarousel;

  @NonNull
  public final TextView tripDate;

  private TravelWithPicturesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelName, @NonNull RecyclerView hotelPicturesCarousel,
      @NonNull TextView tripDate) {
    this.rootView = rootView;
    this.hotelName = hotelName;
    this.hotelPicturesCarousel = hotelPicturesCarousel;
    this.tripDate = tripDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelWithPicturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelWithPicturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here. Attaching happens in the next step and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_with_pictures_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelWithPicturesItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break leaves this block with id holding the failed lookup, skipping the constructor. For
    // example, a missing trip_date is reported even when the other two views were found.
    missingId: {
      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_pictures_carousel;
      RecyclerView hotelPicturesCarousel = ViewBindings.findChildViewById(rootView, id);
      if (hotelPicturesCarousel == null) {
        break missingId;
      }

      id = R.id.trip_date;
      TextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException on this
      // cast.
      return new TravelWithPicturesItemBinding((ConstraintLayout) rootView, hotelName,
          hotelPicturesCarousel, tripDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
