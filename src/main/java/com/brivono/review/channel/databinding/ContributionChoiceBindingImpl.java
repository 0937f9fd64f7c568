/*
 * Pushes a ChoiceItemViewModel into the single TextView that forms the contribution_choice layout,
 * setting its text from the description and its start drawable from the drawable. Setting the
 * variable or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock, then updates the view
 * if either bit was set. hasPendingBindings reports whether such a pass is still owed.
 */
package com.brivono.review.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;

public class ContributionChoiceBindingImpl extends ContributionChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ContributionChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly 1 view, the root TextView, into the bindings array at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContributionChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass then runs before any view model is set and leaves the view with null text
        // and no drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial all-ones value shrinks to 0x2, which
                // the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, for example 0x1 right after setChoiceItemVM, means executeBindings
            // has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the choiceItemVM id is accepted; any other id returns false and changes nothing,
        // and an object of another type under that id fails the cast with ClassCastException.
        if (BR.choiceItemVM == variableId) {
            setChoiceItemVM((com.brivono.review.channel.contributions.ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel.ChoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChoiceItemVM(@Nullable com.brivono.review.channel.contributions.ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel.ChoiceItemViewModel ChoiceItemVM) {
        this.mChoiceItemVM = ChoiceItemVM;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll when the setter runs before the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choiceItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields inside the view model are observed; only
        // another setter call refreshes the view.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String choiceItemVMDescription = null;
        com.brivono.review.channel.contributions.ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel.ChoiceItemViewModel ChoiceItemVM = mChoiceItemVM;
        android.graphics.drawable.Drawable ChoiceItemVMDrawable = null;

        // Mask 0x3 covers the setter bit 0x1 and the invalidateAll bit 0x2; flags 0x2 give 0x2 &
        // 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both locals stay null, so the text is cleared and the
                // start drawable removed.
                if (ChoiceItemVM != null) {
                    // read ChoiceItemVM.description
                    choiceItemVMDescription = ChoiceItemVM.getDescription();
                    // read ChoiceItemVM.drawable
                    ChoiceItemVMDrawable = ChoiceItemVM.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, choiceItemVMDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView0, ChoiceItemVMDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choiceItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
