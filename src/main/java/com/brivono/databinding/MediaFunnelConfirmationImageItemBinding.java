/*
 * Base binding for media_funnel_confirmation_image_item: it exposes the statusArea image view and
 * an ImageConfirmationItemViewModel field, and offers static inflate and bind entry points. Each
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id and casts the result to this type. setImageVM is abstract;
 * MediaFunnelConfirmationImageItemBindingImpl in this document implements it by storing the model,
 * setting its dirty bit and requesting a rebind.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.viewmodel.ImageConfirmationItemViewModel;

public abstract class MediaFunnelConfirmationImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView statusArea;

  /**
   * Read by the subclass's executeBindings; the subclass writes it in setImageVM together with its
   * dirty bit.
   */
  @Bindable
  protected ImageConfirmationItemViewModel mImageVM;

  protected MediaFunnelConfirmationImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView statusArea) {
    // MediaFunnelConfirmationImageItemBindingImpl passes 0 for _localFieldCount, because nothing
    // inside the model is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusArea = statusArea;
  }

  public abstract void setImageVM(@Nullable ImageConfirmationItemViewModel imageVM);

  @Nullable
  public ImageConfirmationItemViewModel getImageVM() {
    return mImageVM;
  }

  /**
   * Inflates into root, with attachToRoot deciding whether the new view is added to it.
   */
  @NonNull
  public static MediaFunnelConfirmationImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelConfirmationImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<MediaFunnelConfirmationImageItemBinding>inflateInternal(inflater, R.layout.media_funnel_confirmation_image_item, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, so the view is not attached to anything.
   */
  @NonNull
  public static MediaFunnelConfirmationImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelConfirmationImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<MediaFunnelConfirmationImageItemBinding>inflateInternal(inflater, R.layout.media_funnel_confirmation_image_item, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MediaFunnelConfirmationImageItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MediaFunnelConfirmationImageItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (MediaFunnelConfirmationImageItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.media_funnel_confirmation_image_item);
  }
}
