/*
 * Fills the gallery_item views from a GalleryItemViewModel. The image view gets the item image
 * through a shared loading adapter and the title as its content description, and the text view
 * gets the title. setGalleryItemVM and invalidateAll only set dirty bits and request a rebind;
 * executeBindings clears the bits and writes the views. No observables are tracked, so a change
 * inside the view model shows only after the model is set again or the binding is invalidated.
 */
package com.brivono.destination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.destination.BR;

public class GalleryItemBindingImpl extends GalleryItemBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets flag 1, so the first pass writes every view even without a view model, leaving
        // the title and image null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with flag 1, which the 0x3 mask in
                // executeBindings includes.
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
        // Only BR.galleryItemVM is handled; any other id returns false.
        if (BR.galleryItemVM == variableId) {
            setGalleryItemVM((com.brivono.destination.ui.destinationpage.GalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryItemVM(@Nullable com.brivono.destination.ui.destinationpage.GalleryItemViewModel GalleryItemVM) {
        this.mGalleryItemVM = GalleryItemVM;
        synchronized(this) {
            // Flag 0 marks a new view model. Both checks in executeBindings test 0x3, so either
            // flag re-reads and rewrites all three values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.galleryItemVM);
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
            // The bits are copied and cleared under the lock, so a setter call made during this
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.destination.ui.destinationpage.GalleryItemViewModel galleryItemVM = mGalleryItemVM;
        java.lang.String galleryItemVMImage = null;
        java.lang.String galleryItemVMTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both values stay null, so the image adapter receives a
                // null image string and the text is cleared.
                if (galleryItemVM != null) {
                    // read galleryItemVM.title
                    galleryItemVMTitle = galleryItemVM.getTitle();
                    // read galleryItemVM.image
                    galleryItemVMImage = galleryItemVM.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only when the build SDK level is at least 4. The
            // title serves both as the image's accessibility text and as the visible label.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(galleryItemVMTitle);
            }
            com.brivono.common.ui.binding.BindingAdaptersKt.loadFullImage(this.mboundView1, galleryItemVMImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, galleryItemVMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
