/*
 * Connects one upload-status row to a MyUploadsItemViewModel. setItem stores the item, marks it
 * dirty and requests a rebind. executeBindings later copies the item's progress values, texts,
 * drawables and click listener into the views. Dirty bits live in mDirtyFlags under the object's
 * lock: 0x1 marks the item and 0x2 marks a full invalidation. executeBindings reads and clears
 * these bits in one step. mapBindings locates the views once, and the constructor passes them to
 * the superclass by slot index.
 */
package com.brivono.mypictures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.mypictures.BR;
import com.brivono.mypictures.R;

public class MyUploadsStatusItemBindingImpl extends MyUploadsStatusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 belong to the views without any binding expression, found by ID. Slots 0
        // to 5 are the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.upload_icon, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyUploadsStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one per view for indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyUploadsStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 7 separator, 5 action button, 1 count, 6 icon, 3 progress, 4 subtitle, 2
        // title. Slot numbers here and in the static map must stay in step.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that were used to find the bound views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.uploadActionButton.setTag(null);
        this.uploadCount.setTag(null);
        this.uploadProgress.setTag(null);
        this.uploadSubtitle.setTag(null);
        this.uploadTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any item is set. With mItem still null, that pass sets
        // max and progress to 0, and sets texts, drawables and the listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending item bit. Dropping it loses nothing, because 0x2
                // alone passes the 0x3 test in executeBindings.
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
        // Only the item variable is recognised. Any other ID returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.brivono.mypictures.uploads.MyUploadsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.brivono.mypictures.uploads.MyUploadsItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full invalidation is not lost by a later setItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the item are observed. Changes inside the view model reach the views only
        // after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under one lock, a setItem call that lands during
        // this pass marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressCurrentFromItem = 0;
        android.graphics.drawable.Drawable progressDrawableFromItem = null;
        java.lang.String hotelNameFromItem = null;
        java.lang.String statusTextFromItem = null;
        java.lang.String totalCountTextFromItem = null;
        android.graphics.drawable.Drawable actionIconFromItem = null;
        com.brivono.mypictures.uploads.MyUploadsItemViewModel item = mItem;
        int progressTotalFromItem = 0;
        android.view.View.OnClickListener onActionButtonClickedListenerFromItem = null;

        // Mask 0x3 covers both bits. Flags of 0x1, 0x2 or 0x3 all refresh every view, and 0 skips
        // every write.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every local keeps its default: 0 for the progress values and
                // null for the rest.
                if (item != null) {
                    // read item.progress
                    progressCurrentFromItem = item.getProgress();
                    // read item.progressDrawable
                    progressDrawableFromItem = item.getProgressDrawable();
                    // read item.hotelName
                    hotelNameFromItem = item.getHotelName();
                    // read item.statusText
                    statusTextFromItem = item.getStatusText();
                    // read item.totalCountText
                    totalCountTextFromItem = item.getTotalCountText();
                    // read item.actionIcon
                    actionIconFromItem = item.getActionIcon();
                    // read item.progressTotal
                    progressTotalFromItem = item.getProgressTotal();
                    // read item.onActionButtonClickedListener
                    onActionButtonClickedListenerFromItem = item.getOnActionButtonClickedListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.uploadActionButton.setOnClickListener(onActionButtonClickedListenerFromItem);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.uploadActionButton, actionIconFromItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadCount, totalCountTextFromItem);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // For example, with a max of 0, setting progress to 5 first would store 0.
            this.uploadProgress.setMax(progressTotalFromItem);
            this.uploadProgress.setProgress(progressCurrentFromItem);
            this.uploadProgress.setProgressDrawable(progressDrawableFromItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadSubtitle, statusTextFromItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadTitle, hotelNameFromItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
