/*
 * Pulls text, click listeners and a visibility value from UserAccountViewModel and pushes them
 * onto the segment's views. Pending changes are tracked in the bit set mDirtyFlags: bit 0x1 means
 * the model's sectionVisibility observable fired, 0x2 means a new model was set and 0x4 means
 * everything was invalidated. setUserAccountVM and onFieldChange only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock and updates just the
 * views those bits cover, re-registering the sectionVisibility ObservableInt on each pass so its
 * changes keep reaching onFieldChange.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.R;

public class ContributionFunnelUserAccountsSegmentBindingImpl extends ContributionFunnelUserAccountsSegmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 6 to 9 of the bindings array;
        // slots 0 to 5 go to the views that carry expressions and are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_header_texts, 6);
        sViewsWithIds.put(R.id.section_buttons, 7);
        sViewsWithIds.put(R.id.labelOrSignWithSocial, 8);
        sViewsWithIds.put(R.id.media_funnel_user_no_register_question, 9);
    }

    public ContributionFunnelUserAccountsSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array, one slot per view
        // the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContributionFunnelUserAccountsSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables watched, the sectionVisibility ObservableInt at local
        // field 0. Each cast assumes the slot numbers line up with the field order of the base
        // constructor; for example, slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags that marked slots 0 to 5 during mapping, so those views carry no
        // leftover binding markers.
        this.buttonFacebookLogin.setTag(null);
        this.buttonGoogleLogin.setTag(null);
        this.mediaFunnelUserHeader.setTag(null);
        this.mediaFunnelUserLogin.setTag(null);
        this.mediaFunnelUserNoRegisterButton.setTag(null);
        this.overviewSection.setTag(null);
        // Tags the root with this binding so later lookups from the view find it; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone passes both the 0x6 and the 0x7 tests in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is handled; any other id returns false so the caller knows the variable was
        // not taken. An object of the wrong type for id 47 throws ClassCastException at the cast.
        if (47 == variableId) {
            setUserAccountVM((com.brivono.review.funnel.viewmodel.UserAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserAccountVM(@Nullable com.brivono.review.funnel.viewmodel.UserAccountViewModel UserAccountVM) {
        // Bit 0x2 makes the next pass re-read the text and listeners as well as the visibility; a
        // null model clears the listeners and text and leaves visibility at 0.
        this.mUserAccountVM = UserAccountVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 47 changed, then schedules the rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sectionVisibility observable, is ever registered; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserAccountVMSectionVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserAccountVMSectionVisibility(androidx.databinding.ObservableInt UserAccountVMSectionVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id
        // returns false and records nothing.
        if (fieldId == com.brivono.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAccountVMExplanationText = null;
        androidx.databinding.ObservableInt userAccountVMSectionVisibility = null;
        android.view.View.OnClickListener userAccountVMContinueButtonListener = null;
        android.view.View.OnClickListener userAccountVMGoogleButtonListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxUserAccountVMSectionVisibilityGet = 0;
        android.view.View.OnClickListener userAccountVMLoginButtonListener = null;
        com.brivono.review.funnel.viewmodel.UserAccountViewModel userAccountVM = mUserAccountVM;
        android.view.View.OnClickListener userAccountVMFacebookButtonListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Text and listeners are re-read only for bits 0x2 or 0x4, so a visibility-only
                // change (0x1) leaves them and their views alone. With a null model they stay null
                // and the views are cleared.
                if ((dirtyFlags & 0x6L) != 0 && userAccountVM != null) {
                    // read userAccountVM.explanationText
                    userAccountVMExplanationText = userAccountVM.getExplanationText();
                    // read userAccountVM.continueButtonListener
                    userAccountVMContinueButtonListener = userAccountVM.getContinueButtonListener();
                    // read userAccountVM.googleButtonListener
                    userAccountVMGoogleButtonListener = userAccountVM.getGoogleButtonListener();
                    // read userAccountVM.loginButtonListener
                    userAccountVMLoginButtonListener = userAccountVM.getLoginButtonListener();
                    // read userAccountVM.facebookButtonListener
                    userAccountVMFacebookButtonListener = userAccountVM.getFacebookButtonListener();
                }


                if (userAccountVM != null) {
                    // read userAccountVM.sectionVisibility
                    userAccountVMSectionVisibility = userAccountVM.getSectionVisibility();
                }
                // Moves the watch from the previous observable to the current one, or drops it
                // when the value is null, so a replaced model's old ObservableInt stops triggering
                // rebinds.
                updateRegistration(0, userAccountVMSectionVisibility);


                // If the model or its observable is null the value stays 0, which is View.VISIBLE,
                // so the section shows by default.
                if (userAccountVMSectionVisibility != null) {
                    // read userAccountVM.sectionVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxUserAccountVMSectionVisibilityGet = userAccountVMSectionVisibility.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonFacebookLogin.setOnClickListener(userAccountVMFacebookButtonListener);
            this.buttonGoogleLogin.setOnClickListener(userAccountVMGoogleButtonListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaFunnelUserHeader, userAccountVMExplanationText);
            this.mediaFunnelUserLogin.setOnClickListener(userAccountVMLoginButtonListener);
            this.mediaFunnelUserNoRegisterButton.setOnClickListener(userAccountVMContinueButtonListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit. For example, setting sectionVisibility to View.GONE (8) sets only
            // 0x1, so on that pass this is the single view update.
            this.overviewSection.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserAccountVMSectionVisibilityGet);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAccountVM.sectionVisibility
        flag 1 (0x2L): userAccountVM
        flag 2 (0x4L): null
    flag mapping end*/
}
