/*
 * Gives typed access to the two views of the hotel-selection loading layout, a guideline and an
 * image, and builds a binding either by inflating that layout or by attaching to a view already
 * inflated from it. Each public entry point without a component argument passes null on to a
 * deprecated overload. That overload hands the layout id to the ViewDataBinding inflate or bind
 * helpers, which return the concrete subclass; the subclass fills the two final fields through the
 * protected constructor.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public abstract class MediaFunnelHotelSelectionDialogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imgSearchingHotel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to ViewDataBinding. The view arguments become the public fields, which are final and never
     * reassigned afterward.
     */
    protected MediaFunnelHotelSelectionDialogLoadingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline, AppCompatImageView imgSearchingHotel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imgSearchingHotel = imgSearchingHotel;
    }

    @NonNull
    public static MediaFunnelHotelSelectionDialogLoadingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MediaFunnelHotelSelectionDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which XML is inflated, and the object returned is the binding
        // class the library maps to that layout, typed as this class.
        return ViewDataBinding.<MediaFunnelHotelSelectionDialogLoadingBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_selection_dialog_loading, root, attachToRoot, component);
    }

    @NonNull
    public static MediaFunnelHotelSelectionDialogLoadingBinding inflate(
        @NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so layout params declared on the root in the XML are not resolved
        // against any container until the caller adds the view somewhere.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MediaFunnelHotelSelectionDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MediaFunnelHotelSelectionDialogLoadingBinding>inflateInternal(inflater, R.layout.media_funnel_hotel_selection_dialog_loading, null, false, component);
    }

    public static MediaFunnelHotelSelectionDialogLoadingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static MediaFunnelHotelSelectionDialogLoadingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of this same layout; bind finds or creates the
        // binding attached to that view.
        return (MediaFunnelHotelSelectionDialogLoadingBinding)bind(component, view, R.layout.media_funnel_hotel_selection_dialog_loading);
    }
}
