/*
 * Concrete binding for the review funnel login layout. It ties the root ConstraintLayout, a
 * header, a progress bar and an included user-accounts segment binding into one object. The
 * constructor maps the inflated views into a four-slot array, keeps the root and the included
 * binding, and triggers a first rebind. Setting the view model marks a dirty bit and requests a
 * rebind. executeBindings later clears the bits under a lock and forwards the model to the
 * included binding. Lifecycle owner and pending-binding checks are also passed through to that
 * included binding.
 */
package com.brivono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public class ReviewFunnelLoginFragmentBindingImpl extends ReviewFunnelLoginFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the included segment, 2 the header, 3 the progress bar; the
        // include lives in the root (index 0) and is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"contribution_funnel_user_accounts_segment"},
            new int[] {1},
            new int[] {R.layout.contribution_funnel_user_accounts_segment});
        // Maps view IDs to their slots so mapBindings can place views that are not bound to
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_funnel_header, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brivono.databinding.ContributionFunnelUserAccountsSegmentBinding mboundView01;

    public ReviewFunnelLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the filled array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewFunnelLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (com.brivono.review.funnel.view.ReviewFunnelHeaderView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so the tag used during mapping is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brivono.databinding.ContributionFunnelUserAccountsSegmentBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Resets the dirty bits to the full-invalidate flag and requests a rebind, so the first
        // binding pass pushes the current (possibly null) model into the included segment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: any pending flag is replaced by flag 1, which
                // executeBindings treats like a model change.
                mDirtyFlags = 0x2L;
        }
        // The included binding has its own dirty state, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a concurrent setUserAccountVM is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable ID is recognised; any other ID returns false so the caller knows the
        // value was not taken.
        if (47 == variableId) {
            setUserAccountVM((com.brivono.review.funnel.viewmodel.UserAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAccountVM(@Nullable com.brivono.review.funnel.viewmodel.UserAccountViewModel UserAccountVM) {
        this.mUserAccountVM = UserAccountVM;
        synchronized(this) {
            // Marks the model dirty without binding immediately; the actual update waits for
            // executeBindings, so repeated sets before a frame bind once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically, so a set made during this pass marks a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.funnel.viewmodel.UserAccountViewModel userAccountVM = mUserAccountVM;

        // 0x3 covers both flags. After setUserAccountVM the flags are 0x1 and 0x1 & 0x3 = 1, so
        // the model is forwarded; after invalidateAll they are 0x2, and it is forwarded too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setUserAccountVM(userAccountVM);
        }
        // Runs the included binding's pending work now, in the same pass, instead of waiting for
        // its own rebind.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAccountVM
        flag 1 (0x2L): null
    flag mapping end*/
}
