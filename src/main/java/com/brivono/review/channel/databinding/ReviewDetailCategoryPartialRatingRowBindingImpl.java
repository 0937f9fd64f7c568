/*
 * Binds one subcategory rating row by keeping a long of dirty bits that is guarded by
 * synchronized(this). The constructor maps the three views and calls invalidateAll, so the first
 * executeBindings writes both texts even if no rating has been set. setRating or setVariable store
 * the rating, set a bit and ask for a rebind. executeBindings then takes the bits and writes the
 * rating's name and value into the two TextViews.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.review.channel.BR;

/**
 * Binds rating.getName() and rating.getValue() into the two TextViews of one subcategory row.
 * Bit 0x1 marks a new rating and bit 0x2 a full invalidation.
 */
public class ReviewDetailCategoryPartialRatingRowBindingImpl extends ReviewDetailCategoryPartialRatingRowBinding  {

    /**
     * With no included layouts and no extra id-only views, mapBindings fills only the three bound
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ReviewDetailCategoryPartialRatingRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root at bindings[0], the name at bindings[1] and the value at bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewDetailCategoryPartialRatingRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means that no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clearing the tags that the layout set to mark bound views leaves these views with no tag
        // after mapping.
        this.mboundView0.setTag(null);
        this.subCategoryName.setTag(null);
        this.subCategoryValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1; but since
                // executeBindings tests 0x3 as a whole, either bit gives the same full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setRating or invalidateAll until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rating is accepted; other ids return false. An object of the wrong type makes
        // the cast throw a ClassCastException.
        if (BR.rating == variableId) {
            setRating((com.brivono.review.channel.ReviewCategoryViewModel.SubcategoryRating) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(@Nullable com.brivono.review.channel.ReviewCategoryViewModel.SubcategoryRating Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // OR keeps a 0x2 set earlier by invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rating);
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
            // Copying and clearing under the lock means a setRating that arrives during binding
            // sets a new bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.channel.ReviewCategoryViewModel.SubcategoryRating rating = mRating;
        java.lang.String ratingName = null;
        java.lang.String ratingValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null rating leaves both strings null, so both TextViews are given null text.
                if (rating != null) {
                    // read rating.name
                    ratingName = rating.getName();
                    // read rating.value
                    ratingValue = rating.getValue();
                }
        }
        // Either bit is enough to write: for example, flags 0x1 give 0x1 & 0x3 = 1, which is
        // nonzero, so both texts are set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subCategoryName, ratingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subCategoryValue, ratingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): null
    flag mapping end*/
}
