/*
 * Binds the hotel_facility_fragment layout, whose root is a ScrollView holding a LinearLayout
 * container. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the container by id and returns a binding that holds the root and the container, or throws an
 * exception that names the id when the container is absent.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class HotelFacilityFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout hotelFacilityContainer;

  private HotelFacilityFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout hotelFacilityContainer) {
    this.rootView = rootView;
    this.hotelFacilityContainer = hotelFacilityContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFacilityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFacilityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the ScrollView the parent's layout params; the
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_facility_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFacilityFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Only a missing container leaves this block by break; a found container ends the method with
    // the return inside the block.
    missingId: {
      id = R.id.hotel_facility_container;
      LinearLayout hotelFacilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelFacilityContainer == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; any other root type throws
      // ClassCastException.
      return new HotelFacilityFragmentBinding((ScrollView) rootView, hotelFacilityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
