/*
 * Copies the hotel name and location text from HotelSuggestionItemViewModel into two text views.
 * No observables are watched, so only setHotelItemVM (bit 0x1) and invalidateAll (bit 0x2) mark
 * the binding dirty. Each pass of executeBindings takes and clears the bits and rewrites both
 * texts together.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContributionHotelSearchItemBindingImpl extends ContributionHotelSearchItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: the root and the two text views are all found through their
        // binding tags.
        sViewsWithIds = null;
    }
    /**
     * The base class has no public field for the root layout, so it is kept here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContributionHotelSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 for the root, 1 for the name and 2 for the location.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContributionHotelSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.hotelName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHotelLocation.setTag(null);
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
        // Only id 14 is accepted; other ids return false and leave the binding unchanged.
        if (14 == variableId) {
            setHotelItemVM((com.brivono.review.funnel.viewmodel.HotelSuggestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotelItemVM(@Nullable com.brivono.review.funnel.viewmodel.HotelSuggestionItemViewModel HotelItemVM) {
        // Null is allowed, and the next pass then writes null text to both views.
        this.mHotelItemVM = HotelItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        com.brivono.review.funnel.viewmodel.HotelSuggestionItemViewModel hotelItemVM = mHotelItemVM;
        java.lang.String hotelItemVMHotelLocationText = null;
        java.lang.String hotelItemVMHotelName = null;

        // Both bits lead to the same work, so any recorded change re-reads both strings; for
        // example, dirty values 0x1 and 0x2 both pass the 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hotelItemVM != null) {
                    // read hotelItemVM.hotelLocationText
                    hotelItemVMHotelLocationText = hotelItemVM.getHotelLocationText();
                    // read hotelItemVM.hotelName
                    hotelItemVMHotelName = hotelItemVM.getHotelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelName, hotelItemVMHotelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHotelLocation, hotelItemVMHotelLocationText);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
