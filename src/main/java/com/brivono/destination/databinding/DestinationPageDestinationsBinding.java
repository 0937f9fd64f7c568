/*
 * Gives destination_page_destinations a typed binding whose one variable, a
 * DestinationPageDestinationsViewModel, is held in mDestination. Applying it to the views is up to
 * a subclass through the abstract setDestination. There are three entry points: inflate with a
 * parent, inflate without one, and bind to a view already inflated. Each has a component overload,
 * and the plain forms call it with null. All of them pass R.layout.destination_page_destinations
 * to ViewDataBinding, which creates the concrete binding and returns it under this type.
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
import com.brivono.destination.ui.destinationpage.DestinationPageDestinationsViewModel;

/**
 * Data binding base for destination_page_destinations. Its single bindable variable is a DestinationPageDestinationsViewModel, which the
 * subclass applies to the views.
 */
public abstract class DestinationPageDestinationsBinding extends ViewDataBinding {
  @Bindable
  protected DestinationPageDestinationsViewModel mDestination;

  protected DestinationPageDestinationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setDestination(@Nullable DestinationPageDestinationsViewModel destination);

  @Nullable
  public DestinationPageDestinationsViewModel getDestination() {
    // The last value set, which may be null.
    return mDestination;
  }

  @NonNull
  public static DestinationPageDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Its result is discarded, and the following call passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated views to root only when attachToRoot is true, and returns the binding
    // created for them.
    return ViewDataBinding.<DestinationPageDestinationsBinding>inflateInternal(inflater, R.layout.destination_page_destinations, root, attachToRoot, component);
  }

  @NonNull
  public static DestinationPageDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the views are returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DestinationPageDestinationsBinding>inflateInternal(inflater, R.layout.destination_page_destinations, null, false, component);
  }

  @NonNull
  public static DestinationPageDestinationsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageDestinationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the layout id is passed to bind, the cast to this type holds only for a view from
    // destination_page_destinations.
    return (DestinationPageDestinationsBinding)bind(component, view, R.layout.destination_page_destinations);
  }
}
