/*
 * Concrete binding for the no-hotel layout: it maps the views once, then keeps the continue
 * button's click listener in step with the current NoCandidatesViewModel. Setting a model or
 * invalidating sets a bit in mDirtyFlags and requests a rebind. The later pass takes and clears
 * the flags under the lock, reads onMainButtonClick from the model, and applies it to
 * buttonContinue. Bit 0x1 tracks the model and bit 0x2 a full rebind; no observable fields are
 * watched, so onFieldChange never triggers a rebind.
 */
package com.brivono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.MediaFunnelHotelSelectDialogFragment;

public class MediaFunnelHotelSelectionDialogNoHotelBindingImpl extends MediaFunnelHotelSelectionDialogNoHotelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are located by id. Slot 1, the continue button, is not listed here because
        // it carries a binding expression and is found by its tag. Slot 0 is the root.
        sViewsWithIds.put(R.id.img_searching_hotel, 2);
        sViewsWithIds.put(R.id.text_description, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so a pass counts as pending until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MediaFunnelHotelSelectionDialogNoHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the tagged continue button, and the three views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaFunnelHotelSelectionDialogNoHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (Guideline) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to place the button and the root in their slots.
        this.buttonContinue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and bit 0x1 marks a model change; executeBindings
                // tests both at once with the mask 0x3.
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
        // Returns true only for id 43, the selectHotelVM variable, and any other id returns false
        // with nothing changed. For id 43 the value must be a NoCandidatesViewModel or null, or
        // the cast throws ClassCastException.
        boolean variableSet = true;
        // 43 is the data binding variable id of selectHotelVM
        if (43 == variableId) {
            setSelectHotelVM((MediaFunnelHotelSelectDialogFragment.NoCandidatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectHotelVM(@Nullable MediaFunnelHotelSelectDialogFragment.NoCandidatesViewModel SelectHotelVM) {
        this.mSelectHotelVM = SelectHotelVM;
        synchronized(this) {
            // ORs in bit 0x1 without clearing 0x2, so a full rebind that is already pending is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that selectHotelVM changed, before the
        // scheduled pass runs.
        notifyPropertyChanged(43);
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
            // Copying and clearing the flags under the lock means a change arriving during the
            // pass sets fresh bits and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaFunnelHotelSelectDialogFragment.NoCandidatesViewModel selectHotelVM = mSelectHotelVM;
        View.OnClickListener selectHotelVMOnMainButtonClick = null;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the handler is
        // read; after only setSelectHotelVM they are 0x1, which also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the listener stays null, so the setOnClickListener call below
                // removes any earlier listener from the button.
                if (selectHotelVM != null) {
                    // read selectHotelVM.onMainButtonClick
                    selectHotelVMOnMainButtonClick = selectHotelVM.getOnMainButtonClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonContinue.setOnClickListener(selectHotelVMOnMainButtonClick);
        }
    }
}
