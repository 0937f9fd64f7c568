/*
 * Exposes the destination_item layout as a data binding with a single bindable
 * DestinationItemViewModel, set through setDestination() and read back through getDestination().
 * Every static inflate() and bind() overload hands R.layout.destination_item to the
 * ViewDataBinding helpers, which create the concrete binding. The overloads without a component
 * argument forward null as the component.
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
import com.brivono.destination.ui.destinationpage.DestinationItemViewModel;

public abstract class DestinationItemBinding extends ViewDataBinding {
  /**
   * Holds whatever was last passed to setDestination(), including null. getDestination() returns
   * it unchanged.
   */
  @Bindable
  protected DestinationItemViewModel mDestination;

  protected DestinationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDestination(@Nullable DestinationItemViewModel destination);

  @Nullable
  public DestinationItemViewModel getDestination() {
    return mDestination;
  }

  @NonNull
  public static DestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded. The four-argument overload then receives
    // null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DestinationItemBinding>inflateInternal(inflater, R.layout.destination_item, root, attachToRoot, component);
  }

  @NonNull
  public static DestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the result is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DestinationItemBinding>inflateInternal(inflater, R.layout.destination_item, null, false, component);
  }

  @NonNull
  public static DestinationItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DestinationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated destination_item layout. The result is
    // cast to this binding type.
    return (DestinationItemBinding)bind(component, view, R.layout.destination_item);
  }
}
