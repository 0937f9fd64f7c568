/*
 * Concrete binding for the single-candidate layout: it maps the views once, then keeps the hotel
 * name and two click listeners in step with the current OneCandidateViewModel.
 * setSingleCandidateVM and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the name and both handlers
 * from the model, and writes them to textHotelName, buttonChangeHotel and buttonContinue together.
 * Bit 0x1 tracks the model and bit 0x2 a full rebind. With no observable fields, only an explicit
 * set or invalidate causes a pass.
 */
package com.brivono.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivono.R;
import com.brivono.review.funnel.MediaFunnelHotelSelectDialogFragment;

public class MediaFunnelHotelSelectionDialogSingleCandidateBindingImpl extends MediaFunnelHotelSelectionDialogSingleCandidateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are located by id. Slots 1 to 3 (hotel name text, continue button,
        // change-hotel row) carry binding expressions and are found by their tags instead. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.img_searching_hotel, 4);
        sViewsWithIds.put(R.id.text_description, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so a pass counts as pending until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MediaFunnelHotelSelectionDialogSingleCandidateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three tagged views and the three views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MediaFunnelHotelSelectionDialogSingleCandidateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags on the four views mapBindings located by tag; views found only by id
        // keep theirs.
        this.buttonChangeHotel.setTag(null);
        this.buttonContinue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHotelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and bit 0x1 marks a model change; executeBindings
                // tests both with the mask 0x3.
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
        // Returns true only for id 45, the singleCandidateVM variable, and any other id returns
        // false with nothing changed. For id 45 the value must be a OneCandidateViewModel or null,
        // or the cast throws ClassCastException.
        boolean variableSet = true;
        // 45 is the data binding variable id of singleCandidateVM
        if (45 == variableId) {
            setSingleCandidateVM((MediaFunnelHotelSelectDialogFragment.OneCandidateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleCandidateVM(@Nullable MediaFunnelHotelSelectDialogFragment.OneCandidateViewModel SingleCandidateVM) {
        this.mSingleCandidateVM = SingleCandidateVM;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full rebind (0x2) survives alongside the model
            // change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change listeners that singleCandidateVM changed, before
        // the scheduled pass runs.
        notifyPropertyChanged(45);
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
            // Copying and clearing the flags under the lock lets a change made during the pass set
            // new bits and schedule another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaFunnelHotelSelectDialogFragment.OneCandidateViewModel singleCandidateVM = mSingleCandidateVM;
        View.OnClickListener singleCandidateVMOnSelectOtherHotelClick = null;
        String singleCandidateVMHotelName = null;
        View.OnClickListener singleCandidateVMOnMainButtonClick = null;
        // Example: flags of 0x1, 0x2 or 0x3 all give a non-zero result with 0x3, so any pending
        // set or invalidate rereads all three values from the model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three locals stay null, so both buttons lose their
                // listeners and the hotel name is set to null.
                if (singleCandidateVM != null) {
                    // read singleCandidateVM.onSelectOtherHotelClick
                    singleCandidateVMOnSelectOtherHotelClick = singleCandidateVM.getOnSelectOtherHotelClick();
                    // read singleCandidateVM.hotelName
                    singleCandidateVMHotelName = singleCandidateVM.getHotelName();
                    // read singleCandidateVM.onMainButtonClick
                    singleCandidateVMOnMainButtonClick = singleCandidateVM.getOnMainButtonClick();
                }
        }
        // The three views are written together from the values read above, so a pass never leaves
        // the name and the handlers from different models.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonChangeHotel.setOnClickListener(singleCandidateVMOnSelectOtherHotelClick);
            this.buttonContinue.setOnClickListener(singleCandidateVMOnMainButtonClick);
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current text, which avoids resetting the view on each pass.
            TextViewBindingAdapter.setText(this.textHotelName, singleCandidateVMHotelName);
        }
    }
}
