/*
 * Keeps one bit mask of pending work, guarded by the binding's own lock. setViewModel ORs in 0x1,
 * invalidateAll overwrites the mask with 0x2, and executeBindings takes and clears the whole mask
 * before it reads the model. Either bit makes the next pass read getCommentText() from the current
 * model and hand it to the comment TextView. The binding watches no observable fields, so a change
 * inside the model reaches the view only after another setViewModel or invalidateAll.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.review.channel.BR;

/**
 * Binds viewModel.getCommentText() into the owner comment TextView. Bit 0x1 marks a new view model
 * and bit 0x2 a full invalidation.
 */
public class ReviewDetailCommentSectionBindingImpl extends ReviewDetailCommentSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ReviewDetailCommentSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root container at bindings[0] and the comment TextView at bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewDetailCommentSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to find these views; only the root keeps one, which
        // setRootTag points at this binding.
        this.reviewDetailViewOwnerCommentContainer.setTag(null);
        this.reviewDetailViewOwnerComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1, which loses nothing because 0x2 alone
                // triggers the same read and write.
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
        // Only the viewModel id is taken; any other id stores nothing and returns false. A value
        // of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.brivono.review.channel.detail.ReviewDetailCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivono.review.channel.detail.ReviewDetailCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.channel.detail.ReviewDetailCommentViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentText = null;

        // 0x3 tests both bits: after only setViewModel, 0x1 & 0x3 = 1, so the text is read. A null
        // model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentText
                    viewModelCommentText = viewModel.getCommentText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewDetailViewOwnerComment, viewModelCommentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
