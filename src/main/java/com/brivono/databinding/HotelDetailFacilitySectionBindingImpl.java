/*
 * Binds a facilities model to the facility section. When the model is set or everything is
 * invalidated, executeBindings reads its text, click listener and visibility and writes them to
 * the text view and the surrounding container. Bit 0x1 marks a new model and 0x2 a full
 * invalidate. The model is not observed, so changes inside it show only after setFacilitiesVM or
 * invalidateAll is called again.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HotelDetailFacilitySectionBindingImpl extends HotelDetailFacilitySectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so both tables are null and mapBindings
        // finds the two views through binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout container;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HotelDetailFacilitySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 holds the root container and 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HotelDetailFacilitySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.hotelDetailFacilityText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which the 0x3 mask in executeBindings accepts just as it does a new model.
     */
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
        if (7 == variableId) {
            setFacilitiesVM((com.brivono.hoteldetails.HotelFacilitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks 0x1, notifies id 7 and requests a rebind. Id 7 is also the id the
     * parent binding's setVariable routes to its facilities setter.
     */
    @Override
    public void setFacilitiesVM(@Nullable com.brivono.hoteldetails.HotelFacilitiesViewModel FacilitiesVM) {
        this.mFacilitiesVM = FacilitiesVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change during binding schedules another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int facilitiesVMVisibility = 0;
        java.lang.String facilitiesVMText = null;
        android.view.View.OnClickListener facilitiesVMOnClickListener = null;
        com.brivono.hoteldetails.HotelFacilitiesViewModel facilitiesVM = mFacilitiesVM;

        // Example: setFacilitiesVM(null) leaves 0x1, so this block runs but skips the reads. The
        // views then get null text, no click listener and visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (facilitiesVM != null) {
                    // read facilitiesVM.visibility
                    facilitiesVMVisibility = facilitiesVM.getVisibility();
                    // read facilitiesVM.onClickListener
                    facilitiesVMOnClickListener = facilitiesVM.getOnClickListener();
                    // read facilitiesVM.text
                    facilitiesVMText = facilitiesVM.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelDetailFacilityText, facilitiesVMText);
            this.container.setOnClickListener(facilitiesVMOnClickListener);
            this.container.setVisibility(facilitiesVMVisibility);
        }
    }
}
