/*
 * Concrete binding for poi_item: a LinearLayout root holding an ImageView and three TextViews.
 * setPoi stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it reads
 * image, name, city name and description from the model. It sends the image url to loadFullImage
 * and the three strings to the text views in that order. The root view is mapped but receives no
 * values.
 */
package com.brivono.destination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.destination.BR;

/**
 * Binds a PoiItemViewModel: the image, the name, the city name and the description.
 */
public class PoiItemBindingImpl extends PoiItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PoiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: root, image, then the name, city and description text views at
        // indices 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PoiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Scheduling the first pass here applies the model, or the defaults, as soon as binding
        // starts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites a pending 0x1. It still passes the 0x3 mask, so every view is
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
        // Any other id returns false and does not touch mPoi.
        if (BR.poi == variableId) {
            setPoi((com.brivono.destination.ui.destinationpage.PoiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoi(@Nullable com.brivono.destination.ui.destinationpage.PoiItemViewModel Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so the flags become 0x1 or 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poi);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setPoi during the pass raises a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.brivono.destination.ui.destinationpage.PoiItemViewModel poi = mPoi;
        java.lang.String poiImage = null;
        java.lang.String poiName = null;
        java.lang.String poiCityName = null;
        java.lang.String poiDescription = null;

        // Example: with flags 0x1 after setPoi, 0x1 & 0x3 is non-zero, so the four getters run. A
        // null poi leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (poi != null) {
                    // read poi.image
                    poiImage = poi.getImage();
                    // read poi.name
                    poiName = poi.getName();
                    // read poi.cityName
                    poiCityName = poi.getCityName();
                    // read poi.description
                    poiDescription = poi.getDescription();
                }
        }
        // The same mask as above, so reading and applying always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The last two adapter arguments are null on every call.
            com.brivono.common.ui.binding.BindingAdaptersKt.loadFullImage(this.mboundView1, poiImage, null, null);
            // A null string clears the text of that view, and likewise for the two lines below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, poiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, poiCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, poiDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poi
        flag 1 (0x2L): null
    flag mapping end*/
}
