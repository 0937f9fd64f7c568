/*
 * Gives typed access to the departure and arrival TextViews and the icon ImageView of the
 * view_flight_header layout, under a LinearLayout root. inflate builds the layout and passes it to
 * bind. bind can also wrap a tree inflated elsewhere, provided that tree contains all three ids. A
 * missing child makes bind throw rather than return, so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ViewFlightHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailAirportArrival;

  @NonNull
  public final TextView detailAirportDeparture;

  @NonNull
  public final ImageView flightIcon;

  private ViewFlightHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailAirportArrival, @NonNull TextView detailAirportDeparture,
      @NonNull ImageView flightIcon) {
    this.rootView = rootView;
    this.detailAirportArrival = detailAirportArrival;
    this.detailAirportDeparture = detailAirportDeparture;
    this.flightIcon = flightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches the view. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_flight_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups go arrival, departure, icon. If departure and the icon are both missing, arrival
    // succeeds and the message reports detail_airport_departure, the first failure.
    missingId: {
      id = R.id.detail_airport_arrival;
      TextView detailAirportArrival = ViewBindings.findChildViewById(rootView, id);
      if (detailAirportArrival == null) {
        break missingId;
      }

      id = R.id.detail_airport_departure;
      TextView detailAirportDeparture = ViewBindings.findChildViewById(rootView, id);
      if (detailAirportDeparture == null) {
        break missingId;
      }

      id = R.id.flight_icon;
      ImageView flightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewFlightHeaderBinding((LinearLayout) rootView, detailAirportArrival,
          detailAirportDeparture, flightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
