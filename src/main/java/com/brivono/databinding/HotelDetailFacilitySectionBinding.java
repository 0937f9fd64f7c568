/*
 * Declares the binding for the hotel detail facility section layout: one text view field, a
 * bindable facilities model, and static factories that inflate or bind that layout through
 * ViewDataBinding, with a subclass supplying the setter and the binding logic.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.hoteldetails.HotelFacilitiesViewModel;

public abstract class HotelDetailFacilitySectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotelDetailFacilityText;

  @Bindable
  protected HotelFacilitiesViewModel mFacilitiesVM;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the text view arrives
   * already found by the subclass.
   */
  protected HotelDetailFacilitySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hotelDetailFacilityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelDetailFacilityText = hotelDetailFacilityText;
  }

  public abstract void setFacilitiesVM(@Nullable HotelFacilitiesViewModel facilitiesVM);

  @Nullable
  public HotelFacilitiesViewModel getFacilitiesVM() {
    return mFacilitiesVM;
  }

  /**
   * The default-component result is discarded, and inflation then passes a null component to the
   * four-argument overload.
   */
  @NonNull
  public static HotelDetailFacilitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HotelDetailFacilitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the facility section layout into root, attaching only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<HotelDetailFacilitySectionBinding>inflateInternal(inflater, R.layout.hotel_detail_facility_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static HotelDetailFacilitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HotelDetailFacilitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotelDetailFacilitySectionBinding>inflateInternal(inflater, R.layout.hotel_detail_facility_section, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, and the result is cast to this type.
   */
  public static HotelDetailFacilitySectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HotelDetailFacilitySectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HotelDetailFacilitySectionBinding)bind(component, view, R.layout.hotel_detail_facility_section);
  }
}
