/*
 * Binds one ProsConsInfo item to a row. Its mark goes to the icon through a setImageResource
 * adapter, and its text goes to the AppCompatTextView. The setter and invalidateAll record dirty
 * bits under the lock and request a rebind. executeBindings then takes the bits, reads the item
 * once and updates both views together.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;

public class ReviewDetailProsConsRowBindingImpl extends ReviewDetailProsConsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReviewDetailProsConsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the icon and 2 the text, in the order passed
        // to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewDetailProsConsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the child views; setRootTag then tags the
        // root with this binding.
        this.reviewDetailProsConsIcon.setTag(null);
        this.reviewDetailProsConsText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass binds both views even if no item has been
        // set.
        invalidateAll();
    }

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
        // Returns false for any other id without touching state; a value of another type for this
        // id fails the cast.
        if (BR.prosConsInfo == variableId) {
            setProsConsInfo((com.brivono.review.channel.ReviewProsConsViewModel.ProsConsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProsConsInfo(@Nullable com.brivono.review.channel.ReviewProsConsViewModel.ProsConsInfo ProsConsInfo) {
        this.mProsConsInfo = ProsConsInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, and setting the same item again still schedules a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prosConsInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the item is observed, so changes to its mark or text appear only after
        // setProsConsInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        // prosConsInfo.getMark()
        int prosConsInfoMark = 0;
        // prosConsInfo
        com.brivono.review.channel.ReviewProsConsViewModel.ProsConsInfo prosConsInfo = mProsConsInfo;
        // prosConsInfo.getText()
        java.lang.String prosConsInfoText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves mark 0 and text null, and those are what the icon and text
                // receive.
                if (prosConsInfo != null) {
                    // read prosConsInfo.getMark()
                    prosConsInfoMark = prosConsInfo.getMark();
                    // read prosConsInfo.getText()
                    prosConsInfoText = prosConsInfo.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brivono.common.ui.binding.BindingAdaptersKt.setImageResource(this.reviewDetailProsConsIcon, prosConsInfoMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewDetailProsConsText, prosConsInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prosConsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
