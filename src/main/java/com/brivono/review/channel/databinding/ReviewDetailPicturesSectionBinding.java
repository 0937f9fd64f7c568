/*
 * Declares the binding for the pictures-section layout, which exposes no views of its own. It
 * carries only a bindable ReviewDetailPicturesViewModel, set through the abstract
 * setReviewPictures. The static factories either inflate R.layout.review_detail_pictures_section
 * or bind an existing view of it through the library, casting the result to this type. The
 * non-deprecated factories pass a null binding component.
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
import com.brivono.review.channel.detail.ReviewDetailPicturesViewModel;

public abstract class ReviewDetailPicturesSectionBinding extends ViewDataBinding {
    @Bindable
    protected ReviewDetailPicturesViewModel mReviewPictures;

    protected ReviewDetailPicturesSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view fields are passed up, only the root and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReviewPictures(@Nullable ReviewDetailPicturesViewModel reviewPictures);

    @Nullable
    public ReviewDetailPicturesViewModel getReviewPictures() {
        return mReviewPictures;
    }

    @NonNull
    public static ReviewDetailPicturesSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ReviewDetailPicturesSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type, so the layout id must produce a subclass of
        // it or the cast throws.
        return (ReviewDetailPicturesSectionBinding)inflateInternal(inflater, R.layout.review_detail_pictures_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReviewDetailPicturesSectionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ReviewDetailPicturesSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReviewDetailPicturesSectionBinding)inflateInternal(inflater, R.layout.review_detail_pictures_section, null, false, bindingComponent);
    }
    @NonNull
    public static ReviewDetailPicturesSectionBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ReviewDetailPicturesSectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating new views.
        return (ReviewDetailPicturesSectionBinding)bind(bindingComponent, view, R.layout.review_detail_pictures_section);
    }
}
