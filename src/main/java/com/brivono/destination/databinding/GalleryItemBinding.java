/*
 * Abstract binding for the gallery_item layout. It holds the gallery item view model, which
 * subclasses store through setGalleryItemVM, and offers static entry points that either inflate
 * the layout or bind a view that is already inflated. The factories without a component argument
 * forward to the deprecated overloads with null, and those pass the layout id to ViewDataBinding
 * so it can create the concrete binding.
 */
package com.brivono.destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.destination.R;
import com.brivono.destination.ui.destinationpage.GalleryItemViewModel;

public abstract class GalleryItemBinding extends ViewDataBinding {
  /**
   * This field is protected so the implementing class can store the value its setter receives;
   * getGalleryItemVM returns it, and it is null until set.
   */
  protected GalleryItemViewModel mGalleryItemVM;

  protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGalleryItemVM(@Nullable GalleryItemViewModel galleryItemVM);

  @Nullable
  public GalleryItemViewModel getGalleryItemVM() {
    return mGalleryItemVM;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result of getDefaultComponent is not used, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, null, false, component);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the gallery_item layout id, so view must be
    // the root of that layout for the cast to hold.
    return (GalleryItemBinding)ViewDataBinding.<GalleryItemBinding>bind(component, view, R.layout.gallery_item);
  }
}
