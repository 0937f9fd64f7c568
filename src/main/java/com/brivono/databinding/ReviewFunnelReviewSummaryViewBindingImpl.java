/*
 * Implements the review summary binding by copying text, images and a scale from
 * ReviewSummaryViewModel into the layout's views. setReview and invalidateAll set dirty bits and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and,
 * if either bit was set, reads every model value and applies it. The constructor maps the nine
 * views, clears their layout tags and calls invalidateAll, so the first pass runs with review
 * still null and shows empty defaults.
 */
package com.brivono.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivono.R;
import com.brivono.common.ui.binding.BindingAdaptersKt;
import com.brivono.review.funnel.viewmodel.ReviewSummaryViewModel;

public class ReviewFunnelReviewSummaryViewBindingImpl extends ReviewFunnelReviewSummaryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This view carries no bound value, so it is found by id rather than by a binding tag and
        // lands in slot 8 of the bindings array.
        sViewsWithIds.put(R.id.review_item_recommendation, 8);
    }

    public ReviewFunnelReviewSummaryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, covering the slots 0 through 8 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewFunnelReviewSummaryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are registered, which is why onFieldChange has nothing to
        // handle. Slot 0 is the container, 1 user name, 2 age, 3 trip info, 4 hotel, 5 thumb
        // image, 6 sun image, 7 avatar and 8 the recommendation row.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[1]
            );
        this.reviewItemContainer.setTag(null);
        this.reviewItemHotel.setTag(null);
        this.reviewItemRecommendationSun.setTag(null);
        this.reviewItemRecommendationThumbImage.setTag(null);
        this.reviewItemTripInfo.setTag(null);
        this.reviewItemUserAge.setTag(null);
        this.reviewItemUserAvatar.setTag(null);
        this.reviewItemUserName.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending review bit with 0x2. No work is lost because
                // executeBindings treats either bit the same through the 0x3 mask.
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
        // 36 is the variable id this binding routes to setReview; any other id returns false so
        // the caller knows it was not applied. A value of the wrong type throws ClassCastException
        // at the cast.
        if (36 == variableId) {
            setReview((ReviewSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable ReviewSummaryViewModel Review) {
        this.mReview = Review;
        synchronized(this) {
            // The OR sits under the same lock that executeBindings uses to snapshot and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
        String reviewHotelName = null;
        ReviewSummaryViewModel review = mReview;
        String reviewUserAgeGroupText = null;
        String reviewUserUserName = null;
        String reviewUserAvatarUrl = null;
        String reviewTripInfoText = null;
        int reviewUserFallbackAvatarId = 0;
        Drawable reviewRecommendationSunsDrawable = null;
        float reviewRecommendationThumbScaleY = 0f;

        // With review null every value keeps its default: null strings and drawable, fallback
        // avatar id 0 and scaleY 0f.
        if ((dirtyFlags & 0x3L) != 0) {
                if (review != null) {
                    // read review.recommendationThumbScaleY
                    reviewRecommendationThumbScaleY = review.getRecommendationThumbScaleY();
                    // read review.hotelName
                    reviewHotelName = review.getHotelName();
                    // read review.ageGroupText
                    reviewUserAgeGroupText = review.getAgeGroupText();
                    // read review.userName
                    reviewUserUserName = review.getUserName();
                    // read review.avatarUrl
                    reviewUserAvatarUrl = review.getAvatarUrl();
                    // read review.tripInfoText
                    reviewTripInfoText = review.getTripInfoText();
                    // read review.fallbackAvatarId
                    reviewUserFallbackAvatarId = review.getFallbackAvatarId();
                    // read review.recommendationSunsDrawable
                    reviewRecommendationSunsDrawable = review.getRecommendationSunsDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.reviewItemHotel, reviewHotelName);
            ImageViewBindingAdapter.setImageDrawable(this.reviewItemRecommendationSun, reviewRecommendationSunsDrawable);
            TextViewBindingAdapter.setText(this.reviewItemTripInfo, reviewTripInfoText);
            TextViewBindingAdapter.setText(this.reviewItemUserAge, reviewUserAgeGroupText);
            BindingAdaptersKt.loadImageWithCircleTransform(this.reviewItemUserAvatar, reviewUserAvatarUrl, reviewUserFallbackAvatarId);
            TextViewBindingAdapter.setText(this.reviewItemUserName, reviewUserUserName);
            // View.setScaleY needs API 11, hence the guard. When review is null the scale is 0f,
            // so the thumb image is drawn with no height.
            if (getBuildSdkInt() >= 11) {

                this.reviewItemRecommendationThumbImage.setScaleY(reviewRecommendationThumbScaleY);
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
