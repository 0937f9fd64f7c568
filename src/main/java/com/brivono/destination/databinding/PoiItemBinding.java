/*
 * Abstract binding for the poi_item layout. It holds a bindable PoiItemViewModel named poi. Its
 * static inflate and bind factories use R.layout.poi_item. The overloads without a component fetch
 * the default component and delegate to the overloads that take one. The PoiItemBinding returned
 * comes from ViewDataBinding.inflateInternal or bind.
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
import com.brivono.destination.ui.destinationpage.PoiItemViewModel;

/**
 * Data binding base for poi_item. Its single bindable variable is a PoiItemViewModel, which the
 * subclass applies to the views.
 */
public abstract class PoiItemBinding extends ViewDataBinding {
  /**
   * Written by setPoi in the subclass and read back unchanged by getPoi. It is null until set.
   */
  @Bindable
  protected PoiItemViewModel mPoi;

  protected PoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in the subclass, which marks the model dirty and requests a rebind. Null is
   * allowed.
   */
  public abstract void setPoi(@Nullable PoiItemViewModel poi);

  @Nullable
  public PoiItemViewModel getPoi() {
    return mPoi;
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not kept. The delegate receives null as its component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root when root is not null.
    return ViewDataBinding.<PoiItemBinding>inflateInternal(inflater, R.layout.poi_item, root, attachToRoot, component);
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so it is not attached.
    return ViewDataBinding.<PoiItemBinding>inflateInternal(inflater, R.layout.poi_item, null, false, component);
  }

  @NonNull
  public static PoiItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static PoiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a poi_item layout.
    return (PoiItemBinding)bind(component, view, R.layout.poi_item);
  }
}
