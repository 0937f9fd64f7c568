/*
 * Concrete binding for hotel_detail_review_section that copies the HotelReviewsViewModel's click
 * listeners, visibilities and RecyclerView configurator onto the layout's views. setModel and
 * invalidateAll mark the binding dirty and request a rebind. executeBindings then reads and clears
 * the flags under the instance lock and applies the model. Bit 0x1 marks a model change and bit
 * 0x2 marks a full invalidate. Any dirty bit causes all four views to be rewritten.
 */
package com.brivono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class HotelDetailReviewSectionBindingImpl extends HotelDetailReviewSectionBinding  {

    /**
     * Both static tables are null because the layout has no included layouts and no views that are
     * bound only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public HotelDetailReviewSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the tagged views: index 0 is the root
        // LinearLayout, 1 and 3 are the list and write TextViews, and 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HotelDetailReviewSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed for changes, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used during mapping are cleared so the views carry no binding markers once they are
        // bound.
        this.hotelDetailReviewListButtonText.setTag(null);
        this.hotelDetailReviewWriteButtonText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so the first rebind applies the model even if
        // setModel is never called; with no model the views get null listeners and visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the flags to 0x2 rather than OR-ing, which also clears the all-ones
                // value the field starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether from a model change or an invalidate, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the only id this binding accepts; for any other id it returns false
        // and changes nothing. A value that is not a HotelReviewsViewModel throws
        // ClassCastException in the cast.
        if (23 == variableId) {
            setModel((com.brivono.hoteldetails.HotelReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brivono.hoteldetails.HotelReviewsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The field is assigned before the flag is set under the lock, so the rebind that
            // follows reads the new model. Example: flags 0x0 become 0x1, and 0x1 & 0x3 is
            // nonzero, so the views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setModel that runs during
        // binding sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.hoteldetails.HotelReviewsViewModel model = mModel;
        com.brivono.hoteldetails.HotelReviewsViewModel.Configurator modelGetRecyclerViewConfigurator = null;
        int modelGetShowReviewsButtonVisibility = 0;
        android.view.View.OnClickListener modelGetOnOpenReviewsClicked = null;
        int modelGetCreateReviewButtonVisibility = 0;
        android.view.View.OnClickListener modelGetOnCreateReviewClicked = null;

        // The mask 0x3 covers both flags, so a model change (0x1) or an invalidate (0x2) each
        // trigger a full read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults: null listeners and
                // configurator, and 0 for both visibilities, which is View.VISIBLE.
                if (model != null) {
                    // read model.recyclerViewConfigurator
                    modelGetRecyclerViewConfigurator = model.getRecyclerViewConfigurator();
                    // read model.showReviewsButtonVisibility
                    modelGetShowReviewsButtonVisibility = model.getShowReviewsButtonVisibility();
                    // read model.onOpenReviewsClicked
                    modelGetOnOpenReviewsClicked = model.getOnOpenReviewsClicked();
                    // read model.createReviewButtonVisibility
                    modelGetCreateReviewButtonVisibility = model.getCreateReviewButtonVisibility();
                    // read model.onCreateReviewClicked
                    modelGetOnCreateReviewClicked = model.getOnCreateReviewClicked();
                }
        }
        // This uses the same mask as the read above, so the views are written only in passes where
        // the values were just read. The configurator, possibly null, goes to
        // configureRecyclerView along with the RecyclerView.
        if ((dirtyFlags & 0x3L) != 0) {

            // set android.widget.TextView
            hotelDetailReviewListButtonText.setOnClickListener(modelGetOnOpenReviewsClicked);
            hotelDetailReviewListButtonText.setVisibility(modelGetShowReviewsButtonVisibility);
            // set android.widget.TextView
            hotelDetailReviewWriteButtonText.setOnClickListener(modelGetOnCreateReviewClicked);
            hotelDetailReviewWriteButtonText.setVisibility(modelGetCreateReviewButtonVisibility);

            // set androidx.recyclerview.widget.RecyclerView
            com.brivono.common.ui.binding.BindingAdaptersKt.configureRecyclerView(this.mboundView2, modelGetRecyclerViewConfigurator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
