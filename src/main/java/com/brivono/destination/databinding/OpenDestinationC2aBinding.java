/*
 * Abstract binding for the open_destination_c2a layout that carries an
 * OpenDestinationItemViewModel for a subclass to apply. The static factories without a component
 * argument call DataBindingUtil.getDefaultComponent, ignore its result and forward to the
 * deprecated overloads with null. Those overloads pass the layout id to ViewDataBinding so it can
 * create the concrete binding class for this layout.
 */
package com.brivono.destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.destination.OpenDestinationItemViewModel;
import com.brivono.destination.R;

public abstract class OpenDestinationC2aBinding extends ViewDataBinding {
  /**
   * Set by the implementing class's setOpenDestinationVM; it stays null until then, and
   * getOpenDestinationVM returns it as it is.
   */
  protected OpenDestinationItemViewModel mOpenDestinationVM;

  protected OpenDestinationC2aBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOpenDestinationVM(@Nullable OpenDestinationItemViewModel openDestinationVM);

  @Nullable
  public OpenDestinationItemViewModel getOpenDestinationVM() {
    return mOpenDestinationVM;
  }

  @NonNull
  public static OpenDestinationC2aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OpenDestinationC2aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<OpenDestinationC2aBinding>inflateInternal(inflater, R.layout.open_destination_c2a, root, attachToRoot, component);
  }

  @NonNull
  public static OpenDestinationC2aBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This forwards to the overload without a parent, so the root view is detached and gets no
    // parent layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OpenDestinationC2aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenDestinationC2aBinding>inflateInternal(inflater, R.layout.open_destination_c2a, null, false, component);
  }

  @NonNull
  public static OpenDestinationC2aBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static OpenDestinationC2aBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the layout id, so view must be the root of an inflated
    // open_destination_c2a layout for the cast to hold.
    return (OpenDestinationC2aBinding)ViewDataBinding.<OpenDestinationC2aBinding>bind(component, view, R.layout.open_destination_c2a);
  }
}
