/*
 * Implements the user-input segment binding by keeping pending work as bits in one dirty mask and
 * replaying only the view updates those bits select. Ten observables of the view model each own a
 * slot (0 to 9) and a bit (0x1 to 0x200). Setting the model sets 0x400 and a full invalidate sets
 * 0x800, and every update test includes both, so either one forces every property to be re-read.
 * Change callbacks and the setter only set bits and request a rebind. executeBindings then takes
 * and clears the mask, re-registers the observables it reads and pushes values into the views,
 * while two inverse listeners carry typed name and email text back into the model.
 */
package com.brivono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivono.R;

public class MediaFunnelUserInputSegmentBindingImpl extends MediaFunnelUserInputSegmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the one view that has an id but no expression its bindings index, 7. The other
        // views are placed through the binding tags that mapBindings matches.
        sViewsWithIds.put(R.id.text_user_input_legal, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Bindings indexes 1 to 6: index 1 shows descriptionText, 2 and 4 are the layouts around the
     * name (3) and email (5) edit fields, and index 6 receives the main button click listener.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on the name field after each edit. It copies the field text
        // into userName only when both the model and that observable exist, and otherwise the edit
        // is dropped. The set fires slot 6's change callback, so the value is bound back to the
        // field in the next pass.
        @Override
        public void onChange() {
            // Inverse of userDataVM.userName.get()
            //         is userDataVM.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // userDataVM != null
            boolean viewModelUserDataVMUserNameJavaLangObjectNull = false;
            // userDataVM.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserDataVMUserName = null;
            // userDataVM
            com.brivono.review.funnel.viewmodel.UserInputViewModel viewModelUserDataVM = mUserDataVM;



            viewModelUserDataVMUserNameJavaLangObjectNull = (viewModelUserDataVM) != (null);
            if (viewModelUserDataVMUserNameJavaLangObjectNull) {


                viewModelUserDataVMUserName = viewModelUserDataVM.getUserName();

                if (viewModelUserDataVMUserName != null) {
                    viewModelUserDataVMUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the name listener for the email field and userEmail. A null model or null
        // observable discards the edit.
        @Override
        public void onChange() {
            // Inverse of userDataVM.userEmail.get()
            //         is userDataVM.userEmail.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // userDataVM != null
            boolean viewModelUserDataVMUserEmailJavaLangObjectNull = false;
            // userDataVM.userEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelUserDataVMUserEmail = null;
            // userDataVM
            com.brivono.review.funnel.viewmodel.UserInputViewModel viewModelUserDataVM = mUserDataVM;



            viewModelUserDataVMUserEmailJavaLangObjectNull = (viewModelUserDataVM) != (null);
            if (viewModelUserDataVMUserEmailJavaLangObjectNull) {


                viewModelUserDataVMUserEmail = viewModelUserDataVM.getUserEmail();

                if (viewModelUserDataVMUserEmail != null) {
                    viewModelUserDataVMUserEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x800. Bits
     * 0x1 to 0x200 each mark one observable, 0x400 marks a new model and 0x800 a full refresh. All
     * reads and writes happen under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public MediaFunnelUserInputSegmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 8 views (indexes 0 to 7) inside the delegating call, because Java requires
        // this() first and the private constructor needs the array for super().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediaFunnelUserInputSegmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 reserves observable slots 0 to 9 for updateRegistration. Bindings index 0
        // is the root layout, exposed as overviewSection, and index 7 is the legal text view.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Each setTag(null) removes the marker tag that mapBindings matched to place the view in
        // the array.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.overviewSection.setTag(null);
        // Links the root to this binding, so later lookups on the root find it.
        setRootTag(root);
        // Only schedules the first full bind. Nothing reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x800 alone passes every test in
                // executeBindings, so any finer bits already set would add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings, which is the only place the
            // mask is cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 48, so the caller learns this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 48: userDataVM
        if (48 == variableId) {
            setUserDataVM((com.brivono.review.funnel.viewmodel.UserInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDataVM(@Nullable com.brivono.review.funnel.viewmodel.UserInputViewModel UserDataVM) {
        this.mUserDataVM = UserDataVM;
        synchronized(this) {
            // 0x400 is part of every mask in executeBindings, so a new model, or null, makes every
            // view update and every observable re-register.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of the binding's own properties that userDataVM changed; requestRebind
        // then schedules the view pass.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // makes the base class request a rebind, and false ignores the event. Example:
        // userLoggedIn is registered in slot 3, so its change sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeUserDataVMEmailEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserDataVMDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserDataVMUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserDataVMUserLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUserDataVMUserNameValidationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserDataVMUserNameValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeUserDataVMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUserDataVMUserEmailValidationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeUserDataVMSectionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeUserDataVMUserEmailValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDataVMEmailEditable(androidx.databinding.ObservableBoolean UserDataVMEmailEditable, int fieldId) {
        // Field id 0 is what the observable field and primitive types send when their value is
        // set. Any other id returns false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataVMDescriptionText(androidx.databinding.ObservableField<java.lang.String> UserDataVMDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataVMUserEmail(androidx.databinding.ObservableField<java.lang.String> UserDataVMUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataVMUserLoggedIn(androidx.databinding.ObservableBoolean UserDataVMUserLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataVMUserNameValidationText(androidx.databinding.ObservableField<java.lang.String> UserDataVMUserNameValidationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataVMUserNameValid(androidx.databinding.ObservableBoolean UserDataVMUserNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataVMUserName(androidx.databinding.ObservableField<java.lang.String> UserDataVMUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataVMUserEmailValidationText(androidx.databinding.ObservableField<java.lang.String> UserDataVMUserEmailValidationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only ObservableInt slot; bit 0x100 drives the visibility of overviewSection.
     */
    private boolean onChangeUserDataVMSectionVisibility(androidx.databinding.ObservableInt UserDataVMSectionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataVMUserEmailValid(androidx.databinding.ObservableBoolean UserDataVMUserEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes the field under the lock. A change that arrives during
        // this pass sets new bits and causes another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUserDataVMUserLoggedInGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserDataVMUserEmail = null;
        int viewModelUserDataVMSectionVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelUserDataVMEmailEditable = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataVMUserLoggedInGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelUserDataVMUserEmailValidationTextGet = null;
        androidx.databinding.ObservableBoolean viewModelUserDataVMUserNameValid = null;
        // Reads the model once; every property read below uses this local. When no model is set it
        // stays null and every value keeps its default (null, false or 0).
        com.brivono.review.funnel.viewmodel.UserInputViewModel viewModelUserDataVM = mUserDataVM;
        java.lang.String viewModelUserDataVMDescriptionTextGet = null;
        androidx.databinding.ObservableInt viewModelUserDataVMSectionVisibility = null;
        boolean viewModelUserDataVMUserEmailValidValue = false;
        androidx.databinding.ObservableBoolean viewModelUserDataVMUserEmailValid = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserDataVMUserNameValidationText = null;
        java.lang.String viewModelUserDataVMUserNameValidationTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserDataVMDescriptionText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserDataVMUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserDataVMUserEmailValidationText = null;
        boolean viewModelUserDataVMUserNameValidValue = false;
        java.lang.String viewModelUserDataVMUserEmailGet = null;
        android.view.View.OnClickListener viewModelUserDataVMMainButtonListener = null;
        boolean viewModelUserDataVMEmailEditableValue = false;
        androidx.databinding.ObservableBoolean viewModelUserDataVMUserLoggedIn = null;
        java.lang.String viewModelUserDataVMUserNameGet = null;

        // 0xfff covers bits 0x1 through 0x800, and the model's properties are read only when one
        // of them is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each test combines one property bit with 0x400 and 0x800. Example: 0xc01 = 0x800 |
            // 0x400 | 0x1 for emailEditable.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModelUserDataVM != null) {
                        // read userDataVM.emailEditable
                        viewModelUserDataVMEmailEditable = viewModelUserDataVM.getEmailEditable();
                    }
                    // Moves slot 0's listener onto the current observable and drops any earlier
                    // one. Passing null only unregisters, so a replaced or cleared model stops
                    // driving the views.
                    updateRegistration(0, viewModelUserDataVMEmailEditable);


                    if (viewModelUserDataVMEmailEditable != null) {
                        // read userDataVM.emailEditable.get()
                        viewModelUserDataVMEmailEditableValue = viewModelUserDataVMEmailEditable.get();
                    }
            }
            // The click listener comes from a plain getter with no observable. It is re-read only
            // when the model is set or everything is invalidated, so replacing it inside the model
            // has no effect until then.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModelUserDataVM != null) {
                        // read userDataVM.mainButtonListener
                        viewModelUserDataVMMainButtonListener = viewModelUserDataVM.getMainButtonListener();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModelUserDataVM != null) {
                        // read userDataVM.descriptionText
                        viewModelUserDataVMDescriptionText = viewModelUserDataVM.getDescriptionText();
                    }
                    updateRegistration(1, viewModelUserDataVMDescriptionText);


                    if (viewModelUserDataVMDescriptionText != null) {
                        // read userDataVM.descriptionText.get()
                        viewModelUserDataVMDescriptionTextGet = viewModelUserDataVMDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModelUserDataVM != null) {
                        // read userDataVM.userEmail
                        viewModelUserDataVMUserEmail = viewModelUserDataVM.getUserEmail();
                    }
                    updateRegistration(2, viewModelUserDataVMUserEmail);


                    if (viewModelUserDataVMUserEmail != null) {
                        // read userDataVM.userEmail.get()
                        viewModelUserDataVMUserEmailGet = viewModelUserDataVMUserEmail.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModelUserDataVM != null) {
                        // read userDataVM.userLoggedIn
                        viewModelUserDataVMUserLoggedIn = viewModelUserDataVM.getUserLoggedIn();
                    }
                    updateRegistration(3, viewModelUserDataVMUserLoggedIn);


                    // safeUnbox turns a missing value into false, so a null userLoggedIn counts as
                    // logged out. Example: true gives View.GONE for the email layout, while false
                    // or null gives View.VISIBLE.
                    viewModelUserDataVMUserLoggedInGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserDataVMUserLoggedIn != null ? viewModelUserDataVMUserLoggedIn.get() : null);

                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelUserDataVMUserLoggedInGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read userDataVM.userLoggedIn.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataVMUserLoggedInGetViewGONEViewVISIBLE = ((viewModelUserDataVMUserLoggedInGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModelUserDataVM != null) {
                        // read userDataVM.userNameValidationText
                        viewModelUserDataVMUserNameValidationText = viewModelUserDataVM.getUserNameValidationText();
                    }
                    updateRegistration(4, viewModelUserDataVMUserNameValidationText);


                    if (viewModelUserDataVMUserNameValidationText != null) {
                        // read userDataVM.userNameValidationText.get()
                        viewModelUserDataVMUserNameValidationTextGet = viewModelUserDataVMUserNameValidationText.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModelUserDataVM != null) {
                        // read userDataVM.userNameValid
                        viewModelUserDataVMUserNameValid = viewModelUserDataVM.getUserNameValid();
                    }
                    updateRegistration(5, viewModelUserDataVMUserNameValid);


                    if (viewModelUserDataVMUserNameValid != null) {
                        // read userDataVM.userNameValid.get()
                        viewModelUserDataVMUserNameValidValue = viewModelUserDataVMUserNameValid.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModelUserDataVM != null) {
                        // read userDataVM.userName
                        viewModelUserDataVMUserName = viewModelUserDataVM.getUserName();
                    }
                    updateRegistration(6, viewModelUserDataVMUserName);


                    if (viewModelUserDataVMUserName != null) {
                        // read userDataVM.userName.get()
                        viewModelUserDataVMUserNameGet = viewModelUserDataVMUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModelUserDataVM != null) {
                        // read userDataVM.userEmailValidationText
                        viewModelUserDataVMUserEmailValidationText = viewModelUserDataVM.getUserEmailValidationText();
                    }
                    updateRegistration(7, viewModelUserDataVMUserEmailValidationText);


                    if (viewModelUserDataVMUserEmailValidationText != null) {
                        // read userDataVM.userEmailValidationText.get()
                        viewModelUserDataVMUserEmailValidationTextGet = viewModelUserDataVMUserEmailValidationText.get();
                    }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100. With no model or observable the value stays 0, which
            // is View.VISIBLE.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModelUserDataVM != null) {
                        // read userDataVM.sectionVisibility
                        viewModelUserDataVMSectionVisibility = viewModelUserDataVM.getSectionVisibility();
                    }
                    updateRegistration(8, viewModelUserDataVMSectionVisibility);


                    if (viewModelUserDataVMSectionVisibility != null) {
                        // read userDataVM.sectionVisibility.get()
                        viewModelUserDataVMSectionVisibilityGet = viewModelUserDataVMSectionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModelUserDataVM != null) {
                        // read userDataVM.userEmailValid
                        viewModelUserDataVMUserEmailValid = viewModelUserDataVM.getUserEmailValid();
                    }
                    updateRegistration(9, viewModelUserDataVMUserEmailValid);


                    if (viewModelUserDataVMUserEmailValid != null) {
                        // read userDataVM.userEmailValid.get()
                        viewModelUserDataVMUserEmailValidValue = viewModelUserDataVMUserEmailValid.get();
                    }
            }
        }
        // Updates run in a fixed order after all reads. Each reuses its property's mask, so a view
        // is touched only when its own property, the model or the whole binding changed.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserDataVMDescriptionTextGet);
        }
        // Only a full invalidate attaches the clear-on-change behaviour and the text watchers, so
        // they are installed once per invalidateAll instead of on every property change. These
        // watchers are what call the two inverse listeners.
        if ((dirtyFlags & 0x800L) != 0) {

            com.brivono.common.ui.binding.BindingAdaptersKt.clearErrorOnTextChange(this.mboundView2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            com.brivono.common.ui.binding.BindingAdaptersKt.clearErrorOnTextChange(this.mboundView4, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // A missing model or userNameValid observable passes false.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView2.setErrorEnabled(viewModelUserDataVMUserNameValidValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.brivono.common.ui.binding.BindingAdaptersKt.setErrorMessage(this.mboundView2, viewModelUserDataVMUserNameValidationTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The library's setText adapter leaves the field alone when the text is unchanged, so
            // the value the inverse listener just wrote does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserDataVMUserNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // While the user is logged in, GONE hides the email layout and also removes the space
            // it takes.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUserDataVMUserLoggedInGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView4.setErrorEnabled(viewModelUserDataVMUserEmailValidValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.brivono.common.ui.binding.BindingAdaptersKt.setErrorMessage(this.mboundView4, viewModelUserDataVMUserEmailValidationTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The email field is enabled only when emailEditable is true; a missing observable
            // disables it.
            this.mboundView5.setEnabled(viewModelUserDataVMEmailEditableValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserDataVMUserEmailGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // A null listener clears the click handler on the main button text.
            this.mboundView6.setOnClickListener(viewModelUserDataVMMainButtonListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Passes the raw int straight to setVisibility, so the model must hold a View
            // visibility constant.
            this.overviewSection.setVisibility(viewModelUserDataVMSectionVisibilityGet);
        }
    }
}
