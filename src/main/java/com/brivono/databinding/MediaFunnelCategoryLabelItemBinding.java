/*
 * Declares the data-binding class for the media_funnel_category_label_item layout, exposing one
 * bindable variable, a MediaCategoryOverviewAdapter.LabelViewModel. A concrete subclass supplies
 * the setter and the binding logic; this class stores the reference and offers inflate and bind
 * overloads. Every overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * ID, and the binding the library returns is cast to this type.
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

public abstract class MediaFunnelCategoryLabelItemBinding extends ViewDataBinding {
  /**
   * Set through setLabelVM and read by getLabelVM and by the subclass when it binds; it stays null
   * until a label view model is set.
   */
  @Bindable
  protected MediaCategoryOverviewAdapter.LabelViewModel mLabelVM;

  protected MediaFunnelCategoryLabelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks its state dirty and schedules a rebind instead of writing the view
   * directly.
   */
  public abstract void setLabelVM(@Nullable MediaCategoryOverviewAdapter.LabelViewModel labelVM);

  @Nullable
  public MediaCategoryOverviewAdapter.LabelViewModel getLabelVM() {
    return mLabelVM;
  }

  @NonNull
  public static MediaFunnelCategoryLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategoryLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout ID tells the library which binding to build; attachToParent decides whether the
    // inflated root is added to parent.
    return ViewDataBinding.<MediaFunnelCategoryLabelItemBinding>inflateInternal(inflater, R.layout.media_funnel_category_label_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MediaFunnelCategoryLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Parentless inflation: the root is created detached, with no parent LayoutParams.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategoryLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MediaFunnelCategoryLabelItemBinding>inflateInternal(inflater, R.layout.media_funnel_category_label_item, null, false, bindingComponent);
  }

  @NonNull
  public static MediaFunnelCategoryLabelItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategoryLabelItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on the root of a media_funnel_category_label_item layout; any other view would
    // make this cast fail.
    return (MediaFunnelCategoryLabelItemBinding)bind(bindingComponent, view, R.layout.media_funnel_category_label_item);
  }
}
