/*
 * View binding for flight_info_view, which exposes seven TextViews under a LinearLayout root:
 * airline name, airport, cabin class, date, departure and arrival, stopover count, and travel
 * time. Both inflate overloads inflate the layout detached, optionally add it to a parent, and
 * pass it to bind. bind looks up the seven ids in turn and creates the binding only when all of
 * them are found; otherwise it throws, naming the first one that is missing.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

@SuppressWarnings("unchecked")
public final class FlightInfoViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offerItemFlightInfoAirlineName;

  @NonNull
  public final TextView offerItemFlightInfoAirport;

  @NonNull
  public final TextView offerItemFlightInfoCabinClass;

  @NonNull
  public final TextView offerItemFlightInfoDate;

  @NonNull
  public final TextView offerItemFlightInfoDepartArrival;

  @NonNull
  public final TextView offerItemFlightInfoStopoverCount;

  @NonNull
  public final TextView offerItemFlightInfoTravelTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of the seven views is null.
   */
  private FlightInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView offerItemFlightInfoAirlineName,
      @NonNull TextView offerItemFlightInfoAirport,
      @NonNull TextView offerItemFlightInfoCabinClass,
      @NonNull TextView offerItemFlightInfoDate,
      @NonNull TextView offerItemFlightInfoDepartArrival,
      @NonNull TextView offerItemFlightInfoStopoverCount,
      @NonNull TextView offerItemFlightInfoTravelTime) {
    this.rootView = rootView;
    this.offerItemFlightInfoAirlineName = offerItemFlightInfoAirlineName;
    this.offerItemFlightInfoAirport = offerItemFlightInfoAirport;
    this.offerItemFlightInfoCabinClass = offerItemFlightInfoCabinClass;
    this.offerItemFlightInfoDate = offerItemFlightInfoDate;
    this.offerItemFlightInfoDepartArrival = offerItemFlightInfoDepartArrival;
    this.offerItemFlightInfoStopoverCount = offerItemFlightInfoStopoverCount;
    this.offerItemFlightInfoTravelTime = offerItemFlightInfoTravelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching afterwards needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.flight_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on a break id names the view that was missing. For
    // example, if the airline name and airport are present but the cabin class is absent, the
    // block exits at the third lookup with id set to R.id.offer_item_flight_info_cabin_class, and
    // the date and later views are never searched.
    missingId: {
      id = R.id.offer_item_flight_info_airline_name;
      TextView offerItemFlightInfoAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (offerItemFlightInfoAirlineName == null) {
        break missingId;
      }

      id = R.id.offer_item_flight_info_airport;
      TextView offerItemFlightInfoAirport = ViewBindings.findChildViewById(rootView, id);
      if (offerItemFlightInfoAirport == null) {
        break missingId;
      }

      id = R.id.offer_item_flight_info_cabin_class;
      TextView offerItemFlightInfoCabinClass = ViewBindings.findChildViewById(rootView, id);
      if (offerItemFlightInfoCabinClass == null) {
        break missingId;
      }

      id = R.id.offer_item_flight_info_date;
      TextView offerItemFlightInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (offerItemFlightInfoDate == null) {
        break missingId;
      }

      id = R.id.offer_item_flight_info_depart_arrival;
      TextView offerItemFlightInfoDepartArrival = ViewBindings.findChildViewById(rootView, id);
      if (offerItemFlightInfoDepartArrival == null) {
        break missingId;
      }

      id = R.id.offer_item_flight_info_stopover_count;
      TextView offerItemFlightInfoStopoverCount = ViewBindings.findChildViewById(rootView, id);
      if (offerItemFlightInfoStopoverCount == null) {
        break missingId;
      }

      id = R.id.offer_item_flight_info_travel_time;
      TextView offerItemFlightInfoTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (offerItemFlightInfoTravelTime == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FlightInfoViewBinding((LinearLayout) rootView, offerItemFlightInfoAirlineName,
          offerItemFlightInfoAirport, offerItemFlightInfoCabinClass, offerItemFlightInfoDate,
          offerItemFlightInfoDepartArrival, offerItemFlightInfoStopoverCount,
          offerItemFlightInfoTravelTime);
    }
    // Turns the remembered id into its resource name for the message, and the failure is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
