/*
 * Binds the right part of a flight stop: four TextViews for departure, duration, flight and header
 * under the LinearLayout root of view_flight_stop_right. ViewFlightStopBinding calls bind on the
 * included container, and inflate offers the same path for standalone use. All four children must
 * exist, and the thrown error names the first missing one in lookup order.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ViewFlightStopRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightStopDeparture;

  @NonNull
  public final TextView flightStopDuration;

  @NonNull
  public final TextView flightStopFlight;

  /**
   * Uses the same id as the header in the left binding. Each binding searches only its own root,
   * so each resolves to its own view.
   */
  @NonNull
  public final TextView flightStopHeader;

  private ViewFlightStopRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightStopDeparture, @NonNull TextView flightStopDuration,
      @NonNull TextView flightStopFlight, @NonNull TextView flightStopHeader) {
    this.rootView = rootView;
    this.flightStopDeparture = flightStopDeparture;
    this.flightStopDuration = flightStopDuration;
    this.flightStopFlight = flightStopFlight;
    this.flightStopHeader = flightStopHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightStopRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightStopRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches the view. When
    // attachToParent is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.view_flight_stop_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightStopRightBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The order is departure, duration, flight, header. If duration and header are missing, the
    // departure lookup passes and the error reports flight_stop_duration.
    missingId: {
      id = R.id.flight_stop_departure;
      TextView flightStopDeparture = ViewBindings.findChildViewById(rootView, id);
      if (flightStopDeparture == null) {
        break missingId;
      }

      id = R.id.flight_stop_duration;
      TextView flightStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightStopDuration == null) {
        break missingId;
      }

      id = R.id.flight_stop_flight;
      TextView flightStopFlight = ViewBindings.findChildViewById(rootView, id);
      if (flightStopFlight == null) {
        break missingId;
      }

      id = R.id.flight_stop_header;
      TextView flightStopHeader = ViewBindings.findChildViewById(rootView, id);
      if (flightStopHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewFlightStopRightBinding((LinearLayout) rootView, flightStopDeparture,
          flightStopDuration, flightStopFlight, flightStopHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
