/*
 * Binds a report-review view model to a layout whose root is a FrameLayout holding one
 * AppCompatTextView, reportButton, whose click listener comes from the model's
 * getReportReviewClicked(). setReportReviewViewModel sets dirty bit 0x1, invalidateAll sets bit
 * 0x2, and both ask for a rebind. executeBindings later takes and clears those bits under the lock
 * and, if either bit is set, installs the listener. Every read and write of mDirtyFlags goes
 * through synchronized(this).
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.review.channel.BR;

public class ReviewDetailReportSectionBindingImpl extends ReviewDetailReportSectionBinding {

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
    private final android.widget.FrameLayout mboundView0;

    public ReviewDetailReportSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 the report
        // button. Both statics are null because there are no included layouts and no views found
        // by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewDetailReportSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tags by which mapBindings found these two views.
        this.mboundView0.setTag(null);
        this.reportButton.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first rebind installs a listener even before any view
        // model is set, and that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That does no harm
                // because executeBindings tests both bits together with mask 0x3.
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
        // Only the reportReviewViewModel id is accepted. Any other id leaves the state untouched
        // and returns false.
        if (BR.reportReviewViewModel == variableId) {
            setReportReviewViewModel((com.brivono.review.channel.detail.ReportReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportReviewViewModel(@Nullable com.brivono.review.channel.detail.ReportReviewViewModel ReportReviewViewModel) {
        this.mReportReviewViewModel = ReportReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportReviewViewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.channel.detail.ReportReviewViewModel reportReviewViewModel = mReportReviewViewModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerReportReviewViewModelGetReportReviewClicked = null;

        // Example: after setReportReviewViewModel(null) the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the listener becomes null and the button's click listener is cleared.
        androidViewViewOnClickListenerReportReviewViewModelGetReportReviewClicked = ((dirtyFlags & 0x3L) != 0) 
            ? ((reportReviewViewModel != null) ? reportReviewViewModel.getReportReviewClicked() : null)
            : null;
        if ((dirtyFlags & 0x3L) != 0) {

            this.reportButton.setOnClickListener(androidViewViewOnClickListenerReportReviewViewModelGetReportReviewClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportReviewViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
