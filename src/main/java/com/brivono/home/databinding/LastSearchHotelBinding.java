/*
 * Binds the last_search_hotel layout to typed fields: a ConstraintLayout root, five text views and
 * one image view. Callers either inflate the layout with one of the two inflate methods or hand an
 * already inflated view to bind. Both paths end in bind, which looks up each child by ID and
 * throws as soon as one is absent. All references are final, so a binding's views are fixed once
 * construction succeeds.
 */
package com.brivono.home.databinding;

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

import com.brivono.home.R;

public final class LastSearchHotelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lastSearchHotelDestination;

  @NonNull
  public final AppCompatTextView lastSearchHotelTravelDays;

  @NonNull
  public final AppCompatTextView lastSearchHotelTravelRange;

  @NonNull
  public final AppCompatImageView lastSearchHotelTravelTypeIcon;

  @NonNull
  public final AppCompatTextView lastSearchHotelTravelTypeText;

  @NonNull
  public final AppCompatTextView lastSearchHotelTravellers;

  /**
   * Private so that instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private LastSearchHotelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lastSearchHotelDestination,
      @NonNull AppCompatTextView lastSearchHotelTravelDays,
      @NonNull AppCompatTextView lastSearchHotelTravelRange,
      @NonNull AppCompatImageView lastSearchHotelTravelTypeIcon,
      @NonNull AppCompatTextView lastSearchHotelTravelTypeText,
      @NonNull AppCompatTextView lastSearchHotelTravellers) {
    this.rootView = rootView;
    this.lastSearchHotelDestination = lastSearchHotelDestination;
    this.lastSearchHotelTravelDays = lastSearchHotelTravelDays;
    this.lastSearchHotelTravelRange = lastSearchHotelTravelRange;
    this.lastSearchHotelTravelTypeIcon = lastSearchHotelTravelTypeIcon;
    this.lastSearchHotelTravelTypeText = lastSearchHotelTravelTypeText;
    this.lastSearchHotelTravellers = lastSearchHotelTravellers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a new or copied view.
    return rootView;
  }

  @NonNull
  public static LastSearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so parent only supplies layout params here. The
    // addView below does the attaching, and bind then receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.last_search_hotel, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastSearchHotelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the earliest
    // one. For example, if only the travel days and travellers views are absent, the reported ID
    // is lastSearchHotelTravelDays.
    missingId: {
      id = R.id.lastSearchHotelDestination;
      AppCompatTextView lastSearchHotelDestination = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchHotelDestination == null) {
        break missingId;
      }

      id = R.id.lastSearchHotelTravelDays;
      AppCompatTextView lastSearchHotelTravelDays = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchHotelTravelDays == null) {
        break missingId;
      }

      id = R.id.lastSearchHotelTravelRange;
      AppCompatTextView lastSearchHotelTravelRange = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchHotelTravelRange == null) {
        break missingId;
      }

      id = R.id.lastSearchHotelTravelTypeIcon;
      AppCompatImageView lastSearchHotelTravelTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchHotelTravelTypeIcon == null) {
        break missingId;
      }

      id = R.id.lastSearchHotelTravelTypeText;
      AppCompatTextView lastSearchHotelTravelTypeText = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchHotelTravelTypeText == null) {
        break missingId;
      }

      id = R.id.lastSearchHotelTravellers;
      AppCompatTextView lastSearchHotelTravellers = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchHotelTravellers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new LastSearchHotelBinding((ConstraintLayout) rootView, lastSearchHotelDestination,
          lastSearchHotelTravelDays, lastSearchHotelTravelRange, lastSearchHotelTravelTypeIcon,
          lastSearchHotelTravelTypeText, lastSearchHotelTravellers);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message
    // names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
