/*
 * Binds the left part of a flight stop: a header TextView and a text TextView under the
 * LinearLayout root of view_flight_stop_left. It can be used on its own through inflate, or
 * nested, as ViewFlightStopBinding passes the included container to bind. bind requires both
 * children and throws otherwise.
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

public final class ViewFlightStopLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the flight_stop_header id with the right-hand stop binding. Each bind searches only
   * below the root it is given, so inside view_flight_stop each binding finds its own view.
   */
  @NonNull
  public final TextView flightStopHeader;

  @NonNull
  public final TextView flightStopText;

  private ViewFlightStopLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightStopHeader, @NonNull TextView flightStopText) {
    this.rootView = rootView;
    this.flightStopHeader = flightStopHeader;
    this.flightStopText = flightStopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightStopLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightStopLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flight_stop_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightStopLeftBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The header is checked before the text, so a missing header is reported even if the text is
    // also absent.
    missingId: {
      id = R.id.flight_stop_header;
      TextView flightStopHeader = ViewBindings.findChildViewById(rootView, id);
      if (flightStopHeader == null) {
        break missingId;
      }

      id = R.id.flight_stop_text;
      TextView flightStopText = ViewBindings.findChildViewById(rootView, id);
      if (flightStopText == null) {
        break missingId;
      }

      return new ViewFlightStopLeftBinding((LinearLayout) rootView, flightStopHeader,
          flightStopText);
    }
    // Reached only after a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
