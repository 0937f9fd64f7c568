/*
 * Binds an ImageCategorySelectionItemViewModel onto the category selection item: the cancel and
 * next click handlers, the grid's listener and initial category, the preview image, the
 * description text and its watcher, plus two observables, the cancel visibility and the next
 * label. Four dirty bits split the work: 0x4 for a new model, 0x8 for a full invalidate, and 0x1
 * and 0x2 for the two observables. executeBindings re-registers those observables on each read so
 * their changes come back through onFieldChange. It snapshots and clears the bits under the lock
 * and updates only the view groups whose masks intersect them. Typing in the description flows
 * back through AfterTextChangedImpl to the model's onDescriptionTextChanged.
 */
package com.brivono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;

public class MediaFunnelCategorySelectionItemBindingImpl extends MediaFunnelCategorySelectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The barrier has no bound value and is found by its id, landing in slot 6 of the array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_buttons, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mRootFrame;
    // cached text watcher forwarding to imageVM.onDescriptionTextChanged
    private AfterTextChangedImpl mImageVMOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public MediaFunnelCategorySelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root frame at slot 0 plus the six views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MediaFunnelCategorySelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slots 0 and 1, the ids used for
        // closeButtonVisibility and nextButtonText in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.brivono.review.funnel.view.CategorySelectionView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.btnCancel.setTag(null);
        this.btnNext.setTag(null);
        this.categoriesGrid.setTag(null);
        this.favoriteLoginImage.setTag(null);
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every mask executeBindings tests (0xc, 0xd and 0xe), so it
                // alone refreshes all three view groups.
                mDirtyFlags = 0x8L;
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
        // Id 18 is the only id accepted; any other id returns false and changes nothing.
        if (18 == variableId) {
            setImageVM((com.brivono.review.funnel.viewmodel.ImageCategorySelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageVM(@Nullable com.brivono.review.funnel.viewmodel.ImageCategorySelectionItemViewModel ImageVM) {
        this.mImageVM = ImageVM;
        synchronized(this) {
            // Bit 0x4 also falls inside all three masks, because a new model can bring new
            // observables, listeners and values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for closeButtonVisibility and 1
        // for nextButtonText; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeImageVMCloseButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeImageVMNextButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageVMCloseButtonVisibility(androidx.databinding.ObservableInt ImageVMCloseButtonVisibility, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageVMNextButtonText(androidx.databinding.ObservableField<java.lang.String> ImageVMNextButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model or a null observable: visibility 0, null texts and null
        // listeners, so the cancel button stays visible and the click handlers are removed.
        java.lang.String imageVMNextButtonTextGet = null;
        androidx.databinding.ObservableInt imageVMCloseButtonVisibility = null;
        android.view.View.OnClickListener imageVMOnClose = null;
        androidx.databinding.ObservableField<java.lang.String> imageVMNextButtonText = null;
        com.brivono.common.api.media.MediaCategory imageVMSelectedCategory = null;
        com.brivono.review.funnel.viewmodel.ImageCategorySelectionItemViewModel imageVM = mImageVM;
        java.lang.String imageVMDescription = null;
        int imageVMCloseButtonVisibilityGet = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textDescriptionandroidTextAttrChanged = null;
        android.net.Uri imageVMUri = null;
        android.view.View.OnClickListener imageVMOnNext = null;
        com.brivono.review.funnel.view.CategorySelectionView.CategorySelectionListener imageVMCategorySelectionListener = null;

        // 0xf is the union of all four bits, so every read below is skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // Plain getters are read only for a new model or a full invalidate; a change in one
            // observable alone (0x1 or 0x2) skips them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (imageVM != null) {
                    // read imageVM.onClose
                    imageVMOnClose = imageVM.getOnClose();
                    // read imageVM.selectedCategory
                    imageVMSelectedCategory = imageVM.getSelectedCategory();
                    // read imageVM.description
                    imageVMDescription = imageVM.getDescription();
                    // read imageVM.categorySelectionListener
                    imageVMCategorySelectionListener = imageVM.getCategorySelectionListener();
                    // read imageVM.onNext
                    imageVMOnNext = imageVM.getOnNext();
                    // read imageVM.uri
                    imageVMUri = imageVM.getUri();

                    // A single watcher instance is kept and pointed at the current model, so
                    // rebinding does not create a new object each time.
                    if (mImageVMOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        mImageVMOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    // setValue returns the watcher itself for a non-null model and null otherwise;
                    // imageVM is non-null here, so the watcher is returned.
                    textDescriptionandroidTextAttrChanged = mImageVMOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(imageVM);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (imageVM != null) {
                    // read imageVM.closeButtonVisibility
                    imageVMCloseButtonVisibility = imageVM.getCloseButtonVisibility();
                }
                // Called even when the observable is null, so slot 0 stops listening to a previous
                // model's field; a non-null field is listened to, and its changes raise bit 0x1.
                updateRegistration(0, imageVMCloseButtonVisibility);

                if (imageVMCloseButtonVisibility != null) {
                    // read imageVM.closeButtonVisibility.get()
                    imageVMCloseButtonVisibilityGet = imageVMCloseButtonVisibility.get();
                }
            }
            // Example: when only nextButtonText changes, dirty is 0x2; 0x2 & 0xc and 0x2 & 0xd are
            // zero while 0x2 & 0xe is not, so only this block and the btnNext text update run.
            if ((dirtyFlags & 0xeL) != 0) {

                if (imageVM != null) {
                    // read imageVM.nextButtonText
                    imageVMNextButtonText = imageVM.getNextButtonText();
                }
                // Same as slot 0: a null field drops the old registration, and a non-null one
                // raises bit 0x2 on change.
                updateRegistration(1, imageVMNextButtonText);

                if (imageVMNextButtonText != null) {
                    // read imageVM.nextButtonText.get()
                    imageVMNextButtonTextGet = imageVMNextButtonText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnCancel.setVisibility(imageVMCloseButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnCancel.setOnClickListener(imageVMOnClose);
            this.btnNext.setOnClickListener(imageVMOnNext);
            this.categoriesGrid.setCategorySelectionListener(imageVMCategorySelectionListener);
            this.categoriesGrid.setInitialSelection(imageVMSelectedCategory);
            com.brivono.common.ui.binding.BindingAdaptersKt.loadFitImage(this.favoriteLoginImage, imageVMUri, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, imageVMDescription);
            // Only the after-text callback is wired; with a null model the null watcher makes the
            // adapter detach any watcher it installed before.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, textDescriptionandroidTextAttrChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, imageVMNextButtonTextGet);
        }
    }
    /**
     * Forwards afterTextChanged to whatever model setValue last stored; executeBindings passes it
     * to the EditText only when that model is non-null.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.brivono.review.funnel.viewmodel.ImageCategorySelectionItemViewModel value;
        public AfterTextChangedImpl setValue(com.brivono.review.funnel.viewmodel.ImageCategorySelectionItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onDescriptionTextChanged(arg0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageVM.closeButtonVisibility
        flag 1 (0x2L): imageVM.nextButtonText
        flag 2 (0x4L): imageVM
        flag 3 (0x8L): null
    flag mapping end*/
}
