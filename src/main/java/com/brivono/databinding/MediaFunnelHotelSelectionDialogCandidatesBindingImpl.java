/*
 * Fills up to three candidate rows and a no-match entry from a single view model. Setting the view
 * model sets bit 0x1 and requests a rebind. Nothing inside the model is observed, so onFieldChange
 * never reports a change. executeBindings reads the three candidate infos and the no-match
 * listener. It then copies each candidate's visibility, hotel name and click listener onto one
 * text view, and attaches the no-match listener to a fourth text view.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public class MediaFunnelHotelSelectionDialogCandidatesBindingImpl extends MediaFunnelHotelSelectionDialogCandidatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold the three views that have resource ids. Slots 0 to 4, the root and
        // four text views, are filled by mapBindings without this map.
        sViewsWithIds.put(R.id.img_searching_hotel, 5);
        sViewsWithIds.put(R.id.text_description, 6);
        sViewsWithIds.put(R.id.section_candidates, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public MediaFunnelHotelSelectionDialogCandidatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, four text views at 1 to 4, and the three id views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediaFunnelHotelSelectionDialogCandidatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable is ever registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate views during mapping, so each one is cleared once its
        // view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full rebind. The 0x3 mask in executeBindings includes it,
                // so a full invalidate rewrites every row even when no view model was ever set.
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
        // Only variable id 2, the id setCandidatesVM also notifies, belongs to this layout. Other
        // ids return false.
        if (2 == variableId) {
            setCandidatesVM((com.brivono.review.funnel.MediaFunnelHotelSelectDialogFragment.CandidatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCandidatesVM(@Nullable com.brivono.review.funnel.MediaFunnelHotelSelectDialogFragment.CandidatesViewModel CandidatesVM) {
        // No listener is registered on the new model, so edits to its fields show only after
        // another setCandidatesVM or invalidateAll.
        this.mCandidatesVM = CandidatesVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can ever be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.brivono.review.funnel.MediaFunnelHotelSelectDialogFragment.CandidatesViewModel candidatesVM = mCandidatesVM;
        java.lang.String candidatesVMFirstCandidateInfoHotelName = null;
        android.view.View.OnClickListener candidatesVMSecondCandidateInfoOnCandidateClick = null;
        android.view.View.OnClickListener candidatesVMOnNoMatchingHotelClick = null;
        android.view.View.OnClickListener candidatesVMThirdCandidateInfoOnCandidateClick = null;
        com.brivono.review.funnel.MediaFunnelHotelSelectDialogFragment.CandidatesViewModel.HotelCandidateInfo candidatesVMSecondCandidateInfo = null;
        java.lang.String candidatesVMThirdCandidateInfoHotelName = null;
        com.brivono.review.funnel.MediaFunnelHotelSelectDialogFragment.CandidatesViewModel.HotelCandidateInfo candidatesVMFirstCandidateInfo = null;
        // Visibilities start at 0, which is View.VISIBLE. A missing candidate info therefore
        // leaves its row shown with empty text and a null click listener.
        int candidatesVMFirstCandidateInfoItemVisibility = 0;
        int candidatesVMThirdCandidateInfoItemVisibility = 0;
        com.brivono.review.funnel.MediaFunnelHotelSelectDialogFragment.CandidatesViewModel.HotelCandidateInfo candidatesVMThirdCandidateInfo = null;
        android.view.View.OnClickListener candidatesVMFirstCandidateInfoOnCandidateClick = null;
        int candidatesVMSecondCandidateInfoItemVisibility = 0;
        java.lang.String candidatesVMSecondCandidateInfoHotelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves every local at its default, so the pass clears all
                // names and listeners and shows all three rows.
                if (candidatesVM != null) {
                    // read candidatesVM.firstCandidateInfo
                    candidatesVMFirstCandidateInfo = candidatesVM.getFirstCandidateInfo();
                    // read candidatesVM.secondCandidateInfo
                    candidatesVMSecondCandidateInfo = candidatesVM.getSecondCandidateInfo();
                    // read candidatesVM.onNoMatchingHotelClick
                    candidatesVMOnNoMatchingHotelClick = candidatesVM.getOnNoMatchingHotelClick();
                    // read candidatesVM.thirdCandidateInfo
                    candidatesVMThirdCandidateInfo = candidatesVM.getThirdCandidateInfo();
                }


                // Each candidate is null-checked on its own. Example: with first and second set
                // and third null, row 3 gets visibility 0, empty text and a null listener, while
                // rows 1 and 2 take their info's values.
                if (candidatesVMFirstCandidateInfo != null) {
                    // read candidatesVM.firstCandidateInfo.onCandidateClick
                    candidatesVMFirstCandidateInfoOnCandidateClick = candidatesVMFirstCandidateInfo.getOnCandidateClick();
                    // read candidatesVM.firstCandidateInfo.hotelName
                    candidatesVMFirstCandidateInfoHotelName = candidatesVMFirstCandidateInfo.getHotelName();
                    // read candidatesVM.firstCandidateInfo.itemVisibility
                    candidatesVMFirstCandidateInfoItemVisibility = candidatesVMFirstCandidateInfo.getItemVisibility();
                }
                if (candidatesVMSecondCandidateInfo != null) {
                    // read candidatesVM.secondCandidateInfo.onCandidateClick
                    candidatesVMSecondCandidateInfoOnCandidateClick = candidatesVMSecondCandidateInfo.getOnCandidateClick();
                    // read candidatesVM.secondCandidateInfo.hotelName
                    candidatesVMSecondCandidateInfoHotelName = candidatesVMSecondCandidateInfo.getHotelName();
                    // read candidatesVM.secondCandidateInfo.itemVisibility
                    candidatesVMSecondCandidateInfoItemVisibility = candidatesVMSecondCandidateInfo.getItemVisibility();
                }
                if (candidatesVMThirdCandidateInfo != null) {
                    // read candidatesVM.thirdCandidateInfo.hotelName
                    candidatesVMThirdCandidateInfoHotelName = candidatesVMThirdCandidateInfo.getHotelName();
                    // read candidatesVM.thirdCandidateInfo.itemVisibility
                    candidatesVMThirdCandidateInfoItemVisibility = candidatesVMThirdCandidateInfo.getItemVisibility();
                    // read candidatesVM.thirdCandidateInfo.onCandidateClick
                    candidatesVMThirdCandidateInfoOnCandidateClick = candidatesVMThirdCandidateInfo.getOnCandidateClick();
                }
        }
        // Same mask as the read block, so views are touched only when the view model was set or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // Rows map by position: the first info goes to mboundView1, the second to mboundView2
            // and the third to mboundView3.
            this.mboundView1.setVisibility(candidatesVMFirstCandidateInfoItemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, candidatesVMFirstCandidateInfoHotelName);
            this.mboundView1.setOnClickListener(candidatesVMFirstCandidateInfoOnCandidateClick);
            this.mboundView2.setVisibility(candidatesVMSecondCandidateInfoItemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, candidatesVMSecondCandidateInfoHotelName);
            this.mboundView2.setOnClickListener(candidatesVMSecondCandidateInfoOnCandidateClick);
            this.mboundView3.setVisibility(candidatesVMThirdCandidateInfoItemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, candidatesVMThirdCandidateInfoHotelName);
            this.mboundView3.setOnClickListener(candidatesVMThirdCandidateInfoOnCandidateClick);
            // mboundView4 only gets a click listener; its text and visibility are never changed
            // here.
            this.mboundView4.setOnClickListener(candidatesVMOnNoMatchingHotelClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): candidatesVM
        flag 1 (0x2L): null
    flag mapping end*/
}
