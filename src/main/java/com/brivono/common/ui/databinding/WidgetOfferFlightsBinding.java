/*
 * Binds the views of the widget_offer_flights layout into typed fields. For the outward leg and
 * the return leg there are time, duration, stops and info text views plus an icon, along with a
 * flight-info button text view and a plain View used as a click area. inflate builds the view tree
 * and passes its root to bind, which looks up all twelve children by ID in a fixed order and fails
 * on the first one that is absent. A successful bind therefore yields a binding in which every
 * field refers to a child of the same root.
 */
package com.brivono.common.ui.databinding;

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

import com.brivono.common.ui.R;

public final class WidgetOfferFlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemOfferOutwardDuration;

  @NonNull
  public final AppCompatTextView itemOfferOutwardInfo;

  @NonNull
  public final AppCompatTextView itemOfferOutwardStops;

  @NonNull
  public final AppCompatTextView itemOfferOutwardTime;

  @NonNull
  public final AppCompatTextView itemOfferReturnDuration;

  @NonNull
  public final AppCompatTextView itemOfferReturnInfo;

  @NonNull
  public final AppCompatTextView itemOfferReturnStops;

  @NonNull
  public final AppCompatTextView itemOfferReturnTime;

  /**
   * Typed as View, so whatever view carries this ID is accepted, while the other fields require
   * their stated widget class.
   */
  @NonNull
  public final View offerFlightsClickArea;

  @NonNull
  public final AppCompatTextView offerListFlightInfoButton;

  @NonNull
  public final AppCompatImageView outwardFlightIcon;

  @NonNull
  public final AppCompatImageView returnFlightIcon;

  /**
   * Only bind calls this, passing views already checked non-null in the same order as the lookups.
   */
  private WidgetOfferFlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemOfferOutwardDuration,
      @NonNull AppCompatTextView itemOfferOutwardInfo,
      @NonNull AppCompatTextView itemOfferOutwardStops,
      @NonNull AppCompatTextView itemOfferOutwardTime,
      @NonNull AppCompatTextView itemOfferReturnDuration,
      @NonNull AppCompatTextView itemOfferReturnInfo,
      @NonNull AppCompatTextView itemOfferReturnStops, @NonNull AppCompatTextView itemOfferReturnTime,
      @NonNull View offerFlightsClickArea, @NonNull AppCompatTextView offerListFlightInfoButton,
      @NonNull AppCompatImageView outwardFlightIcon, @NonNull AppCompatImageView returnFlightIcon) {
    this.rootView = rootView;
    this.itemOfferOutwardDuration = itemOfferOutwardDuration;
    this.itemOfferOutwardInfo = itemOfferOutwardInfo;
    this.itemOfferOutwardStops = itemOfferOutwardStops;
    this.itemOfferOutwardTime = itemOfferOutwardTime;
    this.itemOfferReturnDuration = itemOfferReturnDuration;
    this.itemOfferReturnInfo = itemOfferReturnInfo;
    this.itemOfferReturnStops = itemOfferReturnStops;
    this.itemOfferReturnTime = itemOfferReturnTime;
    this.offerFlightsClickArea = offerFlightsClickArea;
    this.offerListFlightInfoButton = offerListFlightInfoButton;
    this.outwardFlightIcon = outwardFlightIcon;
    this.returnFlightIcon = returnFlightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOfferFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOfferFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root below; parent, when
    // given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.widget_offer_flights, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOfferFlightsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every break jumps past the return to the throw below, with id still naming the lookup that
    // failed; later lookups are not attempted.
    missingId: {
      id = R.id.item_offer_outward_duration;
      AppCompatTextView itemOfferOutwardDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferOutwardDuration == null) {
        break missingId;
      }

      id = R.id.item_offer_outward_info;
      AppCompatTextView itemOfferOutwardInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferOutwardInfo == null) {
        break missingId;
      }

      id = R.id.item_offer_outward_stops;
      AppCompatTextView itemOfferOutwardStops = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferOutwardStops == null) {
        break missingId;
      }

      id = R.id.item_offer_outward_time;
      AppCompatTextView itemOfferOutwardTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferOutwardTime == null) {
        break missingId;
      }

      id = R.id.item_offer_return_duration;
      AppCompatTextView itemOfferReturnDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferReturnDuration == null) {
        break missingId;
      }

      id = R.id.item_offer_return_info;
      AppCompatTextView itemOfferReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferReturnInfo == null) {
        break missingId;
      }

      id = R.id.item_offer_return_stops;
      AppCompatTextView itemOfferReturnStops = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferReturnStops == null) {
        break missingId;
      }

      id = R.id.item_offer_return_time;
      AppCompatTextView itemOfferReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferReturnTime == null) {
        break missingId;
      }

      // The click area is looked up after all eight leg text views, so if it and a leg view are
      // both missing, only the leg view is reported.
      id = R.id.offer_flights_click_area;
      View offerFlightsClickArea = ViewBindings.findChildViewById(rootView, id);
      if (offerFlightsClickArea == null) {
        break missingId;
      }

      id = R.id.offer_list_flight_info_button;
      AppCompatTextView offerListFlightInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (offerListFlightInfoButton == null) {
        break missingId;
      }

      id = R.id.outwardFlightIcon;
      AppCompatImageView outwardFlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (outwardFlightIcon == null) {
        break missingId;
      }

      id = R.id.returnFlightIcon;
      AppCompatImageView returnFlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast is the only type check on the
      // root itself.
      return new WidgetOfferFlightsBinding((ConstraintLayout) rootView, itemOfferOutwardDuration,
          itemOfferOutwardInfo, itemOfferOutwardStops, itemOfferOutwardTime,
          itemOfferReturnDuration, itemOfferReturnInfo, itemOfferReturnStops, itemOfferReturnTime,
          offerFlightsClickArea, offerListFlightInfoButton, outwardFlightIcon, returnFlightIcon);
    }
    // If only returnFlightIcon is absent, the eleven earlier lookups pass and this name refers to
    // returnFlightIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
