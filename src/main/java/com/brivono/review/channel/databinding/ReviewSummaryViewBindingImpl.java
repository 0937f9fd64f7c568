/*
 * Fills the review summary's two value TextViews from the bound ReviewSummaryViewModel. setHotel
 * stores the model and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock, then reads the model's formatted rating and recommendation
 * strings and writes them to ratingValue and recommendationValue. When the model is null, both
 * TextViews get null text.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;
import com.brivono.review.channel.R;

public class ReviewSummaryViewBindingImpl extends ReviewSummaryViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views found by id are listed. Slot 0 (the root), slot 1 (recommendationValue) and
        // slot 2 (ratingValue) are found through their tags.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.recommendationKey, 4);
        sViewsWithIds.put(R.id.ratingValueMax, 5);
        sViewsWithIds.put(R.id.ratingKey, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewSummaryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReviewSummaryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are mapped to the parent's parameter order. For example, slot 6 becomes
        // ratingKey and slot 2 becomes ratingValue.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the three tag-found views after they have been mapped.
        this.mboundView0.setTag(null);
        this.ratingValue.setTag(null);
        this.recommendationValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with bit 0x2 alone. That is still enough to pass the
                // 0x3 check in executeBindings, so a full rebind writes both texts.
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
        // Only BR.hotel is accepted, and the value is cast to ReviewSummaryViewModel. For any
        // other id, nothing is stored and false is returned.
        if (BR.hotel == variableId) {
            setHotel((com.brivono.review.channel.ReviewSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotel(@Nullable com.brivono.review.channel.ReviewSummaryViewModel Hotel) {
        this.mHotel = Hotel;
        synchronized(this) {
            // The bit is ORed in so that a pending invalidateAll bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for hotel, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.hotel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a setHotel that arrives
        // during binding sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.channel.ReviewSummaryViewModel hotel = mHotel;
        java.lang.String hotelRatingFormatted = null;
        java.lang.String recommendationValueAndroidTextHotelRecommendationFormatted = null;

        // Mask 0x3 covers both bits. Example: after setHotel only, the flags are 0x1, and 0x1 &
        // 0x3 equals 1, so both strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When hotel is null, both strings stay null and are still written below, which
                // replaces any earlier text with null.
                if (hotel != null) {
                    // read hotel.rating.formatted
                    hotelRatingFormatted = hotel.getRatingFormatted();
                    // read hotel.recommendation.formatted
                    recommendationValueAndroidTextHotelRecommendationFormatted = hotel.getRecommendationFormatted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask check guards the writes, so the views are touched only when one of the
            // two bits was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingValue, hotelRatingFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationValue, recommendationValueAndroidTextHotelRecommendationFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
