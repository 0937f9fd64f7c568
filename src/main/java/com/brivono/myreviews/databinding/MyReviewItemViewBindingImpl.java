/*
 * Binds one MyReviewItemViewModel to a review list item's views. setMyReview stores the model,
 * sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later
 * takes and clears those bits under the same lock, reads every getter once, and writes the values
 * to the views. The constructor collects the views through mapBindings and then calls
 * invalidateAll, so the first binding pass fills every view even before a model is set.
 * mDirtyFlags is the only state that the setters and the binding pass share, and every access to
 * it is inside synchronized(this).
 */
package com.brivono.myreviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.brivono.myreviews.BR;
import com.brivono.myreviews.MyReviewItemViewModel;
import com.brivono.myreviews.R;

public class MyReviewItemViewBindingImpl extends MyReviewItemViewBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, so mapBindings finds them by id
        // and puts them in slots 16 and 17. Every other slot, 0 to 15, is filled from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_review_item_recommendation, 16);
        sViewsWithIds.put(R.id.review_item_chips_container, 17);
    }

    public MyReviewItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 must cover the highest slot used, which is 17 here. A view added to
        // the layout needs a larger size and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the widget type that the superclass constructor expects, in the
     * superclass's parameter order. A reordered slot or a changed widget type in the layout fails
     * here with a ClassCastException.
     */
    private MyReviewItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[14]
            );
        // Resets the tags that mapBindings used to locate the bound views, once the views have
        // been captured in fields.
        this.myReviewItemContainer.setTag(null);
        this.myReviewItemContent.setTag(null);
        this.myReviewItemRecommendationRating.setTag(null);
        this.myReviewItemRecommendationSun.setTag(null);
        this.myReviewItemRecommendationThumbContainer.setTag(null);
        this.myReviewItemRecommendationThumbImage.setTag(null);
        this.myReviewItemTitle.setTag(null);
        this.myReviewItemTripInfo.setTag(null);
        this.myReviewStatus.setTag(null);
        this.reviewItemChipsHelpfulCount.setTag(null);
        this.reviewItemChipsMilesAndMore.setTag(null);
        this.reviewItemChipsOwnerComment.setTag(null);
        this.reviewItemChipsPicture.setTag(null);
        this.reviewItemChipsReward.setTag(null);
        this.reviewItemChipsVerifiedStay.setTag(null);
        this.reviewItemChipsViewCount.setTag(null);
        // Attaches this binding to the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pass writes all views with
        // the defaults or the current model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. This drops a pending 0x1 bit without losing anything, because
        // executeBindings tests both bits with the same mask 0x3.
        synchronized(this) {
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
        if (BR.myReview == variableId) {
            setMyReview((MyReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyReview(@Nullable MyReviewItemViewModel MyReview) {
        // The field is written outside the lock. executeBindings reads it after it has taken the
        // flags, so it picks up the newest model.
        this.mMyReview = MyReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings rather than binding right away.
        notifyPropertyChanged(BR.myReview);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setMyReview that arrives during this
        // pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model is null. Text and drawables become
        // null, visibilities become 0 (View.VISIBLE), the status text color becomes 0 (fully
        // transparent), and the thumb image's scaleY becomes 0f, which flattens it.
        java.lang.String myReviewHelpfulText = null;
        int myReviewHasReceivedRewardVisibility = 0;
        android.text.Spanned myReviewReviewViewsText = null;
        int myReviewTitleVisibility = 0;
        int myReviewRecommendationThumbBackground = 0;
        java.lang.String myReviewReviewText = null;
        int myReviewOwnerCommentVisibility = 0;
        android.graphics.drawable.Drawable myReviewRecommendationThumbDrawable = null;
        int myReviewReviewTextVisibility = 0;
        java.lang.String myReviewTripInfoText = null;
        int myReviewHasPicturesVisibility = 0;
        int myReviewHasReceivedMilesVisibility = 0;
        float myReviewRecommendationThumbScaleY = 0f;
        java.lang.String myReviewStatusText = null;
        java.lang.String myReviewTitle = null;
        android.graphics.drawable.Drawable myReviewRecommendationSunsDrawable = null;
        int myReviewVerifiedVisibility = 0;
        java.lang.String myReviewFormattedRating = null;
        android.graphics.drawable.Drawable myReviewStatusBackground = null;
        int myReviewStatusTextColor = 0;
        MyReviewItemViewModel myReview = mMyReview;

        // The mask 0x3 matches a model change (0x1) or a full invalidation (0x2). For example,
        // right after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the getters are
        // read (or the defaults are kept if there is no model).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called exactly once per pass, and all reads finish before any
                // view is touched.
                if (myReview != null) {
                    // read myReview.helpfulText
                    myReviewHelpfulText = myReview.getHelpfulText();
                    // read myReview.hasReceivedRewardVisibility
                    myReviewHasReceivedRewardVisibility = myReview.getHasReceivedRewardVisibility();
                    // read myReview.reviewViewsText
                    myReviewReviewViewsText = myReview.getReviewViewsText();
                    // read myReview.titleVisibility
                    myReviewTitleVisibility = myReview.getTitleVisibility();
                    // read myReview.recommendationThumbBackground
                    myReviewRecommendationThumbBackground = myReview.getRecommendationThumbBackground();
                    // read myReview.reviewText
                    myReviewReviewText = myReview.getReviewText();
                    // read myReview.ownerCommentVisibility
                    myReviewOwnerCommentVisibility = myReview.getOwnerCommentVisibility();
                    // read myReview.recommendationThumbDrawable
                    myReviewRecommendationThumbDrawable = myReview.getRecommendationThumbDrawable();
                    // read myReview.reviewTextVisibility
                    myReviewReviewTextVisibility = myReview.getReviewTextVisibility();
                    // read myReview.tripInfoText
                    myReviewTripInfoText = myReview.getTripInfoText();
                    // read myReview.hasPicturesVisibility
                    myReviewHasPicturesVisibility = myReview.getHasPicturesVisibility();
                    // read myReview.hasReceivedMilesVisibility
                    myReviewHasReceivedMilesVisibility = myReview.getHasReceivedMilesVisibility();
                    // read myReview.recommendationThumbScaleY
                    myReviewRecommendationThumbScaleY = myReview.getRecommendationThumbScaleY();
                    // read myReview.statusText
                    myReviewStatusText = myReview.getStatusText();
                    // read myReview.title
                    myReviewTitle = myReview.getTitle();
                    // read myReview.recommendationSunsDrawable
                    myReviewRecommendationSunsDrawable = myReview.getRecommendationSunsDrawable();
                    // read myReview.verifiedVisibility
                    myReviewVerifiedVisibility = myReview.getVerifiedVisibility();
                    // read myReview.formattedRating
                    myReviewFormattedRating = myReview.getFormattedRating();
                    // read myReview.statusBackground
                    myReviewStatusBackground = myReview.getStatusBackground();
                    // read myReview.statusTextColor
                    myReviewStatusTextColor = myReview.getStatusTextColor();
                }
        }
        // Uses the same mask as the read step, so all views are rewritten together and no view
        // keeps a value from an older model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.myReviewItemContent.setVisibility(myReviewReviewTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myReviewItemContent, myReviewReviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myReviewItemRecommendationRating, myReviewFormattedRating);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.myReviewItemRecommendationSun, myReviewRecommendationSunsDrawable);
            // The thumb container takes its drawable here and its tint further down. The tint only
            // applies from API 21 on.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myReviewItemRecommendationThumbContainer, myReviewRecommendationThumbDrawable);
            this.myReviewItemTitle.setVisibility(myReviewTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myReviewItemTitle, myReviewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myReviewItemTripInfo, myReviewTripInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myReviewStatus, myReviewStatusText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myReviewStatus, myReviewStatusBackground);
            // setTextColor takes a raw color int. The null-model default of 0 therefore makes the
            // status text invisible rather than falling back to a theme color.
            this.myReviewStatus.setTextColor(myReviewStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewItemChipsHelpfulCount, myReviewHelpfulText);
            this.reviewItemChipsMilesAndMore.setVisibility(myReviewHasReceivedMilesVisibility);
            this.reviewItemChipsOwnerComment.setVisibility(myReviewOwnerCommentVisibility);
            this.reviewItemChipsPicture.setVisibility(myReviewHasPicturesVisibility);
            this.reviewItemChipsReward.setVisibility(myReviewHasReceivedRewardVisibility);
            this.reviewItemChipsVerifiedStay.setVisibility(myReviewVerifiedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewItemChipsViewCount, myReviewReviewViewsText);
            // setBackgroundTintList exists only from API 21. On older devices the thumb background
            // keeps its untinted drawable. The int color becomes a single-state ColorStateList.
            if(getBuildSdkInt() >= 21) {
                this.myReviewItemRecommendationThumbContainer.setBackgroundTintList(Converters.convertColorToColorStateList(myReviewRecommendationThumbBackground));
            }
            // setScaleY exists only from API 11. Below that, the thumb image keeps its layout
            // scale.
            if(getBuildSdkInt() >= 11) {
                this.myReviewItemRecommendationThumbImage.setScaleY(myReviewRecommendationThumbScaleY);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myReview
        flag 1 (0x2L): null
    flag mapping end*/
}
