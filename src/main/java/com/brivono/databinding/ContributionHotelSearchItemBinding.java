/*
 * Exposes the hotelName and textHotelLocation views of the contribution_hotel_search_item layout
 * and holds one bindable HotelSuggestionItemViewModel. The static inflate and bind methods route
 * through ViewDataBinding with that layout id and cast the result to this type. The model is set
 * through the abstract setter and read back through the getter.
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
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.viewmodel.HotelSuggestionItemViewModel;

public abstract class ContributionHotelSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hotelName;

  @NonNull
  public final AppCompatTextView textHotelLocation;

  /**
   * Null until a setter stores a model, so the getter may return null.
   */
  @Bindable
  protected HotelSuggestionItemViewModel mHotelItemVM;

  /**
   * Stores the two text views as given, so a subclass must pass them in the order hotelName, then
   * textHotelLocation.
   */
  protected ContributionHotelSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView hotelName, AppCompatTextView textHotelLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelName = hotelName;
    this.textHotelLocation = textHotelLocation;
  }

  public abstract void setHotelItemVM(@Nullable HotelSuggestionItemViewModel hotelItemVM);

  @Nullable
  public HotelSuggestionItemViewModel getHotelItemVM() {
    return mHotelItemVM;
  }

  /**
   * With attachToRoot false a non-null root only supplies layout parameters; with true the
   * inflated view is added to it.
   */
  @NonNull
  public static ContributionHotelSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContributionHotelSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContributionHotelSearchItemBinding>inflateInternal(inflater, R.layout.contribution_hotel_search_item, root, attachToRoot, component);
  }

  /**
   * Without a parent the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ContributionHotelSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContributionHotelSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContributionHotelSearchItemBinding>inflateInternal(inflater, R.layout.contribution_hotel_search_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from contribution_hotel_search_item, since the lookup uses
   * that layout id and the result is cast to this type.
   */
  public static ContributionHotelSearchItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContributionHotelSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContributionHotelSearchItemBinding)bind(component, view, R.layout.contribution_hotel_search_item);
  }
}
