/*
 * Holds the views of the review list fragment layout and tracks whether a rebind is pending. The
 * constructor collects the layout's views into a five-slot array, passes them to the parent type
 * and then schedules one rebind. The layout binds no variables, so executeBindings has nothing to
 * write to the views and only clears the single dirty bit that invalidateAll sets.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;

public class ReviewListFragmentBindingImpl extends ReviewListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to its slot in the bindings array. Slots 0 and 1 are not
        // listed here because mapBindings fills them from view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_load_progress, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.review_empty_text, 4);
    }

    public ReviewListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included loading-progress layout. It is wrapped with
        // LoadingProgressBinding.bind only when the view exists; otherwise the parent receives
        // null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.brivono.common.ui.databinding.LoadingProgressBinding.bind((View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags that mapBindings read on the two views it found by tag.
        this.empty.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the reads in hasPendingBindings and the reset in executeBindings,
        // so a flag set here cannot be lost to a reset running at the same moment.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to the views. It only marks the state clean, so hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
