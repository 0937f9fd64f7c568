/*
 * Implements the hotel info binding by tracking changed inputs in a bit mask and applying only
 * those changes to the views. Each setter stores its value, sets its bit and requests a rebind.
 * The visibility observable is also registered as local field 0, so its own set() calls raise the
 * same bit through onFieldChange. executeBindings takes a snapshot of the mask under the lock and
 * clears it. It then writes the button text, the root visibility and the root click listener for
 * whichever bits are present.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public class MediaFunnelHotelInfoViewBindingImpl extends MediaFunnelHotelInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title_text needs an id-indexed slot (2). Slots 0 and 1, the root and the select
        // button, are filled by mapBindings without this map.
        sViewsWithIds.put(R.id.title_text, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MediaFunnelHotelInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, one slot per view at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaFunnelHotelInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the sectionVisibility observable, which is registered under local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags were only needed to locate the views during mapBindings, so they are cleared
        // once the views are held.
        this.buttonSelectHotel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the still-null variables before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask executeBindings tests (0x9, 0xa, 0xc), so one pass
                // rewrites all three view properties whichever variables changed.
                mDirtyFlags = 0x8L;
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
        // 15, 42 and 27 are the variable ids that notifyPropertyChanged also uses for hotelName,
        // sectionVisibility and onSectionClick. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (15 == variableId) {
            setHotelName((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setSectionVisibility((androidx.databinding.ObservableInt) variable);
        }
        else if (27 == variableId) {
            setOnSectionClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotelName(@Nullable java.lang.String HotelName) {
        this.mHotelName = HotelName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setSectionVisibility(@Nullable androidx.databinding.ObservableInt SectionVisibility) {
        // Moves the change listener from the previous ObservableInt to the new one, or drops it
        // when null. Later set() calls on the new observable then reach onFieldChange with local
        // id 0.
        updateRegistration(0, SectionVisibility);
        this.mSectionVisibility = SectionVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setOnSectionClick(@Nullable android.view.View.OnClickListener OnSectionClick) {
        this.mOnSectionClick = OnSectionClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionVisibility(androidx.databinding.ObservableInt SectionVisibility, int fieldId) {
        // fieldId 0 signals that the observable's value changed. Returning true reports the
        // binding dirty, so the library schedules executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotelName = mHotelName;
        androidx.databinding.ObservableInt sectionVisibility = mSectionVisibility;
        // Stays 0, which is View.VISIBLE, when the observable is null, so a null sectionVisibility
        // shows the section.
        int sectionVisibilityGet = 0;
        android.view.View.OnClickListener onSectionClick = mOnSectionClick;

        // Example: after only setSectionVisibility the mask is 0x1. It matches 0x9 but not 0xa or
        // 0xc, so only visibility is read and applied.
        if ((dirtyFlags & 0x9L) != 0) {



                if (sectionVisibility != null) {
                    // read sectionVisibility.get()
                    sectionVisibilityGet = sectionVisibility.get();
                }
        }
        // 0xa is hotelName (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSelectHotel, hotelName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVisibility(sectionVisibilityGet);
        }
        // 0xc is onSectionClick (0x4) or a full invalidate. The listener goes on the root layout,
        // not on the select button.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(onSectionClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionVisibility
        flag 1 (0x2L): hotelName
        flag 2 (0x4L): onSectionClick
        flag 3 (0x8L): null
    flag mapping end*/
}
