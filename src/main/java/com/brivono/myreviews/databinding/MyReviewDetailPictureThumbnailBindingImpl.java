/*
 * Binds a gallery item to the thumbnail ImageView by loading the item's image URL. setImageVM
 * stores the item, sets a dirty bit and requests a rebind, and invalidateAll does the same with a
 * separate bit. executeBindings later takes and clears the bits under the lock, reads getImageUrl
 * when the item is present, and passes the result to loadFullImage. The constructor calls
 * invalidateAll, so a first load is scheduled even before any item is set.
 */
package com.brivono.myreviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.myreviews.BR;

public class MyReviewDetailPictureThumbnailBindingImpl extends MyReviewDetailPictureThumbnailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MyReviewDetailPictureThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the root: index 0 is the root FrameLayout and index
        // 1 is the ImageView passed to the superclass. No included layouts or id table are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyReviewDetailPictureThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; this matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewDetailPictureThumbnailImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which replaces the initial all-ones value
                // or any pending bits with the single invalidate bit. That is still enough to pass
                // the 0x3 test in executeBindings.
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
        // Only BR.imageVM is accepted; other ids return false so the caller can tell the variable
        // does not belong to this layout. A value of the wrong type fails at the cast.
        if (BR.imageVM == variableId) {
            setImageVM((com.brivono.myreviews.MyReviewDetailPicturesViewModel.GalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageVM(@Nullable com.brivono.myreviews.MyReviewDetailPicturesViewModel.GalleryItemViewModel ImageVM) {
        this.mImageVM = ImageVM;
        synchronized(this) {
            // Bit 0x1 marks that the item reference changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the current item never trigger a rebind here; only a new setImageVM call
        // or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String imageVMImageUrl = null;
        com.brivono.myreviews.MyReviewDetailPicturesViewModel.GalleryItemViewModel imageVM = mImageVM;

        // Mask 0x3 covers both the item bit and the invalidate bit. For example, after only
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the URL is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (imageVM != null) {
                    // read imageVM.imageUrl
                    imageVMImageUrl = imageVM.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the URL stays null and loadFullImage receives null; the last two
            // arguments are always null from this layout.
            com.brivono.common.ui.binding.BindingAdaptersKt.loadFullImage(this.reviewDetailPictureThumbnailImage, imageVMImageUrl, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageVM
        flag 1 (0x2L): null
    flag mapping end*/
}
