/*
 * Binds a ReviewMilesAndMoreViewModel to a FrameLayout with a single TextView, giving the text
 * view the model's formatted Spanned text and click listener. The setter and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads both values and applies
 * them in one pass. No observable fields are registered, so the text changes only when the setter
 * or invalidateAll runs again.
 */
package com.brivono.review.channel.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;

public class ReviewDetailMilesAndMoreSectionBindingImpl extends ReviewDetailMilesAndMoreSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts at -1 so a binding is pending from construction; invalidateAll then sets 0x2, and the
     * setter ORs in 0x1.
     */
    private long mDirtyFlags = -1L;

    public ReviewDetailMilesAndMoreSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped array is the root FrameLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewDetailMilesAndMoreSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Any other variable id returns false without touching the binding.
        if (BR.milesAndMoreViewModel == variableId) {
            setMilesAndMoreViewModel((com.brivono.review.channel.detail.ReviewMilesAndMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMilesAndMoreViewModel(@Nullable com.brivono.review.channel.detail.ReviewMilesAndMoreViewModel MilesAndMoreViewModel) {
        this.mMilesAndMoreViewModel = MilesAndMoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.milesAndMoreViewModel);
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
            // Taking and clearing the flags in one locked step keeps a setter call made during
            // binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.channel.detail.ReviewMilesAndMoreViewModel milesAndMoreViewModel = mMilesAndMoreViewModel;
        Spanned viewModelFormattedText = null;
        android.view.View.OnClickListener viewModelMilesAndMoreClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the text and listener null, which empties the text view
                // and removes its click handler.
                if (milesAndMoreViewModel != null) {
                    // read milesAndMoreViewModel.formattedText
                    viewModelFormattedText = milesAndMoreViewModel.getFormattedText();
                    // read milesAndMoreViewModel.milesAndMoreClicked
                    viewModelMilesAndMoreClicked = milesAndMoreViewModel.getMilesAndMoreClicked();
                }
        }
        // Both bits lead to the same work: flags of 0x1 or 0x2 each give a non-zero result against
        // the mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewHelpfulButton, viewModelFormattedText);
            this.reviewHelpfulButton.setOnClickListener(viewModelMilesAndMoreClicked);
        }
    }
}
