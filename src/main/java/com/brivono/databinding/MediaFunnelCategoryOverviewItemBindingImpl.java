/*
 * Binds an ImageViewModel from MediaCategoryOverviewAdapter onto a card of four views. The image
 * view at slot 1 gets the image URI and blur flag, the plain view at slot 2 gets a visibility
 * value, and the image view at slot 3 gets a background and a drawable. Setting the model through
 * setImageVM or setVariable marks a dirty bit and asks for a rebind. executeBindings later
 * snapshots and clears the bits under the object lock, reads each getter once and pushes the
 * values to the views. Nothing inside the model is observed, so its later changes reach the views
 * only after a call that sets a dirty bit, such as setImageVM or invalidateAll.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaFunnelCategoryOverviewItemBindingImpl extends MediaFunnelCategoryOverviewItemBinding {

    /**
     * No included layouts and no views mapped by id alone, so mapBindings fills all four slots
     * without an id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public MediaFunnelCategoryOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for four slots, matching the casts of bindings[0] to bindings[3]
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaFunnelCategoryOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes the initial state, even a null model,
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x2 on its own already passes the 0x3 test
                // in executeBindings, so a pending 0x1 adds nothing.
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
        // Id 18 is the only variable id accepted and is also the id passed to
        // notifyPropertyChanged; any other id returns false without touching state, and a value of
        // another type under id 18 fails the cast.
        if (18 == variableId) {
            setImageVM((com.brivono.review.funnel.MediaCategoryOverviewAdapter.ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageVM(@Nullable com.brivono.review.funnel.MediaCategoryOverviewAdapter.ImageViewModel ImageVM) {
        this.mImageVM = ImageVM;
        synchronized(this) {
            // The model field is written before the flag is set, so the rebind that the flag
            // triggers reads the new model.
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
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageVM
        com.brivono.review.funnel.MediaCategoryOverviewAdapter.ImageViewModel imageVM = mImageVM;
        // Defaults used when the model is null: visibility 0, which is View.VISIBLE, blur off, no
        // drawables and no URI, so clearing the model still resets every view.
        int imageVMGradientVisibility1 = 0;
        boolean imageVMBlur = false;
        android.graphics.drawable.Drawable imageVMCategoryDrawable = null;
        android.graphics.drawable.Drawable imageVMCategoryBackground = null;
        android.net.Uri imageVMImageUri = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (imageVM != null) {
                    // read imageVM.gradientVisibility
                    imageVMGradientVisibility1 = imageVM.getGradientVisibility();
                    // read imageVM.blur
                    imageVMBlur = imageVM.getBlur();
                    // read imageVM.categoryDrawable
                    imageVMCategoryDrawable = imageVM.getCategoryDrawable();
                    // read imageVM.categoryBackground
                    imageVMCategoryBackground = imageVM.getCategoryBackground();
                    // read imageVM.imageUri
                    imageVMImageUri = imageVM.getImageUri();
                }
        }
        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 is non-zero, so the
        // views are updated even though no model was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brivono.common.ui.binding.BindingAdaptersKt.loadFitImage(this.mboundView1, imageVMImageUri, null, imageVMBlur);
            this.mboundView2.setVisibility(imageVMGradientVisibility1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, imageVMCategoryBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, imageVMCategoryDrawable);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageVM
        flag 1 (0x2L): null
    flag mapping end*/
}
