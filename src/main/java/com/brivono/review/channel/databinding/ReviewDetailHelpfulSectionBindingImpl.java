/*
 * Binds a ReviewHelpfulViewModel to a FrameLayout holding one TextView button. The view model
 * supplies the button's background drawable, background tint, text colour, start icon and click
 * listener. The setter and invalidateAll mark bits in mDirtyFlags and request a rebind, and
 * executeBindings reads all five values in one pass and applies them together. Nothing inside the
 * view model is observed, so new colours or drawables appear only after the setter or
 * invalidateAll is called again.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;

public class ReviewDetailHelpfulSectionBindingImpl extends ReviewDetailHelpfulSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 0x1 means the view model was replaced and 0x2 means a full rebind. The initial -1 has every
     * bit set until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReviewDetailHelpfulSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewDetailHelpfulSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewHelpfulButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.reviewHelpfulViewModel == variableId) {
            setReviewHelpfulViewModel((com.brivono.review.channel.detail.ReviewHelpfulViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReviewHelpfulViewModel(@Nullable com.brivono.review.channel.detail.ReviewHelpfulViewModel ReviewHelpfulViewModel) {
        this.mReviewHelpfulViewModel = ReviewHelpfulViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewHelpfulViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a concurrent setter schedules a
            // new pass rather than having its bit wiped after the read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackgroundColor = 0;
        int viewModelTextColor = 0;
        com.brivono.review.channel.detail.ReviewHelpfulViewModel reviewHelpfulViewModel = mReviewHelpfulViewModel;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;
        android.view.View.OnClickListener viewModelReviewHelpfulClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the colours stay 0, which as an ARGB value is fully
                // transparent, and the drawables and listener stay null.
                if (reviewHelpfulViewModel != null) {
                    // read reviewHelpfulViewModel.backgroundDrawable
                    viewModelBackgroundDrawable = reviewHelpfulViewModel.getBackgroundDrawable();
                    // read reviewHelpfulViewModel.iconDrawable
                    viewModelIconDrawable = reviewHelpfulViewModel.getIconDrawable();
                    // read reviewHelpfulViewModel.backgroundColor
                    viewModelBackgroundColor = reviewHelpfulViewModel.getBackgroundColor();
                    // read reviewHelpfulViewModel.textColor
                    viewModelTextColor = reviewHelpfulViewModel.getTextColor();
                    // read reviewHelpfulViewModel.reviewHelpfulClicked
                    viewModelReviewHelpfulClicked = reviewHelpfulViewModel.getReviewHelpfulClicked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists only from API 21, so older devices skip the tint and
            // show the background drawable untinted.
            if (getBuildSdkInt() >= 21) {
                this.reviewHelpfulButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelBackgroundColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reviewHelpfulButton, viewModelBackgroundDrawable);
            this.reviewHelpfulButton.setTextColor(viewModelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.reviewHelpfulButton, viewModelIconDrawable);
            // A null listener replaces any earlier one, so a null view model leaves the button
            // without a click handler.
            this.reviewHelpfulButton.setOnClickListener(viewModelReviewHelpfulClicked);
        }
    }
}
