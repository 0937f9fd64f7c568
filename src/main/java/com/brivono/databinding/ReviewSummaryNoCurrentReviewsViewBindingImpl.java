/*
 * Binds a hotel reviews view model and a text string onto three views: a LinearLayout container, a
 * text view and a clickable text view. A bit mask of dirty flags records which inputs changed, so
 * only those inputs are rebound. Each setter stores its value, sets its bit under the object's
 * lock and requests a rebind. executeBindings later takes a snapshot of the mask, clears it, and
 * pushes the click listener and the text into the views. invalidateAll sets only bit 0x4, which
 * both the 0x5 and 0x6 masks include, so one full pass refreshes both views.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewSummaryNoCurrentReviewsViewBindingImpl extends ReviewSummaryNoCurrentReviewsViewBinding {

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
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView longTextView;
    @NonNull
    private final android.widget.TextView createReviewButton;

    public ReviewSummaryNoCurrentReviewsViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped; with no included layouts and no id-mapped views, bindings holds
        // exactly the container, the text view and the button at indices 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewSummaryNoCurrentReviewsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle and returns false.
        super(bindingComponent, root, 0
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked out of bindings.
        this.containerLayout.setTag(null);
        this.longTextView = (android.widget.TextView) bindings[1];
        this.longTextView.setTag(null);
        this.createReviewButton = (android.widget.TextView) bindings[2];
        this.createReviewButton.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings apply the model and the
        // text even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits; 0x4 alone is enough
                // because it intersects both the 0x5 and the 0x6 masks used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves both fields untouched and returns false.
        boolean variableSet = true;
        // 23: model, 21: longText
        if (23 == variableId) {
            setModel((com.brivono.hoteldetails.HotelReviewsViewModel) variable);
        }
        else if (21 == variableId) {
            setLongText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brivono.hoteldetails.HotelReviewsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending, so a model change cannot hide a pending text
            // change.
            mDirtyFlags |= 0x1L;
        }
        // 23 is the id BR assigns to model, and 21 the id it assigns to longText.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setLongText(@Nullable java.lang.String LongText) {
        this.mLongText = LongText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen under one lock. A setter that runs during binding sets
        // a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.hoteldetails.HotelReviewsViewModel model = mModel;
        java.lang.String longText = mLongText;
        android.view.View.OnClickListener modelOnCreateReviewClicked = null;

        // 0x5 covers the model bit 0x1 and the invalidate bit 0x4. After setModel alone,
        // dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, so the listener is rebound, while 0x1 & 0x6 is
        // 0, so the text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the listener null, and setOnClickListener(null) then removes
                // any listener set by an earlier pass.
                if (model != null) {
                    // read model.onCreateReviewClicked
                    modelOnCreateReviewClicked = model.getOnCreateReviewClicked();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.createReviewButton.setOnClickListener(modelOnCreateReviewClicked);
        }
        // 0x6 covers the longText bit 0x2 and the invalidate bit 0x4, so the text is rewritten
        // only after setLongText or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longTextView, longText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): longText
        flag 2 (0x4L): null
    flag mapping end*/
}
