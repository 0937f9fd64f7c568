/*
 * Copies an AwayItemViewModel onto four views: the root frame's width, an image loaded from a URL,
 * and two text views for caption and title. Pending work is tracked as bits in mDirtyFlags, where
 * 0x1 means the view model was replaced and 0x2 means everything was invalidated. setAwayItem()
 * and invalidateAll() set bits and request a rebind. executeBindings() later takes the bits and
 * pushes the values to the views. Every read and write of the flags is synchronized on the binding
 * instance.
 */
package com.brivono.destination.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivono.common.ui.binding.BindingAdaptersKt;
import com.brivono.destination.BR;
import com.brivono.destination.ui.destinationpage.AwayItemViewModel;

public class AwayItemBindingImpl extends AwayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public AwayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array by index, with 0 being the
        // root frame. No included layouts or extra id tables are declared, so both static tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AwayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed, so invalidation replaces any pending
                // bits with 0x2. That value still falls inside the 0x3 mask that executeBindings()
                // tests, so all four views are refreshed.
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
        if (BR.awayItem == variableId) {
            setAwayItem((AwayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAwayItem(@Nullable AwayItemViewModel awayItem) {
        this.mAwayItem = awayItem;
        synchronized(this) {
            // Only the view-model bit is set here. Observers of the awayItem property are then
            // notified, and a rebind is scheduled to apply the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.awayItem);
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
            // The flags are copied and cleared under the lock. A change made while the views are
            // being updated therefore sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String awayCaption = null;
        String title = null;
        String imageUrl = null;
        AwayItemViewModel awayItem = mAwayItem;
        int awayItemDesiredWidthPx = 0;

        // Any bit within 0x3 triggers a full reread. With a null awayItem the defaults remain, so
        // a width of 0 and a null image URL, caption and title are applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (awayItem != null) {
                    // read awayItem.desiredWidthPx
                    awayItemDesiredWidthPx = awayItem.getDesiredWidthPx();
                    // read awayItem.imageUrl
                    imageUrl = awayItem.getImageUrl();
                    // read awayItem.title
                    title = awayItem.getTitle();
                    // read awayItem.caption
                    awayCaption = awayItem.getCaption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The caption goes to the first text view and the title to the second. No extra
            // arguments are passed to the image loader, only the URL.
            BindingAdaptersKt.setLayoutWidth(this.mboundView0, awayItemDesiredWidthPx);
            BindingAdaptersKt.loadFullImage(this.mboundView1, imageUrl, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, awayCaption);
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): awayItem
        flag 1 (0x2L): null
    flag mapping end*/
}
