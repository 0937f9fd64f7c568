/*
 * Pushes a ChoicesVMAdapter.ChoiceViewModel into the contribution_choices layout: the key goes
 * into the choiceKey text, and the view model's adapter is installed on the choiceValueContainer
 * RecyclerView. The setter and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the object lock, then applies both values when
 * either bit is set.
 */
package com.brivono.review.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;

public class ContributionChoicesBindingImpl extends ContributionChoicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContributionChoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the LinearLayout root, index 1 the key TextView
        // and index 2 the RecyclerView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContributionChoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.choiceKey.setTag(null);
        this.choiceValueContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with no view model, so the key starts empty and the RecyclerView has
        // no adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, which the 0x3 mask still matches,
                // so both views are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change, for example 0x1 from setChoiceVM, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave state unchanged; an object of the wrong type under this
        // id throws ClassCastException on the cast.
        if (BR.choiceVM == variableId) {
            setChoiceVM((com.brivono.review.channel.contributions.ChoicesVMAdapter.ChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChoiceVM(@Nullable com.brivono.review.channel.contributions.ChoicesVMAdapter.ChoiceViewModel ChoiceVM) {
        this.mChoiceVM = ChoiceVM;
        synchronized(this) {
            // OR preserves a pending 0x2 bit so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choiceVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the view model appear only after setChoiceVM
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a concurrent setter leave its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String choiceVMKey = null;
        com.brivono.review.channel.contributions.ChoicesVMAdapter.ChoiceViewModel ChoiceVM = mChoiceVM;
        com.brivono.review.channel.contributions.ChoiceVMAdapter choiceVMAdapter = null;

        // With flags 0x1, 0x1 & 0x3 = 1, so the key and adapter are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both locals null, so the key text is cleared and
                // setAdapter(null) removes the list's adapter.
                if (ChoiceVM != null) {
                    // read ChoiceVM.adapter
                    choiceVMAdapter = ChoiceVM.getAdapter();
                    // read ChoiceVM.key
                    choiceVMKey = ChoiceVM.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceKey, choiceVMKey);
            this.choiceValueContainer.setAdapter(choiceVMAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choiceVM
        flag 1 (0x2L): null
    flag mapping end*/
}
