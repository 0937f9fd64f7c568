/*
 * Binds a ReviewDetailPicturesViewModel to a single FrameLayout root by passing the model's
 * adapter creator, column count and item decoration to configureRecycler. The setter and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes the values to the view. Bit 0x1
 * marks a new model and bit 0x2 a full refresh, and either one leads to the same single
 * configureRecycler call.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;

public class ReviewDetailPicturesSectionBindingImpl extends ReviewDetailPicturesSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ReviewDetailPicturesSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns an array with one slot, because only
        // the root view takes part in binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReviewDetailPicturesSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first pass runs even if no model has been set by then.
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
        if (BR.reviewPictures == variableId) {
            setReviewPictures((com.brivono.review.channel.detail.ReviewDetailPicturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewPictures(@Nullable com.brivono.review.channel.detail.ReviewDetailPicturesViewModel ReviewPictures) {
        this.mReviewPictures = ReviewPictures;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh bit, and a null model is accepted here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewPictures);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0). Changes inside the model
        // therefore never mark this binding dirty; only setReviewPictures or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs while the view is being
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // reviewPictures
        com.brivono.review.channel.detail.ReviewDetailPicturesViewModel reviewPictures = mReviewPictures;
        // reviewPictures.getDecorator()
        androidx.recyclerview.widget.RecyclerView.ItemDecoration reviewPicturesDecorator = null;
        // reviewPictures.pictureColumns
        int reviewPicturesPictureColumns = 0;
        // reviewPictures.adapterCreator
        com.brivono.review.channel.detail.AdapterCreator reviewPicturesAdapterCreator = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three locals keep their defaults, so configureRecycler
                // receives null, 0 and null.
                if (reviewPictures != null) {
                    // read reviewPictures.getDecorator()
                    reviewPicturesDecorator = reviewPictures.getDecorator();
                    // read reviewPictures.pictureColumns
                    reviewPicturesPictureColumns = reviewPictures.getPictureColumns();
                    // read reviewPictures.adapterCreator
                    reviewPicturesAdapterCreator = reviewPictures.getAdapterCreator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brivono.review.channel.detail.ReviewDetailPicturesViewModelKt.configureRecycler(this.mboundView0, reviewPicturesAdapterCreator, reviewPicturesPictureColumns, reviewPicturesDecorator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewPictures
        flag 1 (0x2L): null
    flag mapping end*/
}
