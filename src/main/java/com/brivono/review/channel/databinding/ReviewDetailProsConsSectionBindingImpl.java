/*
 * Binds a ReviewProsConsViewModel to an inner LinearLayout. It sets that container's visibility
 * from the model and hands the model's list of ProsConsInfo items to showDescriptions to fill it.
 * setProsConsSection and invalidateAll set dirty bits under the lock and request a rebind.
 * executeBindings then takes and clears the bits and, from one read of the model, applies
 * visibility before the descriptions.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;

public class ReviewDetailProsConsSectionBindingImpl extends ReviewDetailProsConsSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ReviewDetailProsConsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the outer LinearLayout root and 1 the inner LinearLayout that receives
        // visibility and descriptions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewDetailProsConsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first pass runs even without a model.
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
        // Other ids return false and change nothing; a value of another type for this id fails the
        // cast.
        if (BR.prosConsSection == variableId) {
            setProsConsSection((com.brivono.review.channel.ReviewProsConsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProsConsSection(@Nullable com.brivono.review.channel.ReviewProsConsViewModel ProsConsSection) {
        this.mProsConsSection = ProsConsSection;
        synchronized(this) {
            // OR keeps any pending 0x2 bit together with the new-model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prosConsSection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so changes to its visibility or summaries reach the views
        // only through setProsConsSection or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // prosConsSection.getDescriptionSummaries()
        java.util.List<com.brivono.review.channel.ReviewProsConsViewModel.ProsConsInfo> prosConsSectionDescriptionSummaries = null;
        // prosConsSection.getSectionVisibility()
        int prosConsSectionSectionVisibility = 0;
        // prosConsSection
        com.brivono.review.channel.ReviewProsConsViewModel prosConsSection = mProsConsSection;

        if ((dirtyFlags & 0x3L) != 0) {



                if (prosConsSection != null) {
                    // read prosConsSection.getSectionVisibility()
                    prosConsSectionSectionVisibility = prosConsSection.getSectionVisibility();
                    // read prosConsSection.getDescriptionSummaries()
                    prosConsSectionDescriptionSummaries = prosConsSection.getDescriptionSummaries();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls run only when 0x1 or 0x2 was pending. For example, the flags are 0x2
            // after construction, and 0x2 & 0x3 = 2, so both calls run.
            this.mboundView1.setVisibility(prosConsSectionSectionVisibility);
            com.brivono.review.channel.ReviewProsConsViewModelKt.showDescriptions(this.mboundView1, prosConsSectionDescriptionSummaries);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prosConsSection
        flag 1 (0x2L): null
    flag mapping end*/
}
