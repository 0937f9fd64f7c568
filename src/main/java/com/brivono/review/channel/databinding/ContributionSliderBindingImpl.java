/*
 * Pushes a SummaryVMAdapter.SliderViewModel into the contribution_slider layout: the name becomes
 * the sliderKey text and the drawable becomes the sliderValue image. setSliderVM and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits under
 * the object lock and updates both views when either bit is set.
 */
package com.brivono.review.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;

public class ContributionSliderBindingImpl extends ContributionSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContributionSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the LinearLayout root, index 1 the key TextView
        // and index 2 the value ImageView, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContributionSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sliderKey.setTag(null);
        this.sliderValue.setTag(null);
        setRootTag(root);
        // The first pass runs before any view model is set, leaving the text empty and no image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2; 0x2 & 0x3 is nonzero, so both
                // views are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, for example 0x1 after setSliderVM, means a change is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing; a value of another type under this id fails
        // the cast with ClassCastException.
        if (BR.sliderVM == variableId) {
            setSliderVM((com.brivono.review.channel.contributions.SummaryVMAdapter.SliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSliderVM(@Nullable com.brivono.review.channel.contributions.SummaryVMAdapter.SliderViewModel SliderVM) {
        this.mSliderVM = SliderVM;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so an earlier full rebind request survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sliderVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the view model show only after setSliderVM is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under one lock lets a setter running meanwhile leave its bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sliderVMName = null;
        com.brivono.review.channel.contributions.SummaryVMAdapter.SliderViewModel SliderVM = mSliderVM;
        android.graphics.drawable.Drawable sliderVMDrawable = null;

        // Mask 0x3 matches either the setter bit 0x1 or the invalidateAll bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model keeps both locals null, so the text is cleared and the image
                // removed.
                if (SliderVM != null) {
                    // read SliderVM.name
                    sliderVMName = SliderVM.getName();
                    // read SliderVM.drawable
                    sliderVMDrawable = SliderVM.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliderKey, sliderVMName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliderValue, sliderVMDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderVM
        flag 1 (0x2L): null
    flag mapping end*/
}
