/*
 * Declares the binding for the candidate part of the hotel selection dialog. It exposes a
 * searching image, a candidate section and a description text as final fields, and holds one
 * bindable view model variable. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with media_funnel_hotel_selection_dialog_candidates, so the returned
 * object is the library's subclass for that layout. That subclass implements setCandidatesVM, and
 * getCandidatesVM only returns the field the setter writes.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.MediaFunnelHotelSelectDialogFragment;

public abstract class MediaFunnelHotelSelectionDialogCandidatesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSearchingHotel;

  @NonNull
  public final LinearLayout sectionCandidates;

  @NonNull
  public final AppCompatTextView textDescription;

  /**
   * Kept as a plain reference and never observed, so changes inside the view model reach the views
   * only when setCandidatesVM or invalidateAll runs again.
   */
  @Bindable
  protected MediaFunnelHotelSelectDialogFragment.CandidatesViewModel mCandidatesVM;

  /**
   * The candidate rows and the no-match entry stay private in the subclass; only these three views
   * are public fields.
   */
  protected MediaFunnelHotelSelectionDialogCandidatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSearchingHotel, LinearLayout sectionCandidates,
      AppCompatTextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearchingHotel = imgSearchingHotel;
    this.sectionCandidates = sectionCandidates;
    this.textDescription = textDescription;
  }

  public abstract void setCandidatesVM(@Nullable MediaFunnelHotelSelectDialogFragment.CandidatesViewModel candidatesVM);

  @Nullable
  public MediaFunnelHotelSelectDialogFragment.CandidatesViewModel getCandidatesVM() {
    return mCandidatesVM;
  }

  @NonNull
  public static MediaFunnelHotelSelectionDialogCandidatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component makes this the same as the four-argument form with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelHotelSelectionDialogCandidatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a null root the view is not attached and takes no parent layout params, whatever
    // attachToRoot says.
    return ViewDataBinding.<MediaFunnelHotelSelectionDialogCandidatesBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_selection_dialog_candidates, root, attachToRoot, component);
  }

  @NonNull
  public static MediaFunnelHotelSelectionDialogCandidatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelHotelSelectionDialogCandidatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached anywhere; the caller places getRoot() itself.
    return ViewDataBinding.<MediaFunnelHotelSelectionDialogCandidatesBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_selection_dialog_candidates, null, false, component);
  }

  public static MediaFunnelHotelSelectionDialogCandidatesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MediaFunnelHotelSelectionDialogCandidatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the candidates layout. The cast assumes the library returned
    // this binding type for it.
    return (MediaFunnelHotelSelectionDialogCandidatesBinding)bind(component, view, R.layout.media_funnel_hotel_selection_dialog_candidates);
  }
}
