/*
 * Binds the view_flight_stop layout: two included sublayouts, wrapped in their own left and right
 * bindings, and a FlightLineView found directly. bind resolves and binds the left include, then
 * the right, then looks up the line view. The checks inside each include therefore run between the
 * top-level ones. A returned binding holds both nested bindings and the line view, and any missing
 * view throws instead.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;
import com.brivono.booking.ui.view.FlightLineView;

public final class ViewFlightStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlightStopLeftBinding flightStopLeft;

  @NonNull
  public final ViewFlightStopRightBinding flightStopRight;

  /**
   * Unlike the two stop fields, this is the view itself, found directly by id and held as the
   * custom type.
   */
  @NonNull
  public final FlightLineView viewFlightStopLine;

  private ViewFlightStopBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlightStopLeftBinding flightStopLeft,
      @NonNull ViewFlightStopRightBinding flightStopRight,
      @NonNull FlightLineView viewFlightStopLine) {
    this.rootView = rootView;
    this.flightStopLeft = flightStopLeft;
    this.flightStopRight = flightStopRight;
    this.viewFlightStopLine = viewFlightStopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flight_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightStopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flight_stop_left;
      View flightStopLeft = ViewBindings.findChildViewById(rootView, id);
      if (flightStopLeft == null) {
        break missingId;
      }
      // ViewFlightStopLeftBinding.bind throws if its own header or text view is missing, so a
      // broken left include fails here before the right one is looked up.
      ViewFlightStopLeftBinding binding_flightStopLeft = ViewFlightStopLeftBinding.bind(flightStopLeft);

      id = R.id.flight_stop_right;
      View flightStopRight = ViewBindings.findChildViewById(rootView, id);
      if (flightStopRight == null) {
        break missingId;
      }
      ViewFlightStopRightBinding binding_flightStopRight = ViewFlightStopRightBinding.bind(flightStopRight);

      id = R.id.view_flight_stop_line;
      // The generic lookup takes FlightLineView from the assignment. A view of another class under
      // this id therefore fails with a ClassCastException, not the missing-view error.
      FlightLineView viewFlightStopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFlightStopLine == null) {
        break missingId;
      }

      return new ViewFlightStopBinding((LinearLayout) rootView, binding_flightStopLeft,
          binding_flightStopRight, viewFlightStopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
