/*
 * Concrete binding for the price rating layout that finds its views once at construction and then
 * has nothing else to bind, because it declares no variables and watches no observables.
 * mapBindings fills a nine-slot array, with slot 0 holding the root and slots 1 to 8 coming from
 * the id table. The private constructor casts each slot into the matching field. The dirty-flag
 * methods keep the usual rebind cycle, but executeBindings only clears the flag.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public class ReviewPriceRatingInputViewBindingImpl extends ReviewPriceRatingInputViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers only need to agree with the indexes read in the private constructor; for
        // example priceRatingTerrible goes to slot 3, which is cast and passed as the fifth view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.reviewFunnelRatingPriceGroup, 2);
        sViewsWithIds.put(R.id.priceRatingTerrible, 3);
        sViewsWithIds.put(R.id.priceRatingBad, 4);
        sViewsWithIds.put(R.id.priceRatingAcceptable, 5);
        sViewsWithIds.put(R.id.priceRatingGood, 6);
        sViewsWithIds.put(R.id.priceRatingExcellent, 7);
        sViewsWithIds.put(R.id.ratingPriceComment, 8);
    }

    public ReviewPriceRatingInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewPriceRatingInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.reviewFunnelRatingPrice.setTag(null);
        // setRootTag attaches this binding to the root view after the root's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here; hasPendingBindings reports true while it is set.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied, so a rebind just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
