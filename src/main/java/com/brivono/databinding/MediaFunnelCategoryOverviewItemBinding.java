/*
 * Declares the data-binding class for the media_funnel_category_overview_item layout, with a
 * single bindable variable, a MediaCategoryOverviewAdapter.ImageViewModel. The setter is abstract
 * and the getter simply returns the stored reference, so when the view changes depends on the
 * concrete binding class. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with this layout's ID, and the library's result is cast to this type.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.MediaCategoryOverviewAdapter;

public abstract class MediaFunnelCategoryOverviewItemBinding extends ViewDataBinding {
  /**
   * Starts null; only the subclass's setImageVM assigns it, and getImageVM returns whatever was
   * last set.
   */
  @Bindable
  protected MediaCategoryOverviewAdapter.ImageViewModel mImageVM;

  protected MediaFunnelCategoryOverviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which getImageVM then returns.
   */
  public abstract void setImageVM(@Nullable MediaCategoryOverviewAdapter.ImageViewModel imageVM);

  @Nullable
  public MediaCategoryOverviewAdapter.ImageViewModel getImageVM() {
    return mImageVM;
  }

  @NonNull
  public static MediaFunnelCategoryOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null binding component, the default.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategoryOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout ID selects the binding; with attachToParent true the inflated root is added to
    // parent.
    return ViewDataBinding.<MediaFunnelCategoryOverviewItemBinding>inflateInternal(inflater, R.layout.media_funnel_category_overview_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MediaFunnelCategoryOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Detached form: no parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategoryOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MediaFunnelCategoryOverviewItemBinding>inflateInternal(inflater, R.layout.media_funnel_category_overview_item, null, false, bindingComponent);
  }

  @NonNull
  public static MediaFunnelCategoryOverviewItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategoryOverviewItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be this layout's root, otherwise the returned binding is of another type and
    // the cast fails.
    return (MediaFunnelCategoryOverviewItemBinding)bind(bindingComponent, view, R.layout.media_funnel_category_overview_item);
  }
}
