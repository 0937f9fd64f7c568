/*
 * Concrete binding for destination_page_gallery, whose only bound view is the root RecyclerView.
 * Setting the gallery section view model raises bit 0x1 of mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock.
 * When either bit was set, it reads galleryHeight and configurator from the model and passes them
 * to the setLayoutHeight and configureRecyclerView adapters. No observable fields are registered,
 * so only the setter and invalidateAll lead to a new pass.
 */
package com.brivono.destination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.destination.BR;

/**
 * Binds a DestinationPageGalleryViewModel onto the root RecyclerView: its height and its
 * configurator.
 */
public class DestinationPageGalleryBindingImpl extends DestinationPageGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public DestinationPageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into bindings[0]. No included layouts and no
        // extra view ids are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DestinationPageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first binding pass apply the model's
        // values, or the defaults when no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced. 0x2 alone
                // still passes the 0x3 mask in executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves mGallerySectionVM unchanged.
        if (BR.gallerySectionVM == variableId) {
            setGallerySectionVM((com.brivono.destination.ui.destinationpage.DestinationPageGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGallerySectionVM(@Nullable com.brivono.destination.ui.destinationpage.DestinationPageGalleryViewModel GallerySectionVM) {
        this.mGallerySectionVM = GallerySectionVM;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so the flags become 0x1 or 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gallerySectionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field can call in here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A set that arrives during the
            // pass then raises a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brivono.destination.ui.destinationpage.DestinationPageGalleryViewModel gallerySectionVM = mGallerySectionVM;
        int gallerySectionVMGalleryHeight = 0;
        com.brivono.common.ui.tools.RecyclerViewConfigurator gallerySectionVMConfigurator = null;

        // Example: after setGallerySectionVM alone the flags are 0x1, and 0x1 & 0x3 is non-zero,
        // so the model is read. With a null model the defaults 0 and null are kept.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gallerySectionVM != null) {
                    // read gallerySectionVM.galleryHeight
                    gallerySectionVMGalleryHeight = gallerySectionVM.getGalleryHeight();
                    // read gallerySectionVM.configurator
                    gallerySectionVMConfigurator = gallerySectionVM.getConfigurator();
                }
        }
        // Both adapters run together under the same mask, even when only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brivono.common.ui.binding.BindingAdaptersKt.setLayoutHeight(this.mboundView0, gallerySectionVMGalleryHeight);
            com.brivono.common.ui.binding.BindingAdaptersKt.configureRecyclerView(this.mboundView0, gallerySectionVMConfigurator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gallerySectionVM
        flag 1 (0x2L): null
    flag mapping end*/
}
