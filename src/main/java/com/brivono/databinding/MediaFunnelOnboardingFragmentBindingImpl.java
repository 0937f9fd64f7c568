/*
 * Implements the onboarding binding with a single expression: the start button's click listener,
 * taken from the onboarding step view model. The constructor maps five slots (root
 * ConstraintLayout, button, image, texts, tips), clears the tags on the root and the button, and
 * invalidates everything. setOnboardingStepVM sets bit 0x1 and requests a rebind. executeBindings
 * takes the flags and reads getOnMainButtonClick only when bit 0x1 or the catch-all bit 0x2 is
 * set. Nothing observable is registered, so onFieldChange always returns false.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public class MediaFunnelOnboardingFragmentBindingImpl extends MediaFunnelOnboardingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and both containers have ids but no expressions, so slots 2 to 4 only expose
        // them as fields. The button in slot 1 is reached by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_onboarding, 2);
        sViewsWithIds.put(R.id.texts, 3);
        sViewsWithIds.put(R.id.tips, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MediaFunnelOnboardingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaFunnelOnboardingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.buttonStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; the 0x3 mask in executeBindings contains it, so a full
                // invalidation reassigns the listener.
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
        // Only this binding's view model variable id is accepted; other ids return false.
        if (28 == variableId) {
            setOnboardingStepVM((com.brivono.review.funnel.viewmodel.OnboardingStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingStepVM(@Nullable com.brivono.review.funnel.viewmodel.OnboardingStepViewModel OnboardingStepVM) {
        this.mOnboardingStepVM = OnboardingStepVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own bindable view model property before the rebind
        // is scheduled.
        notifyPropertyChanged(28);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.funnel.viewmodel.OnboardingStepViewModel onboardingStepVM = mOnboardingStepVM;
        android.view.View.OnClickListener onboardingStepVMGetOnMainButtonClick = null;

        // For example, after setOnboardingStepVM(null), dirtyFlags is 0x1, the read is skipped and
        // the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (onboardingStepVM != null) {
                    // read onboardingStepVM.getOnMainButtonClick()
                    onboardingStepVMGetOnMainButtonClick = onboardingStepVM.getOnMainButtonClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener leaves the button with no click handler.
            this.buttonStart.setOnClickListener(onboardingStepVMGetOnMainButtonClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingStepVM
        flag 1 (0x2L): null
    flag mapping end*/
}
