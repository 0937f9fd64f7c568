/*
 * Declares the binding for the hotel info layout. It exposes two text views as final fields and
 * holds three bindable variables: the hotel name, a click listener for the section, and an
 * observable section visibility. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the media_funnel_hotel_info_view layout, so the object returned is
 * the data binding library's subclass for that layout. That subclass implements the abstract
 * setters, and the getters here only read the protected fields those setters write.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public abstract class MediaFunnelHotelInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonSelectHotel;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected String mHotelName;

  @Bindable
  protected View.OnClickListener mOnSectionClick;

  /**
   * The ObservableInt is kept itself rather than its int, so the subclass can listen to it and
   * rebind whenever its value changes, not only when a new observable is set.
   */
  @Bindable
  protected ObservableInt mSectionVisibility;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The two views arrive
   * already resolved from the inflated layout.
   */
  protected MediaFunnelHotelInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonSelectHotel, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectHotel = buttonSelectHotel;
    this.titleText = titleText;
  }

  public abstract void setHotelName(@Nullable String hotelName);

  @Nullable
  public String getHotelName() {
    return mHotelName;
  }

  public abstract void setOnSectionClick(@Nullable View.OnClickListener onSectionClick);

  @Nullable
  public View.OnClickListener getOnSectionClick() {
    return mOnSectionClick;
  }

  public abstract void setSectionVisibility(@Nullable ObservableInt sectionVisibility);

  @Nullable
  public ObservableInt getSectionVisibility() {
    return mSectionVisibility;
  }

  @NonNull
  public static MediaFunnelHotelInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing a null component makes this overload the same as the four-argument form with no
    // binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelHotelInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with a null root the view is not attached and takes no layout
    // params from a parent, whatever attachToRoot says.
    return ViewDataBinding.<MediaFunnelHotelInfoViewBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static MediaFunnelHotelInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelHotelInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<MediaFunnelHotelInfoViewBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_info_view, null, false, component);
  }

  public static MediaFunnelHotelInfoViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MediaFunnelHotelInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from media_funnel_hotel_info_view. The cast assumes the
    // library returned a binding of this type for it.
    return (MediaFunnelHotelInfoViewBinding)bind(component, view, R.layout.media_funnel_hotel_info_view);
  }
}
