/*
 * Declares the data-binding class for the media_funnel_category_button layout, holding one
 * bindable variable of type MediaCategoryButtonViewModel. The setter is abstract and is
 * implemented by a subclass that marks state dirty and schedules a rebind; the getter here only
 * returns the stored reference. The static inflate and bind overloads pass this layout's resource
 * ID to ViewDataBinding's inflateInternal or bind, and the data-binding library returns the
 * matching concrete binding, which is then cast to this type.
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
import com.brivono.review.funnel.viewmodel.MediaCategoryButtonViewModel;

public abstract class MediaFunnelCategoryButtonBinding extends ViewDataBinding {
  /**
   * Written only through setCategoryButtonVM; null until a view model is set, and read back by
   * getCategoryButtonVM and when bindings execute.
   */
  @Bindable
  protected MediaCategoryButtonViewModel mCategoryButtonVM;

  protected MediaFunnelCategoryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the view model; in the implementation shown, the view is not updated synchronously but
   * on the next scheduled rebind.
   */
  public abstract void setCategoryButtonVM(@Nullable MediaCategoryButtonViewModel categoryButtonVM);

  @Nullable
  public MediaCategoryButtonViewModel getCategoryButtonVM() {
    return mCategoryButtonVM;
  }

  @NonNull
  public static MediaFunnelCategoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component, so the library's default component applies.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The layout ID selects which binding class the library creates; attachToParent is honored by
    // the library's inflation.
    return ViewDataBinding.<MediaFunnelCategoryButtonBinding>inflateInternal(inflater, R.layout.media_funnel_category_button, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MediaFunnelCategoryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Parentless form: the view is created detached, with a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MediaFunnelCategoryButtonBinding>inflateInternal(inflater, R.layout.media_funnel_category_button, null, false, bindingComponent);
  }

  @NonNull
  public static MediaFunnelCategoryButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategoryButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a media_funnel_category_button layout, otherwise the result
    // does not match this type and the cast fails.
    return (MediaFunnelCategoryButtonBinding)bind(bindingComponent, view, R.layout.media_funnel_category_button);
  }
}
