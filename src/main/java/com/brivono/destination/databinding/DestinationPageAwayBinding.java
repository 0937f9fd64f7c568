/*
 * Declares the binding type for the destination_page_away layout. It keeps the
 * DestinationPageAwayViewModel in mDestination and leaves applying it to the views to a subclass,
 * through setDestination. The static inflate and bind entry points all end in
 * ViewDataBinding.inflateInternal or bind, with R.layout.destination_page_away, and these build
 * the concrete binding for a new or an existing view. The overloads that take no component pass
 * null on.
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
import com.brivono.destination.ui.destinationpage.DestinationPageAwayViewModel;

/**
 * Data binding base for destination_page_away. Its single bindable variable is a DestinationPageAwayViewModel, which the
 * subclass applies to the views.
 */
public abstract class DestinationPageAwayBinding extends ViewDataBinding {
  @Bindable
  protected DestinationPageAwayViewModel mDestination;

  protected DestinationPageAwayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDestination(@Nullable DestinationPageAwayViewModel destination);

  @Nullable
  public DestinationPageAwayViewModel getDestination() {
    // Null until setDestination is first called, or after it is called with null.
    return mDestination;
  }

  @NonNull
  public static DestinationPageAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not used here, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for the new views.
    return ViewDataBinding.<DestinationPageAwayBinding>inflateInternal(inflater, R.layout.destination_page_away, root, attachToRoot, component);
  }

  @NonNull
  public static DestinationPageAwayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the layout is inflated unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DestinationPageAwayBinding>inflateInternal(inflater, R.layout.destination_page_away, null, false, component);
  }

  @NonNull
  public static DestinationPageAwayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageAwayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is given to bind, so the cast holds only for a view that comes from
    // destination_page_away.
    return (DestinationPageAwayBinding)bind(component, view, R.layout.destination_page_away);
  }
}
