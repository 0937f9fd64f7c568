/*
 * Declares the typed binding for the media category selection layout. It exposes the included
 * hotel info binding, the overview RecyclerView and the overview section LinearLayout as final
 * fields, and it holds the selection view model that a concrete subclass applies to those views.
 * Callers get an instance from one of the static inflate or bind factories, each of which resolves
 * to inflateInternal or the inherited bind with this layout's resource id. After creation, the
 * caller supplies data through the abstract setSelectionVM, because the subclass setter is what
 * schedules a rebind.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivono.R;
import com.brivono.review.funnel.viewmodel.MediaCategorySelectionViewModel;

public abstract class MediaFunnelMediaCategorySelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MediaFunnelHotelInfoViewBinding hotelInfoView;

  @NonNull
  public final RecyclerView overviewRecyclerView;

  @NonNull
  public final LinearLayout overviewSection;

  /**
   * Read by getSelectionVM; the Impl setter is its only writer here, so it stays null until
   * setSelectionVM runs.
   */
  @Bindable
  protected MediaCategorySelectionViewModel mSelectionVM;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the three views
   * arrive already resolved from the inflated layout and are stored as given.
   */
  protected MediaFunnelMediaCategorySelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediaFunnelHotelInfoViewBinding hotelInfoView,
      RecyclerView overviewRecyclerView, LinearLayout overviewSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelInfoView = hotelInfoView;
    this.overviewRecyclerView = overviewRecyclerView;
    this.overviewSection = overviewSection;
  }

  public abstract void setSelectionVM(@Nullable MediaCategorySelectionViewModel selectionVM);

  @Nullable
  public MediaCategorySelectionViewModel getSelectionVM() {
    return mSelectionVM;
  }

  @NonNull
  public static MediaFunnelMediaCategorySelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, and the delegate receives a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelMediaCategorySelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding cast to this
    // type; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<MediaFunnelMediaCategorySelectionFragmentBinding>inflateInternal(inflater, R.layout.media_funnel_media_category_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediaFunnelMediaCategorySelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelMediaCategorySelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<MediaFunnelMediaCategorySelectionFragmentBinding>inflateInternal(inflater, R.layout.media_funnel_media_category_selection_fragment, null, false, component);
  }

  public static MediaFunnelMediaCategorySelectionFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MediaFunnelMediaCategorySelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this same layout.
    return (MediaFunnelMediaCategorySelectionFragmentBinding)bind(component, view, R.layout.media_funnel_media_category_selection_fragment);
  }
}
