/*
 * Concrete binding for the review item layout, copying values from a ReviewItemViewModel into the
 * views. The constructor maps the layout's views into an index-addressed array, passes them to the
 * parent class, clears their tags and schedules a full bind. setReview stores a new model, sets a
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the dirty bits under
 * a lock, reads each property of the model and its user sub-model once, then writes all of them to
 * the views. The binding registers no observers, so a change inside the same model instance
 * reaches the views only after setReview or invalidateAll is called again.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;
import com.brivono.review.channel.R;

public class ReviewItemViewBindingImpl extends ReviewItemViewBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; mapBindings puts the view with id
     * review_item_recommendation into slot 19. Views with expressions are found through their
     * layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.review_item_recommendation, 19);
    }
    /**
     * Bit 0x1 marks a new review value and bit 0x2 marks a full invalidation. Starting with every
     * bit set keeps hasPendingBindings true until the first pass, although invalidateAll in the
     * constructor resets the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 20-slot array, indices 0 to 19, that the
     * private constructor reads. For example, slot 0 is the root ConstraintLayout and slot 1 is
     * the avatar ImageView.
     */
    public ReviewItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ReviewItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 18 comes first as
        // reviewDetailC2a, and slot 10 comes second as the chip Flow. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to let mapBindings find these views, so they are cleared once the
        // views are stored. reviewItemRecommendation was found by id and keeps its tag.
        this.reviewDetailC2a.setTag(null);
        this.reviewItemChipsContainer.setTag(null);
        this.reviewItemChipsHelpfulCount.setTag(null);
        this.reviewItemChipsMilesAndMore.setTag(null);
        this.reviewItemChipsOwnerComment.setTag(null);
        this.reviewItemChipsPicture.setTag(null);
        this.reviewItemChipsReward.setTag(null);
        this.reviewItemChipsVerifiedStay.setTag(null);
        this.reviewItemContainer.setTag(null);
        this.reviewItemContent.setTag(null);
        this.reviewItemRecommendationRating.setTag(null);
        this.reviewItemRecommendationSun.setTag(null);
        this.reviewItemRecommendationThumbContainer.setTag(null);
        this.reviewItemRecommendationThumbImage.setTag(null);
        this.reviewItemTitle.setTag(null);
        this.reviewItemTripInfo.setTag(null);
        this.reviewItemUserAge.setTag(null);
        this.reviewItemUserAvatar.setTag(null);
        this.reviewItemUserName.setTag(null);
        // Links this binding to its root view so that DataBindingUtil.getBinding can return it
        // later for that view.
        setRootTag(root);
        // Schedules the first full bind, so a freshly created item shows defaults or the model
        // only after that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.review == variableId) {
            setReview((com.brivono.review.channel.ReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x1, so the scheduled pass reads the new value. null is
     * accepted and leads to default values in every view. requestRebind only schedules
     * executeBindings, so several setReview calls in a row produce one pass with the last model.
     */
    public void setReview(@Nullable com.brivono.review.channel.ReviewItemViewModel Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A setReview that arrives while the views
        // are being written sets a new bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when review is null: 0 for numbers, which for a visibility value means
        // View.VISIBLE, false for hasChips, and null for texts, drawable and sub-model.
        int reviewAgeGroupTextVisibility = 0;
        int reviewC2aVisibility = 0;
        float reviewItemChipsContainerMarginTop = 0;
        boolean reviewHasChips = false;
        android.graphics.drawable.Drawable reviewRecommendationSunsDrawable = null;
        java.lang.String reviewAgeGroupText = null;
        com.brivono.review.channel.ReviewItemViewModel review = mReview;
        java.lang.String reviewTitle = null;
        int reviewPaddingBottom = 0;
        int reviewTitleVisibility = 0;
        int reviewPaddingHorizontal = 0;
        java.lang.String reviewFormattedRating = null;
        int reviewHasReceivedRewardVisibility = 0;
        int reviewPicturesVisibility = 0;
        float reviewRecommendationThumbScaleY = 0;
        java.lang.String reviewTripInfo = null;
        int reviewRecommendationThumbBackground = 0;
        int reviewHasReceivedMilesVisibility = 0;
        com.brivono.common.ui.view.ReviewUserViewModel reviewUserViewModel = null;
        java.lang.String reviewUserViewModelUserAvatar = null;
        int reviewUserViewModelFallbackAvatar = 0;
        java.lang.String reviewUserViewModelUserName = null;
        java.lang.String reviewReviewText = null;
        int reviewMaxDescription = 0;
        int reviewVerifiedVisibility = 0;
        int reviewHelpfulVisibility = 0;
        int reviewReviewTextVisibility = 0;
        int reviewOwnerCommentVisibility = 0;
        java.lang.String reviewHelpfulText = null;

        // Mask 0x3 covers both the review bit and the invalidation bit. Every expression depends
        // only on review, so either bit reloads all properties.
        if ((dirtyFlags & 0x3L) != 0) {



                if (review != null) {
                    // read review.ageVisibility
                    reviewAgeGroupTextVisibility = review.getAgeVisibility();
                    // read review.c2aVisibility
                    reviewC2aVisibility = review.getC2aVisibility();
                    // read review.hasChips
                    reviewHasChips = review.getHasChips();
                    // read review.recommendationSunsDrawable
                    reviewRecommendationSunsDrawable = review.getRecommendationSunsDrawable();
                    // read review.ageGroupText
                    reviewAgeGroupText = review.getAgeGroupText();
                    // read review.title
                    reviewTitle = review.getTitle();
                    // read review.paddingBottom
                    reviewPaddingBottom = review.getPaddingBottom();
                    // read review.titleVisibility
                    reviewTitleVisibility = review.getTitleVisibility();
                    // read review.paddingHorizontal
                    reviewPaddingHorizontal = review.getPaddingHorizontal();
                    // read review.formattedRating
                    reviewFormattedRating = review.getFormattedRating();
                    // read review.hasReceivedRewardVisibility
                    reviewHasReceivedRewardVisibility = review.getHasReceivedRewardVisibility();
                    // read review.hasPicturesVisibility
                    reviewPicturesVisibility = review.getHasPicturesVisibility();
                    // read review.recommendationThumbScaleY
                    reviewRecommendationThumbScaleY = review.getRecommendationThumbScaleY();
                    // read review.tripInfoText
                    reviewTripInfo = review.getTripInfoText();
                    // read review.recommendationThumbBackground
                    reviewRecommendationThumbBackground = review.getRecommendationThumbBackground();
                    // read review.hasReceivedMilesVisibility
                    reviewHasReceivedMilesVisibility = review.getHasReceivedMilesVisibility();
                    // read review.userViewModel
                    reviewUserViewModel = review.getUserViewModel();
                    // read review.reviewText
                    reviewReviewText = review.getReviewText();
                    // read review.maxDescriptionLines
                    reviewMaxDescription = review.getMaxDescriptionLines();
                    // read review.verifiedVisibility
                    reviewVerifiedVisibility = review.getVerifiedVisibility();
                    // read review.helpfulVisibility
                    reviewHelpfulVisibility = review.getHelpfulVisibility();
                    // read review.reviewTextVisibility
                    reviewReviewTextVisibility = review.getReviewTextVisibility();
                    // read review.ownerCommentVisibility
                    reviewOwnerCommentVisibility = review.getOwnerCommentVisibility();
                    // read review.helpfulText
                    reviewHelpfulText = review.getHelpfulText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(reviewHasChips) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The chip row gets material_margin_greater as its top margin when there are
                // chips, and no_margin otherwise. With review null, hasChips stays false, so the
                // margin becomes no_margin.
                if(reviewHasChips) {
                    reviewItemChipsContainerMarginTop = this.reviewItemChipsContainer.getResources().getDimension(com.brivono.common.ui.R.dimen.material_margin_greater);
                }
                else {
                    reviewItemChipsContainerMarginTop = this.reviewItemChipsContainer.getResources().getDimension(com.brivono.common.ui.R.dimen.no_margin);
                }
                // userViewModel can be null even when review is not; the avatar and name then stay
                // null and the fallback avatar stays 0.
                if (reviewUserViewModel != null) {
                    // read review.userViewModel.userAvatar
                    reviewUserViewModelUserAvatar = reviewUserViewModel.getUserAvatar();
                    // read review.userViewModel.fallbackAvatar
                    reviewUserViewModelFallbackAvatar = reviewUserViewModel.getFallbackAvatar();
                    // read review.userViewModel.userName
                    reviewUserViewModelUserName = reviewUserViewModel.getUserName();
                }
        }
        // Same mask as above, so the views are written only in passes where the values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.reviewDetailC2a.setVisibility(reviewC2aVisibility);
            // getDimension returned the value in pixels as a float, which this adapter applies as
            // the container's top layout margin.
            com.brivono.common.ui.binding.BindingAdaptersKt.setLayoutMarginTop(this.reviewItemChipsContainer, reviewItemChipsContainerMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewItemChipsHelpfulCount, reviewHelpfulText);
            this.reviewItemChipsHelpfulCount.setVisibility(reviewHelpfulVisibility);
            this.reviewItemChipsMilesAndMore.setVisibility(reviewHasReceivedMilesVisibility);
            this.reviewItemChipsOwnerComment.setVisibility(reviewOwnerCommentVisibility);
            this.reviewItemChipsPicture.setVisibility(reviewPicturesVisibility);
            this.reviewItemChipsReward.setVisibility(reviewHasReceivedRewardVisibility);
            this.reviewItemChipsVerifiedStay.setVisibility(reviewVerifiedVisibility);
            // The same horizontal padding value goes to both left and right, while bottom padding
            // comes from its own property.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.reviewItemContainer, reviewPaddingHorizontal);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.reviewItemContainer, reviewPaddingHorizontal);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.reviewItemContainer, reviewPaddingBottom);
            this.reviewItemContent.setVisibility(reviewReviewTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewItemContent, reviewReviewText);
            this.reviewItemContent.setMaxLines(reviewMaxDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewItemRecommendationRating, reviewFormattedRating);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.reviewItemRecommendationSun, reviewRecommendationSunsDrawable);
            this.reviewItemTitle.setVisibility(reviewTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewItemTitle, reviewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewItemTripInfo, reviewTripInfo);
            this.reviewItemUserAge.setVisibility(reviewAgeGroupTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewItemUserAge, reviewAgeGroupText);
            // Hands the avatar string and fallback value from the user model to the shared image
            // adapter, which performs the loading.
            com.brivono.common.ui.binding.BindingAdaptersKt.loadImageWithCircleTransform(this.reviewItemUserAvatar, reviewUserViewModelUserAvatar, reviewUserViewModelFallbackAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewItemUserName, reviewUserViewModelUserName);
            // setBackgroundTintList exists only from API 21, so older platforms keep the layout's
            // background. The colour int is first wrapped into a ColorStateList.
            if (getBuildSdkInt() >= 21) {
                this.reviewItemRecommendationThumbContainer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(reviewRecommendationThumbBackground));
            }
            // setScaleY needs API 11; below that the thumb image keeps its layout scale.
            if (getBuildSdkInt() >= 11) {
                this.reviewItemRecommendationThumbImage.setScaleY(reviewRecommendationThumbScaleY);
            }
        }
    }
}
