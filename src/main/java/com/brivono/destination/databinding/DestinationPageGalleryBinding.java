/*
 * Abstract binding for the destination_page_gallery layout. It holds the bindable gallery section
 * view model and offers static factories that either inflate the layout or bind a view that is
 * already inflated. The overloads without a component fetch the default component and then
 * delegate to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.destination_page_gallery, and they return the concrete subclass that applies the model
 * to the views.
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
import com.brivono.destination.ui.destinationpage.DestinationPageGalleryViewModel;

/**
 * Data binding base for destination_page_gallery. Its single bindable variable is a DestinationPageGalleryViewModel, which the
 * subclass applies to the views.
 */
public abstract class DestinationPageGalleryBinding extends ViewDataBinding {
  /**
   * Only the subclass's setGallerySectionVM writes this field, and getGallerySectionVM returns it
   * as is. It stays null until a model is set.
   */
  @Bindable
  protected DestinationPageGalleryViewModel mGallerySectionVM;

  protected DestinationPageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. With null, the next pass
   * binds a height of 0 and a null configurator.
   */
  public abstract void setGallerySectionVM(@Nullable DestinationPageGalleryViewModel gallerySectionVM);

  @Nullable
  public DestinationPageGalleryViewModel getGallerySectionVM() {
    return mGallerySectionVM;
  }

  @NonNull
  public static DestinationPageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not kept. The delegate receives null as its component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root. With a null root nothing is attached, and the
    // parent's layout params are not applied.
    return ViewDataBinding.<DestinationPageGalleryBinding>inflateInternal(inflater, R.layout.destination_page_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static DestinationPageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and detached, so the layout's root gets no layout params from a
    // container.
    return ViewDataBinding.<DestinationPageGalleryBinding>inflateInternal(inflater, R.layout.destination_page_gallery, null, false, component);
  }

  @NonNull
  public static DestinationPageGalleryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DestinationPageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a destination_page_gallery layout.
    return (DestinationPageGalleryBinding)bind(component, view, R.layout.destination_page_gallery);
  }
}
