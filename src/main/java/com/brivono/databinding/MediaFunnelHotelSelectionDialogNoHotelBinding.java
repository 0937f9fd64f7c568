/*
 * Gives typed access to the no-hotel layout (continue button, guideline, image and description
 * text) and holds the bindable view model whose click handler drives the continue button. Callers
 * inflate the layout or bind to an existing root through the static factories, then pass a
 * NoCandidatesViewModel to setSelectHotelVM. The concrete subclass stores it in mSelectHotelVM and
 * schedules a pass that installs the handler on buttonContinue. getSelectHotelVM returns whatever
 * was last set, and returns null until a model is set.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.MediaFunnelHotelSelectDialogFragment;

public abstract class MediaFunnelHotelSelectionDialogNoHotelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView buttonContinue;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imgSearchingHotel;

    @Bindable
    protected MediaFunnelHotelSelectDialogFragment.NoCandidatesViewModel mSelectHotelVM;

    @NonNull
    public final AppCompatTextView textDescription;

    /**
     * The four views arrive already located by the subclass. The view model is not a constructor
     * argument and stays null until setSelectHotelVM is called.
     */
    protected MediaFunnelHotelSelectionDialogNoHotelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView buttonContinue, Guideline guideline,
        AppCompatImageView imgSearchingHotel, AppCompatTextView textDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.guideline = guideline;
        this.imgSearchingHotel = imgSearchingHotel;
        this.textDescription = textDescription;
    }

    /**
     * The concrete binding stores the model, marks it dirty and schedules a rebind so the continue
     * button's listener follows the new model. Passing null removes the listener on the next pass.
     */
    public abstract void setSelectHotelVM(
        @Nullable MediaFunnelHotelSelectDialogFragment.NoCandidatesViewModel selectHotelVM);

    @Nullable
    public MediaFunnelHotelSelectDialogFragment.NoCandidatesViewModel getSelectHotelVM() {
        return mSelectHotelVM;
    }

    @NonNull
    public static MediaFunnelHotelSelectionDialogNoHotelBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MediaFunnelHotelSelectionDialogNoHotelBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout id decides which XML is inflated; the result is the binding class mapped to
        // that layout, typed as this class.
        return ViewDataBinding.<MediaFunnelHotelSelectionDialogNoHotelBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_selection_dialog_no_hotel, root, attachToRoot, component);
    }

    @NonNull
    public static MediaFunnelHotelSelectionDialogNoHotelBinding inflate(
        @NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MediaFunnelHotelSelectionDialogNoHotelBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller is responsible for adding the
        // root view to a container.
        return ViewDataBinding.<MediaFunnelHotelSelectionDialogNoHotelBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_selection_dialog_no_hotel, null, false, component);
    }

    public static MediaFunnelHotelSelectionDialogNoHotelBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static MediaFunnelHotelSelectionDialogNoHotelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of the no-hotel layout; bind finds or creates
        // the binding attached to it.
        return (MediaFunnelHotelSelectionDialogNoHotelBinding)bind(component, view, R.layout.media_funnel_hotel_selection_dialog_no_hotel);
    }
}
