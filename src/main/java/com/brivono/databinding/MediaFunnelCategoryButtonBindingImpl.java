/*
 * Implements the category-button binding for a layout whose single bound view is an
 * AppCompatCheckedTextView at the root. A long bit mask records what changed: setCategoryButtonVM
 * sets bit 0, invalidateAll sets bit 1, and each of them schedules a rebind. When the rebind runs,
 * executeBindings snapshots and clears the mask under a lock, then copies the view model's text,
 * left drawable and click listener onto the view. No observable fields are tracked, so only
 * calling the setter again or invalidating refreshes the view.
 */
package com.brivono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MediaFunnelCategoryButtonBindingImpl extends MediaFunnelCategoryButtonBinding {

    /**
     * Both stay null: the layout has no included layouts and no extra views with IDs to map, so
     * mapBindings fills only the root slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView0;

    public MediaFunnelCategoryButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array; index 0 is the root view, picked up again in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MediaFunnelCategoryButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange never has anything to react
        // to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0];
        // Clears the tag the layout used for mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer already set every bit; invalidateAll narrows the mask to 0x2 and
        // schedules the first bind, so the view is filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to pass the 0x3 mask in executeBindings, forcing a full
                // refresh of text, drawable and listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidation until executeBindings resets the mask to 0.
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
        // Only this one variable ID is accepted; any other ID returns false and changes nothing,
        // and an object of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setCategoryButtonVM((com.brivono.review.funnel.viewmodel.MediaCategoryButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryButtonVM(@Nullable com.brivono.review.funnel.viewmodel.MediaCategoryButtonViewModel CategoryButtonVM) {
        // The reference is stored before the flag is set, so the rebind this schedules reads the
        // new view model; the view itself changes later, when the rebind runs.
        this.mCategoryButtonVM = CategoryButtonVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter call that lands during
        // binding sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.funnel.viewmodel.MediaCategoryButtonViewModel categoryButtonVM = mCategoryButtonVM;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxCategoryButtonVMOnClick = null;
        android.graphics.drawable.Drawable categoryButtonVMCategoryDrawable = null;
        java.lang.String categoryButtonVMCategoryText = null;

        // Example: after only setCategoryButtonVM the mask is 0x1, and 0x1 & 0x3 is nonzero, so
        // the values are read; a mask of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three values null.
                if (categoryButtonVM != null) {
                    // read categoryButtonVM.onClick
                    androidxDatabindingViewDataBindingSafeUnboxCategoryButtonVMOnClick = categoryButtonVM.getOnClick();
                    // read categoryButtonVM.categoryDrawable
                    categoryButtonVMCategoryDrawable = categoryButtonVM.getCategoryDrawable();
                    // read categoryButtonVM.categoryText
                    categoryButtonVMCategoryText = categoryButtonVM.getCategoryText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three are applied together, so clearing the view model blanks the text, removes
            // the left drawable and detaches the click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, categoryButtonVMCategoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView0, categoryButtonVMCategoryDrawable);
            this.mboundView0.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxCategoryButtonVMOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
   /* flag mapping
        flag 0 (0x1L): categoryButtonVM
        flag 1 (0x2L): null
    flag mapping end*/
}
