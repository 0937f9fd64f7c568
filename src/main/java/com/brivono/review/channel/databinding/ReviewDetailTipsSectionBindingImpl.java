/*
 * Shows the text of a ReviewTipsViewModel in the single TextView inside a LinearLayout root.
 * setReviewTips stores the model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings swaps the bits out under the lock. When either bit is set, it
 * reads getText() and pushes it into the TextView through TextViewBindingAdapter.setText.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.review.channel.BR;

public class ReviewDetailTipsSectionBindingImpl extends ReviewDetailTipsSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ReviewDetailTipsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two binding slots are the LinearLayout (0) and the TextView (1); no view is looked
        // up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewDetailTipsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first rebind therefore runs with only 0x2 set and, since no model is set yet, writes
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the whole flag word, so a pending 0x1 bit is lost. The rebind
                // still happens because the check uses mask 0x3.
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
        // Any id other than reviewTips is rejected with false and changes nothing.
        if (BR.reviewTips == variableId) {
            setReviewTips((com.brivono.review.channel.ReviewTipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewTips(@Nullable com.brivono.review.channel.ReviewTipsViewModel ReviewTips) {
        this.mReviewTips = ReviewTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewTips);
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
            // Reading and clearing in one locked step means a setter call after this point sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.channel.ReviewTipsViewModel reviewTips = mReviewTips;
        java.lang.String reviewTipsText = null;

        // Example: flags 0x3 with a non-null model give reviewTips.getText(), while a null model
        // gives null text, which the TextView shows as empty.
        reviewTipsText = ((dirtyFlags & 0x3L) != 0) 
            ? ((reviewTips != null) ? reviewTips.getText() : null)
            : null;
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reviewTipsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewTips
        flag 1 (0x2L): null
    flag mapping end*/
}
