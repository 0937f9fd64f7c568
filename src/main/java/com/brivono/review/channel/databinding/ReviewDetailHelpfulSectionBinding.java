/*
 * Declares the binding for the helpful-button section layout. It holds the layout's single
 * TextView and a bindable ReviewHelpfulViewModel that the concrete subclass fills through
 * setReviewHelpfulViewModel. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind for R.layout.review_detail_helpful_section and casts the result to this
 * type.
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

public abstract class ReviewDetailHelpfulSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView reviewHelpfulButton;
    @Bindable
    protected com.brivono.review.channel.detail.ReviewHelpfulViewModel mReviewHelpfulViewModel;

    protected ReviewDetailHelpfulSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView reviewHelpfulButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewHelpfulButton = reviewHelpfulButton;
    }

    public abstract void setReviewHelpfulViewModel(@Nullable com.brivono.review.channel.detail.ReviewHelpfulViewModel reviewHelpfulViewModel);

    @Nullable
    public com.brivono.review.channel.detail.ReviewHelpfulViewModel getReviewHelpfulViewModel() {
        return mReviewHelpfulViewModel;
    }

    @NonNull
    public static ReviewDetailHelpfulSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each non-deprecated overload forwards to a deprecated one with a null binding component,
        // so no custom component is ever supplied from here.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ReviewDetailHelpfulSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding the library creates for this layout id extends
        // this class; otherwise it throws ClassCastException.
        return (ReviewDetailHelpfulSectionBinding)inflateInternal(inflater, R.layout.review_detail_helpful_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReviewDetailHelpfulSectionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ReviewDetailHelpfulSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ReviewDetailHelpfulSectionBinding)inflateInternal(inflater, R.layout.review_detail_helpful_section, null, false, bindingComponent);
    }

    @NonNull
    public static ReviewDetailHelpfulSectionBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ReviewDetailHelpfulSectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating new views.
        return (ReviewDetailHelpfulSectionBinding)bind(bindingComponent, view, R.layout.review_detail_helpful_section);
    }
}
