/*
 * Exposes the away_item layout as a data binding with one bindable variable, an AwayItemViewModel,
 * set through setAwayItem() and read through getAwayItem(). The static inflate() and bind()
 * overloads all pass R.layout.away_item to the ViewDataBinding helpers, which produce the concrete
 * binding. The overloads without a component argument pass null as the component.
 */
package com.brivono.destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.destination.R;
import com.brivono.destination.ui.destinationpage.AwayItemViewModel;

public abstract class AwayItemBinding extends ViewDataBinding {
  /**
   * Holds the last view model passed to setAwayItem(). getAwayItem() returns it unchanged, and it
   * may be null.
   */
  @Bindable
  protected AwayItemViewModel mAwayItem;

  protected AwayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAwayItem(@Nullable AwayItemViewModel awayItem);

  @Nullable
  public AwayItemViewModel getAwayItem() {
    return mAwayItem;
  }

  @NonNull
  public static AwayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used here. The call delegates with a null component in
    // its place.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AwayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwayItemBinding>inflateInternal(inflater, R.layout.away_item, root, attachToRoot, component);
  }

  @NonNull
  public static AwayItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AwayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AwayItemBinding>inflateInternal(inflater, R.layout.away_item, null, false, component);
  }

  @NonNull
  public static AwayItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static AwayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated away_item layout. The generic result is
    // cast to this binding type.
    return (AwayItemBinding)bind(component, view, R.layout.away_item);
  }
}
