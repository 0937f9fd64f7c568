/*
 * Implements the user step binding by splitting one UserStepViewModel across two included layouts:
 * the accounts segment gets the account view model and the input segment gets the input view
 * model. The root FrameLayout in slot 0 hosts both includes, in slots 1 and 2. Both includes are
 * registered as child bindings, so invalidation, pending-binding checks, the lifecycle owner and
 * execution all pass on to them. setUserStepVM sets bit 0x1 and requests a rebind. executeBindings
 * then rereads both sub view models and hands them to the children before running each child's own
 * bindings.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public class MediaFunnelUserFragmentBindingImpl extends MediaFunnelUserFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; both includes sit inside root index 0 and take slots 1 and 2 in the
        // order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"contribution_funnel_user_accounts_segment", "media_funnel_user_input_segment"},
            new int[] {1, 2},
            new int[] {R.layout.contribution_funnel_user_accounts_segment, R.layout.media_funnel_user_input_segment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brivono.databinding.ContributionFunnelUserAccountsSegmentBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final com.brivono.databinding.MediaFunnelUserInputSegmentBinding mboundView02;

    public MediaFunnelUserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaFunnelUserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.brivono.databinding.ContributionFunnelUserAccountsSegmentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.brivono.databinding.MediaFunnelUserInputSegmentBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, because this binding's flags cover only the view
        // model handoff.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks each child after this binding's own flags; any one with pending work makes the
        // result true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user step view model id is accepted; other ids return false and change nothing.
        if (49 == variableId) {
            setUserStepVM((com.brivono.review.funnel.viewmodel.UserStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserStepVM(@Nullable com.brivono.review.funnel.viewmodel.UserStepViewModel UserStepVM) {
        this.mUserStepVM = UserStepVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.funnel.viewmodel.UserInputViewModel userInputViewModel = null;
        com.brivono.review.funnel.viewmodel.UserStepViewModel userStepVM = mUserStepVM;
        com.brivono.review.funnel.viewmodel.UserAccountViewModel userAccountViewModel = null;

        // Mask 0x3 covers the view model bit and the catch-all. With either bit set and a null
        // userStepVM, both children receive null view models.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userStepVM != null) {
                    // read userStepVM.getUserInputViewModel()
                    userInputViewModel = userStepVM.getUserInputViewModel();
                    // read userStepVM.getUserAccountViewModel()
                    userAccountViewModel = userStepVM.getUserAccountViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setUserAccountVM(userAccountViewModel);
            this.mboundView02.setUserDataVM(userInputViewModel);
        }
        // Children execute after their setters, so the new view models are applied in this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userStepVM
        flag 1 (0x2L): null
    flag mapping end*/
}
