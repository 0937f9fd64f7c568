/*
 * Binds a layout whose root is itself a HotelSearchView, so there are no children to look up. bind
 * checks the root for null and casts it, and the single view is exposed both as getRoot and as
 * hotelSearchView. All behaviour lives in HotelSearchView; this holder only carries the reference.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.R;
import com.brivono.review.funnel.view.HotelSearchView;

public final class ReviewFunnelHotelSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final HotelSearchView rootView;

  /**
   * The same object as rootView; both names point at the layout root.
   */
  @NonNull
  public final HotelSearchView hotelSearchView;

  private ReviewFunnelHotelSelectFragmentBinding(@NonNull HotelSearchView rootView,
      @NonNull HotelSearchView hotelSearchView) {
    this.rootView = rootView;
    this.hotelSearchView = hotelSearchView;
  }

  @Override
  @NonNull
  public HotelSearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelHotelSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelHotelSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the HotelSearchView root rather than the parent.
    View root = inflater.inflate(R.layout.review_funnel_hotel_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelHotelSelectFragmentBinding bind(@NonNull View rootView) {
    // No child lookups can fail here, so a null root is the only case rejected with a message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a HotelSearchView.
    HotelSearchView hotelSearchView = (HotelSearchView) rootView;

    return new ReviewFunnelHotelSelectFragmentBinding((HotelSearchView) rootView, hotelSearchView);
  }
}
