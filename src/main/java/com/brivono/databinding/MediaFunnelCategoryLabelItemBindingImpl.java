/*
 * Implements the label-item binding, whose only bound view is the root TextView. Changes are
 * recorded in a bit mask: setLabelVM sets bit 0 and invalidateAll sets bit 1, both followed by a
 * scheduled rebind. executeBindings takes and clears the mask under a lock and, when either bit is
 * set, copies the view model's label text onto the TextView. Nothing inside the view model is
 * observed, so later label changes appear only after the setter is called again or the binding is
 * invalidated.
 */
package com.brivono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MediaFunnelCategoryLabelItemBindingImpl extends MediaFunnelCategoryLabelItemBinding {

    /**
     * Null because the layout has no includes or additional ID-bearing views; only the root is
     * mapped.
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
    private final android.widget.TextView mboundView0;

    public MediaFunnelCategoryLabelItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, so bindings[0] holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MediaFunnelCategoryLabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after the mapping tag on the view has been cleared.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first bind, so the view is
        // filled even before a label view model is set.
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
            // Any set bit means a rebind is still outstanding; only executeBindings resets the
            // mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable ID is handled; any other returns false and leaves the binding
        // unchanged, and a value of another type fails the cast with ClassCastException.
        if (20 == variableId) {
            setLabelVM((com.brivono.review.funnel.MediaCategoryOverviewAdapter.LabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelVM(@Nullable com.brivono.review.funnel.MediaCategoryOverviewAdapter.LabelViewModel LabelVM) {
        // Stored before the flag is raised so the scheduled rebind sees the new view model.
        this.mLabelVM = LabelVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together so a concurrent setLabelVM leaves its bit for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.funnel.MediaCategoryOverviewAdapter.LabelViewModel labelVM = mLabelVM;
        java.lang.String labelVMLabel = null;

        // Example: the mask 0x1 left by setLabelVM gives 0x1 & 0x3 = 1, so the label is read; a
        // cleared mask skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (labelVM != null) {
                    // read labelVM.label
                    labelVMLabel = labelVM.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model or null label clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, labelVMLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
   /* flag mapping
        flag 0 (0x1L): labelVM
        flag 1 (0x2L): null
    flag mapping end*/
}
