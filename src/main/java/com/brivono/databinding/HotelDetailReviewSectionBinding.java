/*
 * Data-binding base for the hotel_detail_review_section layout, which exposes a button TextView
 * for listing reviews and one for writing a review. It also holds a HotelReviewsViewModel that a
 * subclass applies to the views. The inflate and bind factories hand the layout id to
 * ViewDataBinding, which creates the concrete binding. The overloads without a component arg pass
 * null for the component.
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
import com.brivono.hoteldetails.HotelReviewsViewModel;

public abstract class HotelDetailReviewSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotelDetailReviewListButtonText;

  @NonNull
  public final TextView hotelDetailReviewWriteButtonText;

  /**
   * The model is held here and returned by getModel, but only a subclass's setModel assigns it and
   * schedules the views to be updated.
   */
  @Bindable
  protected HotelReviewsViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and the
   * two TextViews arrive already looked up by the subclass.
   */
  protected HotelDetailReviewSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotelDetailReviewListButtonText, TextView hotelDetailReviewWriteButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelDetailReviewListButtonText = hotelDetailReviewListButtonText;
    this.hotelDetailReviewWriteButtonText = hotelDetailReviewWriteButtonText;
  }

  public abstract void setModel(@Nullable HotelReviewsViewModel model);

  @Nullable
  public HotelReviewsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HotelDetailReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The value of getDefaultComponent is not kept, and the four-arg overload is called with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HotelDetailReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding that ViewDataBinding
    // creates for it. attachToRoot is passed through as given.
    return ViewDataBinding.<HotelDetailReviewSectionBinding>inflateInternal(inflater, R.layout.hotel_detail_review_section, root, attachToRoot, component);
  }

  @NonNull
  public static HotelDetailReviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HotelDetailReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the root gets no parent layout
    // params.
    return ViewDataBinding.<HotelDetailReviewSectionBinding>inflateInternal(inflater, R.layout.hotel_detail_review_section, null, false, component);
  }

  @NonNull
  public static HotelDetailReviewSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static HotelDetailReviewSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, and the cast assumes that
    // class extends this one.
    return (HotelDetailReviewSectionBinding)bind(component, view, R.layout.hotel_detail_review_section);
  }
}
