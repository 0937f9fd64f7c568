/*
 * Copies a DestinationItemViewModel onto three views: the root frame's width, an image loaded from
 * the destination image URL, and a text view with the name. setDestination() sets bit 0x1 of
 * mDirtyFlags and invalidateAll() sets bit 0x2. Both request a rebind, and executeBindings() later
 * clears the bits and writes the values. Every access to the flags is synchronized on the binding.
 */
package com.brivono.destination.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivono.common.ui.binding.BindingAdaptersKt;
import com.brivono.destination.BR;
import com.brivono.destination.ui.destinationpage.DestinationItemViewModel;

public class DestinationItemBindingImpl extends DestinationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DestinationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array by index, with the frame at
        // 0. There are no includes or id tables, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DestinationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced by 0x2 rather than OR-ed. That value lies within
                // the 0x3 mask tested in executeBindings(), so the constructor's call makes the
                // first pass refresh every view.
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
        if (BR.destination == variableId) {
            setDestination((DestinationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestination(@Nullable DestinationItemViewModel destination) {
        this.mDestination = destination;
        synchronized(this) {
            // Only the destination bit is set. The property change is announced before the rebind
            // is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.destination);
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
            // The flags are taken and zeroed under the lock, so a setter running during the update
            // leaves new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String destinationName = null;
        String destinationImage = null;
        int destinationDesiredWidthPx = 0;
        DestinationItemViewModel destination = mDestination;

        // Any bit in 0x3 leads to a full reread of the view model. A null destination keeps the
        // defaults, so width 0 and a null image and name are written, for example blanking the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (destination != null) {
                    // read destination.name
                    destinationName = destination.getName();
                    // read destination.desiredWidthPx
                    destinationDesiredWidthPx = destination.getDesiredWidthPx();
                    // read destination.destinationImage
                    destinationImage = destination.getDestinationImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The width is applied to the root frame. The image is loaded with nothing passed
            // besides its URL.
            BindingAdaptersKt.setLayoutWidth(this.mboundView0, destinationDesiredWidthPx);
            BindingAdaptersKt.loadFullImage(this.mboundView1, destinationImage, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, destinationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): destination
        flag 1 (0x2L): null
    flag mapping end*/
}
