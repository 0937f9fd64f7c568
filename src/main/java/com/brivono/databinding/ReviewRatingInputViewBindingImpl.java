/*
 * Pushes a rating input view model into four views: a title, a rating bar, a comment text and a
 * view that acts as the change-comment button. Each of seven observable model properties owns a
 * local field id from 0 to 6 and the dirty bit of the same number; bit 7 marks a new model and bit
 * 8 a full pass. setViewModel and the change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits, reads just the properties whose bits are set,
 * re-registers on the observables it read, and then writes those values to the views.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReviewRatingInputViewBindingImpl extends ReviewRatingInputViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills every slot from
        // the layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 view, used as the change-comment button: it takes its click listener, text and
     * visibility from the model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Slot 4 view that shows the model's comment text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ReviewRatingInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, button view 2, rating bar 3, comment text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewRatingInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable watched through onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7
            , (com.brivono.review.funnel.view.ReviewFunnelSunRatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on every captured view before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them; 0x100 alone is enough
                // because it is part of every read and write mask in executeBindings.
                mDirtyFlags = 0x100L;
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
        // 51 is the id this class treats as the view model, the same id it reports through
        // notifyPropertyChanged. Any other id returns false, and a value of another type fails the
        // cast.
        if (51 == variableId) {
            setViewModel((com.brivono.review.funnel.view.ReviewRatingInputView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivono.review.funnel.view.ReviewRatingInputView.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x80 is set, but every read block also tests 0x80, so a new model re-reads
            // all seven properties and both listeners.
            mDirtyFlags |= 0x80L;
        }
        // Listeners of this binding hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so each case
        // maps one observable to its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelChangeCommentButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRating((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCommentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleTextGravity((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelChangeCommentButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 6 report no change.
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids return false and leave the flags alone.
        // Returning true tells the library that the binding needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibility(androidx.databinding.ObservableInt ViewModelTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2, tested by the 0x182 masks for title visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeCommentButtonVisibility(androidx.databinding.ObservableInt ViewModelChangeCommentButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4, tested by the 0x184 masks for the button's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.databinding.ObservableInt ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8, tested by the 0x188 masks for the rating.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10, tested by the 0x190 masks for the comment text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextGravity(androidx.databinding.ObservableInt ViewModelTitleTextGravity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20, tested by the 0x1a0 masks for title gravity.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeCommentButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelChangeCommentButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40, tested by the 0x1c0 masks for the button text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // new bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null (null strings, 0 ints and
        // null listeners), and they are what reach the views.
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelChangeCommentButtonTextGet = null;
        androidx.databinding.ObservableInt viewModelChangeCommentButtonVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelRatingGet = 0;
        androidx.databinding.ObservableInt viewModelRating = null;
        android.widget.RatingBar.OnRatingBarChangeListener viewModelRatingBarChangeListenerRatingChangeViewModelOnRatingChange = null;
        com.brivono.review.funnel.view.ReviewRatingInputView.ViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnChangeCommentClickCallback = null;
        int viewModelChangeCommentButtonVisibilityGet = 0;
        int viewModelTitleVisibilityGet_1 = 0;
        androidx.databinding.ObservableInt viewModelTitleVisibility = null;
        androidx.databinding.ObservableInt viewModelTitleTextGravity = null;
        int viewModelTitleTextGravityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentText = null;
        java.lang.String viewModelCommentTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChangeCommentButtonText = null;

        // 0x1ff spans bits 0 to 8. When none is set nothing is read, and the write blocks below
        // skip too, because each of their masks lies within it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the title bit 0x1 plus the model bit 0x80 plus the full-pass bit 0x100.
            // Flags of 0x10 after a comment change fail it, so the title is neither read nor
            // rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves local field 0's listener onto the current title observable and drops
                    // the one on a previous model's observable; a null observable leaves the field
                    // unregistered.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleVisibility
                        viewModelTitleVisibility = viewModel.getTitleVisibility();
                    }
                    updateRegistration(1, viewModelTitleVisibility);


                    if (viewModelTitleVisibility != null) {
                        // read viewModel.titleVisibility.get()
                        viewModelTitleVisibilityGet_1 = viewModelTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.changeCommentButtonVisibility
                        viewModelChangeCommentButtonVisibility = viewModel.getChangeCommentButtonVisibility();
                    }
                    updateRegistration(2, viewModelChangeCommentButtonVisibility);


                    if (viewModelChangeCommentButtonVisibility != null) {
                        // read viewModel.changeCommentButtonVisibility.get()
                        viewModelChangeCommentButtonVisibilityGet = viewModelChangeCommentButtonVisibility.get();
                    }
            }
            // The two listeners come from plain getters rather than observables, so they are
            // refreshed only when the model changes or a full pass runs.
            if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onRatingChange
                    viewModelRatingBarChangeListenerRatingChangeViewModelOnRatingChange = viewModel.getOnRatingChange();
                    // read viewModel.onChangeCommentClick
                    viewModelOnChangeCommentClickCallback = viewModel.getOnChangeCommentClick();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    // Registration runs even when only the model changed, so a replaced model's
                    // rating stops driving this binding.
                    updateRegistration(3, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.get()
                        viewModelRatingGet = viewModelRating.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentText
                        viewModelCommentText = viewModel.getCommentText();
                    }
                    updateRegistration(4, viewModelCommentText);


                    if (viewModelCommentText != null) {
                        // read viewModel.commentText.get()
                        viewModelCommentTextGet = viewModelCommentText.get();
                    }
            }
            // 0x1a0 is 0x20 plus 0x180.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleTextGravity
                        viewModelTitleTextGravity = viewModel.getTitleTextGravity();
                    }
                    updateRegistration(5, viewModelTitleTextGravity);


                    if (viewModelTitleTextGravity != null) {
                        // read viewModel.titleTextGravity.get()
                        viewModelTitleTextGravityGet = viewModelTitleTextGravity.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.changeCommentButtonText
                        viewModelChangeCommentButtonText = viewModel.getChangeCommentButtonText();
                    }
                    updateRegistration(6, viewModelChangeCommentButtonText);


                    if (viewModelChangeCommentButtonText != null) {
                        // read viewModel.changeCommentButtonText.get()
                        viewModelChangeCommentButtonTextGet = viewModelChangeCommentButtonText.get();
                    }
            }
        }
        // Write phase: each view property is written under the same mask as its read above, so a
        // default left by a skipped read is never pushed to a view.
        if ((dirtyFlags & 0x180L) != 0) {

            // With a null model this passes null, which clears the previous click listener.
            this.mboundView2.setOnClickListener(viewModelOnChangeCommentClickCallback);
            this.ratingBar.setOnChangeListener(viewModelRatingBarChangeListenerRatingChangeViewModelOnRatingChange);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelChangeCommentButtonTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView2.setVisibility(viewModelChangeCommentButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCommentTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // 0 is written when the model or its rating is null.
            this.ratingBar.setRating(viewModelRatingGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.title.setGravity(viewModelTitleTextGravityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The int goes to setVisibility unchanged; when the model or observable is absent it
            // is 0, which the platform treats as VISIBLE.
            this.title.setVisibility(viewModelTitleVisibilityGet_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.titleVisibility
        flag 2 (0x4L): viewModel.changeCommentButtonVisibility
        flag 3 (0x8L): viewModel.rating
        flag 4 (0x10L): viewModel.commentText
        flag 5 (0x20L): viewModel.titleTextGravity
        flag 6 (0x40L): viewModel.changeCommentButtonText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
