/*
 * Concrete binding for the open-destination item layout, with a LinearLayout root, an ImageView
 * and a TextView. setOpenDestinationVM stores the model, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. It
 * then reads five values from the model: click listener, image width and height, image url and
 * name. It pushes them to the root, the image and the text in one block. With no model, the
 * defaults clear the listener, pass zero sizes, a null url and null text.
 */
package com.brivono.destination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.destination.BR;

/**
 * Binds an OpenDestinationItemViewModel: the click listener on the root, the image size and
 * url on the image and the name on the text.
 */
public class OpenDestinationC2aBindingImpl extends OpenDestinationC2aBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OpenDestinationC2aBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, in the order root, image, text, into bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OpenDestinationC2aBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass is scheduled at once, so the views start from the defaults or from a
        // model that is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bit. It passes the 0x3 mask, so all four views are
                // rebound.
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
        // Other ids return false and leave mOpenDestinationVM unchanged.
        if (BR.openDestinationVM == variableId) {
            setOpenDestinationVM((com.brivono.destination.OpenDestinationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenDestinationVM(@Nullable com.brivono.destination.OpenDestinationItemViewModel OpenDestinationVM) {
        this.mOpenDestinationVM = OpenDestinationVM;
        synchronized(this) {
            // OR keeps a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openDestinationVM);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a model set mid-pass raises a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.brivono.destination.OpenDestinationItemViewModel openDestinationVM = mOpenDestinationVM;
        android.view.View.OnClickListener openDestinationVMOnClick = null;
        int openDestinationVMImageWidth = 0;
        int openDestinationVMImageHeight = 0;
        java.lang.String openDestinationVMImageUrl = null;
        java.lang.CharSequence openDestinationVMName = null;

        // Example: after setting a model the flags are 0x1, and 0x1 & 0x3 is non-zero, so all five
        // getters run. A null model leaves the defaults of null, 0, 0, null and null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (openDestinationVM != null) {
                    // read openDestinationVM.onClick
                    openDestinationVMOnClick = openDestinationVM.getOnClick();
                    // read openDestinationVM.imageWidth
                    openDestinationVMImageWidth = openDestinationVM.getImageWidth();
                    // read openDestinationVM.imageHeight
                    openDestinationVMImageHeight = openDestinationVM.getImageHeight();
                    // read openDestinationVM.imageUrl
                    openDestinationVMImageUrl = openDestinationVM.getImageUrl();
                    // read openDestinationVM.name
                    openDestinationVMName = openDestinationVM.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes the click handler from the root.
            this.mboundView0.setOnClickListener(openDestinationVMOnClick);
            // Width and height are both passed to the height adapter of the image. With no model
            // both are 0.
            com.brivono.common.ui.binding.BindingAdaptersKt.setLayoutHeight(this.mboundView1, openDestinationVMImageWidth, openDestinationVMImageHeight);
            // The last two adapter arguments are passed as null on every call.
            com.brivono.common.ui.binding.BindingAdaptersKt.loadFullImage(this.mboundView1, openDestinationVMImageUrl, null, null);
            // A null name clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, openDestinationVMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openDestinationVM
        flag 1 (0x2L): null
    flag mapping end*/
}
