/*
 * Abstract binding for the destination_page_title layout. It holds a bindable
 * DestinationPageTitleViewModel named destination. Its static inflate and bind factories target
 * R.layout.destination_page_title. The overloads without a component fetch the default component
 * and delegate to the overloads that take one, which go through ViewDataBinding.inflateInternal or
 * bind. The subclass that these return implements setDestination.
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
import com.brivono.destination.ui.destinationpage.DestinationPageTitleViewModel;

/**
 * Data binding base for destination_page_title. Its single bindable variable is a DestinationPageTitleViewModel, which the
 * subclass applies to the views.
 */
public abstract class DestinationPageTitleBinding extends ViewDataBinding {
  /**
   * The getter returns this field unchanged. It is null until setDestination is called.
   */
  @Bindable
  protected DestinationPageTitleViewModel mDestination;

  protected DestinationPageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide how the model reaches the views. The parameter may be null.
   */
  public abstract void setDestination(@Nullable DestinationPageTitleViewModel destination);

  @Nullable
  public DestinationPageTitleViewModel getDestination() {
    return mDestination;
  }

  @NonNull
  public static DestinationPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not kept. The delegate receives null as its component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<DestinationPageTitleBinding>inflateInternal(inflater, R.layout.destination_page_title, root, attachToRoot, component);
  }

  @NonNull
  public static DestinationPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and detached from any container.
    return ViewDataBinding.<DestinationPageTitleBinding>inflateInternal(inflater, R.layout.destination_page_title, null, false, component);
  }

  @NonNull
  public static DestinationPageTitleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a destination_page_title layout.
    return (DestinationPageTitleBinding)bind(component, view, R.layout.destination_page_title);
  }
}
