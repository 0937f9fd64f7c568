/*
 * Declares the binding for the miles-and-more section layout. Its one TextView is exposed as
 * reviewHelpfulButton, and a bindable ReviewMilesAndMoreViewModel is applied by the concrete
 * subclass through setMilesAndMoreViewModel. Every static inflate and bind overload ends in the
 * library call for R.layout.review_detail_miles_and_more_section and casts the result to this
 * type. The non-deprecated overloads supply a null binding component.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;
import com.brivono.review.channel.detail.ReviewMilesAndMoreViewModel;

public abstract class ReviewDetailMilesAndMoreSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView reviewHelpfulButton;
    @Bindable
    protected ReviewMilesAndMoreViewModel mMilesAndMoreViewModel;

    protected ReviewDetailMilesAndMoreSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView reviewHelpfulButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewHelpfulButton = reviewHelpfulButton;
    }

    public abstract void setMilesAndMoreViewModel(@Nullable ReviewMilesAndMoreViewModel milesAndMoreViewModel);

    @Nullable
    public ReviewMilesAndMoreViewModel getMilesAndMoreViewModel() {
        return mMilesAndMoreViewModel;
    }

    @NonNull
    public static ReviewDetailMilesAndMoreSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ReviewDetailMilesAndMoreSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding the library creates for this layout id extends this
        // class; otherwise it throws ClassCastException.
        return (ReviewDetailMilesAndMoreSectionBinding)inflateInternal(inflater, R.layout.review_detail_miles_and_more_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReviewDetailMilesAndMoreSectionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ReviewDetailMilesAndMoreSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached and with no parent, so the caller must add the root view to a
        // hierarchy itself.
        return (ReviewDetailMilesAndMoreSectionBinding)inflateInternal(inflater, R.layout.review_detail_miles_and_more_section, null, false, bindingComponent);
    }
    @NonNull
    public static ReviewDetailMilesAndMoreSectionBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ReviewDetailMilesAndMoreSectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than creating new views.
        return (ReviewDetailMilesAndMoreSectionBinding)bind(bindingComponent, view, R.layout.review_detail_miles_and_more_section);
    }
}
