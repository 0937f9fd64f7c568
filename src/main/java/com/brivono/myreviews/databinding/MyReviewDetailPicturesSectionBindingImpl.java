/*
 * Binds a pictures view model to a RecyclerView that is the layout's root, by passing the model's
 * gallery configurator to configureRecyclerView. setMyReviewPictures stores the model, sets a
 * dirty bit and requests a rebind, and invalidateAll sets a separate bit. executeBindings takes
 * and clears the bits under the lock and then configures the list. The constructor calls
 * invalidateAll, so configureRecyclerView runs once even when no model has been set.
 */
package com.brivono.myreviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.myreviews.BR;

public class MyReviewDetailPicturesSectionBindingImpl extends MyReviewDetailPicturesSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public MyReviewDetailPicturesSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root RecyclerView at index 0. There are no included
        // layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyReviewDetailPicturesSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the RecyclerView is configured, with a null
        // configurator, before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which still passes the 0x3 test in
                // executeBindings.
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
        // Only BR.myReviewPictures is handled; any other id returns false without touching the
        // binding.
        if (BR.myReviewPictures == variableId) {
            setMyReviewPictures((com.brivono.myreviews.MyReviewDetailPicturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyReviewPictures(@Nullable com.brivono.myreviews.MyReviewDetailPicturesViewModel MyReviewPictures) {
        this.mMyReviewPictures = MyReviewPictures;
        synchronized(this) {
            // Bit 0x1 marks a new model reference; it is set under the same lock executeBindings
            // uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myReviewPictures);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model only reach the view when
        // setMyReviewPictures is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.brivono.myreviews.MyReviewDetailPicturesViewModel myReviewPictures = mMyReviewPictures;
        com.brivono.myreviews.MyReviewDetailPicturesViewModel.GalleryConfigurator myReviewPicturesGalleryConfigurator = null;

        // Either bit in 0x3 triggers a fresh read of getGalleryConfigurator. For example, a new
        // model gives flags 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (myReviewPictures != null) {
                    // read myReviewPictures.galleryConfigurator
                    myReviewPicturesGalleryConfigurator = myReviewPictures.getGalleryConfigurator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, configureRecyclerView receives a null configurator.
            com.brivono.common.ui.binding.BindingAdaptersKt.configureRecyclerView(this.mboundView0, myReviewPicturesGalleryConfigurator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myReviewPictures
        flag 1 (0x2L): null
    flag mapping end*/
}
