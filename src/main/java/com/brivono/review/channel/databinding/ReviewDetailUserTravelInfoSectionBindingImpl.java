/*
 * Fills the user travel info section from a ReviewDetailUserTravelInfoViewModel. Each of seven
 * rows gets its text on the value TextView and one visibility shared by key and value, while the
 * ConstraintLayout root takes the section visibility. The setter and invalidateAll set dirty bits
 * 0x1 and 0x2 and ask for a rebind. executeBindings takes and clears the bits under the lock; when
 * either bit is set, it reads every getter once, provided the model is non-null, and then writes
 * all views. mapBindings collects tagged views and three views known only by id into one
 * eighteen-slot array, which the constructor hands to the parent by position.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.review.channel.BR;
import com.brivono.review.channel.R;

public class ReviewDetailUserTravelInfoSectionBindingImpl extends ReviewDetailUserTravelInfoSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and put at fixed slots after the tagged
        // ones: guideline at 15, infoTitle at 16 and userTitle at 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.infoTitle, 16);
        sViewsWithIds.put(R.id.userTitle, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewDetailUserTravelInfoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, the fourteen tagged key/value TextViews at 1 to 14, and the
        // three id-only views at 15 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ReviewDetailUserTravelInfoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from field order. Group is at 1 and 2, kids 3 and 4, duration 5 and
        // 6, reason 7 and 8, firstname 9 and 10, age 11 and 12, and reviews 13 and 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Only the root and the fourteen tagged TextViews have their tags cleared. guideline,
        // infoTitle and userTitle were found by id and keep theirs.
        this.ageKey.setTag(null);
        this.ageValue.setTag(null);
        this.durationKey.setTag(null);
        this.durationValue.setTag(null);
        this.firstnameKey.setTag(null);
        this.firstnameValue.setTag(null);
        this.groupKey.setTag(null);
        this.groupValue.setTag(null);
        this.kidsKey.setTag(null);
        this.kidsValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonKey.setTag(null);
        this.reasonValue.setTag(null);
        this.reviewsKey.setTag(null);
        this.reviewsValue.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so the first rebind runs with no model and every row takes the
        // defaults declared in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the whole flag word, so a pending 0x1 is lost. The rebind still
                // happens because every check uses mask 0x3.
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
        // Any other variable id returns false and leaves the model unchanged.
        if (BR.userTravelInfoViewModel == variableId) {
            setUserTravelInfoViewModel((com.brivono.review.channel.detail.ReviewDetailUserTravelInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserTravelInfoViewModel(@Nullable com.brivono.review.channel.detail.ReviewDetailUserTravelInfoViewModel UserTravelInfoViewModel) {
        this.mUserTravelInfoViewModel = UserTravelInfoViewModel;
        synchronized(this) {
            // Every setter call marks 0x1, even when the same model is passed again, so the next
            // rebind rereads all getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userTravelInfoViewModel);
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
            // Copy and clear happen under the lock. A setter call that arrives during the view
            // writes below therefore sets new bits and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null. Visibility 0 equals View.VISIBLE and text
        // stays null, so a null model shows the section and every row with empty values instead of
        // hiding them.
        int userTravelInfoViewModelSectionVisibility = 0;
        int userTravelInfoViewModelReasonTextVisibility = 0;
        java.lang.String userTravelInfoViewModelGroupText = null;
        com.brivono.review.channel.detail.ReviewDetailUserTravelInfoViewModel userTravelInfoViewModel = mUserTravelInfoViewModel;
        int userTravelInfoViewModelGroupVisibility = 0;
        int userTravelInfoViewModelKidsVisibility = 0;
        java.lang.String userTravelInfoViewModelDurationText = null;
        int userTravelInfoViewModelDurationVisibility = 0;
        int userTravelInfoViewModelReviewsVisibility = 0;
        int userTravelInfoViewModelAgeVisibility = 0;
        java.lang.String userTravelInfoViewModelKidsText = null;
        java.lang.String userTravelInfoViewModelAgeText = null;
        java.lang.String userTravelInfoViewModelReviewsText = null;
        java.lang.String userTravelInfoViewModelReasonText = null;
        java.lang.String userTravelInfoViewModelFirstnameText = null;
        int userTravelInfoViewModelFirstnameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // Example: a model whose getAgeVisibility() returns View.GONE and whose getAgeText()
            // returns "34" hides both age views, but "34" is still written into the hidden
            // ageValue.
            if (userTravelInfoViewModel != null) {
                // read userTravelInfoViewModel.sectionVisibility
                userTravelInfoViewModelSectionVisibility = userTravelInfoViewModel.getSectionVisibility();
                // read userTravelInfoViewModel.reasonTextVisibility
                userTravelInfoViewModelReasonTextVisibility = userTravelInfoViewModel.getReasonTextVisibility();
                // read userTravelInfoViewModel.getReviewsVisibility
                userTravelInfoViewModelReviewsVisibility = userTravelInfoViewModel.getReviewsVisibility();
                // read userTravelInfoViewModel.groupText
                userTravelInfoViewModelGroupText = userTravelInfoViewModel.getGroupText();
                // read userTravelInfoViewModel.getGroupVisibility()
                userTravelInfoViewModelGroupVisibility = userTravelInfoViewModel.getGroupVisibility();
                // read userTravelInfoViewModel.durationText
                userTravelInfoViewModelDurationText = userTravelInfoViewModel.getDurationText();
                // read userTravelInfoViewModel.kidsVisibility
                userTravelInfoViewModelKidsVisibility = userTravelInfoViewModel.getKidsVisibility();
                // read userTravelInfoViewModel.getDurationVisibility()
                userTravelInfoViewModelDurationVisibility = userTravelInfoViewModel.getDurationVisibility();
                // read userTravelInfoViewModel.kidsText
                userTravelInfoViewModelKidsText = userTravelInfoViewModel.getKidsText();
                // read userTravelInfoViewModel.ageText
                userTravelInfoViewModelAgeText = userTravelInfoViewModel.getAgeText();
                // read userTravelInfoViewModel.reviewsText
                userTravelInfoViewModelReviewsText = userTravelInfoViewModel.getReviewsText();
                // read userTravelInfoViewModel.ageVisibility
                userTravelInfoViewModelAgeVisibility = userTravelInfoViewModel.getAgeVisibility();
                // read userTravelInfoViewModel.firstnameText
                userTravelInfoViewModelFirstnameText = userTravelInfoViewModel.getFirstnameText();
                // read userTravelInfoViewModel.getReasonText
                userTravelInfoViewModelReasonText = userTravelInfoViewModel.getReasonText();
                // read userTravelInfoViewModel.firstnameVisibility
                userTravelInfoViewModelFirstnameVisibility = userTravelInfoViewModel.getFirstnameVisibility();
            }
        }
        // Uses the same mask as above, so views are only touched in a pass where the model was set
        // or everything was invalidated. A pass with flags 0 leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // visibility for ageKey
            this.ageKey.setVisibility(userTravelInfoViewModelAgeVisibility);
            // visibility for ageValue
            this.ageValue.setVisibility(userTravelInfoViewModelAgeVisibility);

            // Key TextViews receive only visibility here, never text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageValue, userTravelInfoViewModelAgeText);
            // visibility for durationKey
            this.durationKey.setVisibility(userTravelInfoViewModelDurationVisibility);
            // visibility for durationValue
            this.durationValue.setVisibility(userTravelInfoViewModelDurationVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationValue, userTravelInfoViewModelDurationText);
            // visibility for firstnameKey
            this.firstnameKey.setVisibility(userTravelInfoViewModelFirstnameVisibility);
            // visibility for firstnameValue
            this.firstnameValue.setVisibility(userTravelInfoViewModelFirstnameVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstnameValue, userTravelInfoViewModelFirstnameText);
            // visibility for groupKey
            this.groupKey.setVisibility(userTravelInfoViewModelGroupVisibility);
            // visibility for groupValue
            this.groupValue.setVisibility(userTravelInfoViewModelGroupVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupValue, userTravelInfoViewModelGroupText);
            // visibility for kidsKey
            this.kidsKey.setVisibility(userTravelInfoViewModelKidsVisibility);
            // visibility for kidsValue
            this.kidsValue.setVisibility(userTravelInfoViewModelKidsVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kidsValue, userTravelInfoViewModelKidsText);
            // visibility for mboundView0
            this.mboundView0.setVisibility(userTravelInfoViewModelSectionVisibility);
            // visibility for reasonKey
            this.reasonKey.setVisibility(userTravelInfoViewModelReasonTextVisibility);
            // visibility for reasonValue
            this.reasonValue.setVisibility(userTravelInfoViewModelReasonTextVisibility);

            // The reason row follows getReasonTextVisibility. The root, set just above, takes
            // getSectionVisibility, and hiding it hides every view of the section whatever the row
            // visibilities are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonValue, userTravelInfoViewModelReasonText);
            // visibility for reviewsKey
            this.reviewsKey.setVisibility(userTravelInfoViewModelReviewsVisibility);
            // visibility for reviewsValue
            this.reviewsValue.setVisibility(userTravelInfoViewModelReviewsVisibility);

            // All writes share this one branch. A new row therefore needs its getter read inside
            // the null check above and its writes here under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsValue, userTravelInfoViewModelReviewsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userTravelInfoViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
