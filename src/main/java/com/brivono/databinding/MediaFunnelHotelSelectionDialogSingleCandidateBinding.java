/*
 * Gives typed access to the single-candidate layout (change-hotel row, continue button, image,
 * separator, description and hotel-name text) and holds the OneCandidateViewModel those views draw
 * on. Callers inflate the layout or bind to an existing root through the static factories, then
 * call setSingleCandidateVM. The concrete subclass stores the model in mSingleCandidateVM and, on
 * its next pass, copies the hotel name into textHotelName and the two click handlers onto
 * buttonChangeHotel and buttonContinue. getSingleCandidateVM returns the last model set, or null
 * before any is set.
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

public abstract class MediaFunnelHotelSelectionDialogSingleCandidateBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonChangeHotel;

    @NonNull
    public final AppCompatTextView buttonContinue;

    @NonNull
    public final AppCompatImageView imgSearchingHotel;

    /**
     * A plain View that is only located by id; no binding expression reads or writes it.
     */
    @NonNull
    public final View separator;

    @Bindable
    protected MediaFunnelHotelSelectDialogFragment.OneCandidateViewModel mSingleCandidateVM;

    @NonNull
    public final AppCompatTextView textDescription;

    @NonNull
    public final AppCompatTextView textHotelName;

    /**
     * The six views arrive already located by the subclass and are stored once in final fields.
     * The view model is not passed here and starts as null.
     */
    protected MediaFunnelHotelSelectionDialogSingleCandidateBinding(Object _bindingComponent,
        View _root, int _localFieldCount, LinearLayout buttonChangeHotel,
        AppCompatTextView buttonContinue, AppCompatImageView imgSearchingHotel, View separator,
        AppCompatTextView textDescription, AppCompatTextView textHotelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChangeHotel = buttonChangeHotel;
        this.buttonContinue = buttonContinue;
        this.imgSearchingHotel = imgSearchingHotel;
        this.separator = separator;
        this.textDescription = textDescription;
        this.textHotelName = textHotelName;
    }

    /**
     * The concrete binding stores the model, marks it dirty and schedules a rebind. Passing null
     * clears both click listeners and sets the hotel name text to null on the next pass.
     */
    public abstract void setSingleCandidateVM(
        @Nullable MediaFunnelHotelSelectDialogFragment.OneCandidateViewModel singleCandidateVM);

    @Nullable
    public MediaFunnelHotelSelectDialogFragment.OneCandidateViewModel getSingleCandidateVM() {
        return mSingleCandidateVM;
    }

    @NonNull
    public static MediaFunnelHotelSelectionDialogSingleCandidateBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MediaFunnelHotelSelectionDialogSingleCandidateBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout id decides which XML is inflated; the result is the binding class mapped to
        // that layout, typed as this class.
        return ViewDataBinding.<MediaFunnelHotelSelectionDialogSingleCandidateBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_selection_dialog_single_candidate, root, attachToRoot, component);
    }

    @NonNull
    public static MediaFunnelHotelSelectionDialogSingleCandidateBinding inflate(
        @NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MediaFunnelHotelSelectionDialogSingleCandidateBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<MediaFunnelHotelSelectionDialogSingleCandidateBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_selection_dialog_single_candidate, null, false, component);
    }

    public static MediaFunnelHotelSelectionDialogSingleCandidateBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static MediaFunnelHotelSelectionDialogSingleCandidateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of the single-candidate layout; bind finds or
        // creates the binding attached to it.
        return (MediaFunnelHotelSelectionDialogSingleCandidateBinding)bind(component, view, R.layout.media_funnel_hotel_selection_dialog_single_candidate);
    }
}
