/*
 * Declares the binding for the outer layout of the hotel selection dialog. It has no bindable
 * variables and exposes only the dialogContent card. Every inflate and bind overload delegates to
 * ViewDataBinding with media_funnel_hotel_selection_dialog_fragment, returning the library's
 * subclass for that layout. The binding thus gives typed access to the card view.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public abstract class MediaFunnelHotelSelectionDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView dialogContent;

  /**
   * The card arrives already resolved from the inflated layout. _localFieldCount is the number of
   * observables the subclass tracks.
   */
  protected MediaFunnelHotelSelectionDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView dialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
  }

  @NonNull
  public static MediaFunnelHotelSelectionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component makes this the same as the four-argument form with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelHotelSelectionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a null root nothing is attached and no parent layout params apply, whatever
    // attachToRoot says.
    return ViewDataBinding.<MediaFunnelHotelSelectionDialogFragmentBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_selection_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediaFunnelHotelSelectionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelHotelSelectionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to its own container.
    return ViewDataBinding.<MediaFunnelHotelSelectionDialogFragmentBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_selection_dialog_fragment, null, false, component);
  }

  public static MediaFunnelHotelSelectionDialogFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MediaFunnelHotelSelectionDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the dialog fragment layout and that the library returned
    // this binding type for it.
    return (MediaFunnelHotelSelectionDialogFragmentBinding)bind(component, view, R.layout.media_funnel_hotel_selection_dialog_fragment);
  }
}
