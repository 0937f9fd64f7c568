/*
 * Binds an item layout with two text views, a hotel name and a trip date, and a RecyclerView for
 * hotel pictures, all under a ConstraintLayout root. inflate always inflates detached, optionally
 * adds the root to parent, then defers to bind. bind finds the three children in the order name,
 * carousel, date and reports the first missing one.
 */
package com.brivono.myexperiences.databinding;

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

import com.brivono.myexperiences.R;

public final class MyExperiencesTravelWithPicturesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelName;

  /**
   * Exposed as a raw RecyclerView; nothing here sets an adapter or layout manager, so that is left
   * to the code holding this binding.
   */
  @NonNull
  public final RecyclerView hotelPicturesCarousel;

  @NonNull
  public final TextView tripDate;

  private MyExperiencesTravelWithPicturesItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MyExperiencesTravelWithPicturesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyExperiencesTravelWithPicturesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the explicit addView below attaches the root, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_experiences_travel_with_pictures_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MyExperiencesTravelWithPicturesItemBinding.bind(root);
  }

  @NonNull
  public static MyExperiencesTravelWithPicturesItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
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

      // Reached only when all three lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new MyExperiencesTravelWithPicturesItemBinding((ConstraintLayout) rootView, hotelName,
          hotelPicturesCarousel, tripDate);
    }
    // For example, with hotel_name present but the carousel missing, id is still
    // R.id.hotel_pictures_carousel here, and trip_date is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
