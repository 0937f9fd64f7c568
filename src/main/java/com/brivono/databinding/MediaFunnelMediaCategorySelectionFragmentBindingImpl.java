/*
 * Implements the category selection binding by mapping the inflated layout into four slots and
 * pushing three view model values into the included hotel info binding. The four slots hold the
 * root FrameLayout, the overview section, the hotel info include and the RecyclerView.
 * setSelectionVM and the observable change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads only the
 * properties whose bits are set, and hands them to the child binding before running the child's
 * pending bindings. The hotel name and visibility observables are registered in slots 0 and 2, so
 * later changes to them re-enter onFieldChange.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public class MediaFunnelMediaCategorySelectionFragmentBindingImpl extends MediaFunnelMediaCategorySelectionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the include sits inside root index 1 (the overview section) and takes
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"media_funnel_hotel_info_view"},
            new int[] {2},
            new int[] {R.layout.media_funnel_hotel_info_view});
        // The RecyclerView has an id but no expressions, so slot 3 exists only to expose it as a
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overview_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MediaFunnelMediaCategorySelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaFunnelMediaCategorySelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.brivono.databinding.MediaFunnelHotelInfoViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registers the include as a child so invalidation and execution can reach it through this
        // binding.
        setContainedBinding(this.hotelInfoView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.overviewSection.setTag(null);
        setRootTag(root);
        // Starts dirty so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit: every mask tested in executeBindings (0x1c, 0x18,
                // 0x19) contains it, so a full invalidation runs every block.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, because this binding's flags cover only the values it
        // hands over.
        hotelInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included one still has set flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hotelInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this binding's view model variable id is accepted; any other id leaves state
        // unchanged and returns false.
        if (44 == variableId) {
            setSelectionVM((com.brivono.review.funnel.viewmodel.MediaCategorySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectionVM(@Nullable com.brivono.review.funnel.viewmodel.MediaCategorySelectionViewModel SelectionVM) {
        this.mSelectionVM = SelectionVM;
        synchronized(this) {
            // Bit 0x8 means the whole view model was replaced; it is in every mask, so all three
            // hotel info values are reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hotelInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the hotel
        // name and 2 for the visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionVMHotelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHotelInfoView((com.brivono.databinding.MediaFunnelHotelInfoViewBinding) object, fieldId);
            case 2 :
                return onChangeSelectionVMHotelInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionVMHotelName(androidx.databinding.ObservableField<java.lang.String> SelectionVMHotelName, int fieldId) {
        // fieldId 0 means the observable's own value changed; any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelInfoView(com.brivono.databinding.MediaFunnelHotelInfoViewBinding HotelInfoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionVMHotelInfoVisibility(androidx.databinding.ObservableInt SelectionVMHotelInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set by a setter after this point triggers a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.funnel.viewmodel.MediaCategorySelectionViewModel selectionVM = mSelectionVM;
        androidx.databinding.ObservableInt selectionVMHotelInfoVisibility = null;
        android.view.View.OnClickListener selectionVMGetOnHotelInfoClick = null;
        androidx.databinding.ObservableField<java.lang.String> selectionVMHotelName = null;
        java.lang.String selectionVMHotelNameGet = null;

        // Mask 0x1c covers the visibility bit, the view model bit and the catch-all. If only the
        // hotel name changed, dirtyFlags is 0x1, so this block and the listener block are skipped
        // and only the 0x19 block runs.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (selectionVM != null) {
                    // read selectionVM.hotelInfoVisibility
                    selectionVMHotelInfoVisibility = selectionVM.getHotelInfoVisibility();
                }
                // Re-registering slot 2 switches the observed ObservableInt when the view model
                // changed, or drops it when the value is null.
                updateRegistration(2, selectionVMHotelInfoVisibility);


                if (selectionVMHotelInfoVisibility != null) {
                    // read selectionVM.hotelInfoVisibility.get()
                    selectionVMHotelInfoVisibility.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (selectionVM != null) {
                    // read selectionVM.getOnHotelInfoClick()
                    selectionVMGetOnHotelInfoClick = selectionVM.getOnHotelInfoClick();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (selectionVM != null) {
                    // read selectionVM.hotelName
                    selectionVMHotelName = selectionVM.getHotelName();
                }
                // Slot 0 tracks the hotel name, so a later change on it reaches
                // onChangeSelectionVMHotelName and sets bit 0x1.
                updateRegistration(0, selectionVMHotelName);


                // With a null view model or a null field, the child receives a null hotel name.
                if (selectionVMHotelName != null) {
                    // read selectionVM.hotelName.get()
                    selectionVMHotelNameGet = selectionVMHotelName.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The child receives the ObservableInt object itself, not its current value.
            this.hotelInfoView.setSectionVisibility(selectionVMHotelInfoVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.hotelInfoView.setHotelName(selectionVMHotelNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.hotelInfoView.setOnSectionClick(selectionVMGetOnHotelInfoClick);
        }
        // Runs the include's pending work after its setters, so the values set above take effect
        // in the same pass.
        executeBindingsOn(hotelInfoView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionVM.hotelName
        flag 1 (0x2L): hotelInfoView
        flag 2 (0x4L): selectionVM.hotelInfoVisibility
        flag 3 (0x8L): selectionVM
        flag 4 (0x10L): null
    flag mapping end*/
}
