/*
 * Binds an ImageConfirmationItemViewModel onto a card: the image view at slot 1 gets the model's
 * image URI through loadFitImage, and the image view at slot 2 gets its status drawable.
 * statusArea at slot 3 is found by its id and passed to the base class, but it gets no value here.
 * setImageVM sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, reads both getters once and updates the two views. Nothing in the model is
 * observed, so its later changes show only after another setImageVM or invalidateAll.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.R;

public class MediaFunnelConfirmationImageItemBindingImpl extends MediaFunnelConfirmationImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // statusArea has no bound value, so it is found by its id and placed in slot 3; slots 0 to
        // 2 hold the card and the two bound image views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusArea, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public MediaFunnelConfirmationImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, matching the casts of bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaFunnelConfirmationImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full rebind, because executeBindings tests the 0x3 mask.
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
        // Id 18 is the only id accepted; any other id returns false and changes nothing, and a
        // value of another type under id 18 fails the cast.
        if (18 == variableId) {
            setImageVM((com.brivono.review.funnel.viewmodel.ImageConfirmationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageVM(@Nullable com.brivono.review.funnel.viewmodel.ImageConfirmationItemViewModel ImageVM) {
        this.mImageVM = ImageVM;
        synchronized(this) {
            // The model field is written before the flag is set, so the rebind that follows reads
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Snapshot and clear under the lock so a change arriving while the views update sets
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageVM
        com.brivono.review.funnel.viewmodel.ImageConfirmationItemViewModel imageVM = mImageVM;
        // With a null model both values stay null, so the image view is handed a null URI and the
        // status view loses its drawable.
        android.graphics.drawable.Drawable imageVMStatusDrawable = null;
        android.net.Uri imageVMImageUri = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (imageVM != null) {
                    // read imageVM.statusDrawable
                    imageVMStatusDrawable = imageVM.getStatusDrawable();
                    // read imageVM.imageUri
                    imageVMImageUri = imageVM.getImageUri();
                }
        }
        // Example: after setImageVM the bits are 0x1, and 0x1 & 0x3 is non-zero, so both views are
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brivono.common.ui.binding.BindingAdaptersKt.loadFitImage(this.mboundView1, imageVMImageUri, null, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, imageVMStatusDrawable);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageVM
        flag 1 (0x2L): null
    flag mapping end*/
}
