/*
 * Binds a whole category section from one view model by keeping a long of dirty bits that is
 * guarded by synchronized(this). The constructor maps nine views, clears their tags and calls
 * invalidateAll, so the first executeBindings fills every view even without a view model.
 * setReviewCategory or setVariable store the model, set bit 0x1 and ask for a rebind.
 * executeBindings then takes the bits, reads twelve values from the model into locals and writes
 * them all to the views. Every getter runs before any view is touched.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.review.channel.BR;

/**
 * Binds a ReviewCategoryViewModel: title, suns and average rating, text with its bottom padding,
 * the subcategory rows (through addRatings) and the room extras. Bit 0x1 marks a new view model
 * and bit 0x2 a full invalidation.
 */
public class ReviewDetailCategorySectionBindingImpl extends ReviewDetailCategorySectionBinding  {

    /**
     * With no included layouts and no extra id-only views, mapBindings fills only the nine bound
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The container that receives the subcategory rows built by addRatings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * The extras block, shown or hidden as a whole, while its two TextViews take the names and the
     * values.
     */
    @NonNull
    private final android.view.ViewGroup mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ReviewDetailCategorySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Root, title, suns, average rating, text, subcategory rows, extras container, extras names
        // and extras values, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewDetailCategorySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means that no observable fields are watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.ViewGroup) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The root is tagged as well, which lets the binding be found again from this view.
        setRootTag(root);
        // This sets 0x2, so the first pass writes every view even if setReviewCategory is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; since both bits are tested together as 0x3,
                // dropping a pending 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any set or invalidation until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.reviewCategory is accepted; other ids return false, and an object of the wrong
        // type makes the cast throw a ClassCastException.
        if (BR.reviewCategory == variableId) {
            setReviewCategory((com.brivono.review.channel.ReviewCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewCategory(@Nullable com.brivono.review.channel.ReviewCategoryViewModel ReviewCategory) {
        this.mReviewCategory = ReviewCategory;
        synchronized(this) {
            // OR keeps a 0x2 left by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewCategory);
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.channel.ReviewCategoryViewModel reviewCategory = mReviewCategory;
        java.lang.String reviewCategoryTitle = null;
        android.graphics.drawable.Drawable reviewCategoryRatingSunsDrawable = null;
        int reviewCategoryRatingVisibility = 0;
        java.lang.String reviewCategoryAverageRatingText = null;
        java.lang.String reviewCategoryText = null;
        int reviewCategoryTextVisibility = 0;
        // This stays 0 without a view model, so the text then gets no bottom padding.
        int reviewCategoryTextBottomPadding = 0;
        java.util.List<com.brivono.review.channel.ReviewCategoryViewModel.SubcategoryRating> reviewCategorySubcategoriesRatings = null;
        int reviewCategorySubcategoriesVisible = 0;
        int reviewCategoryExtrasSectionVisibility = 0;
        java.lang.String reviewCategoryExtrasNames = null;
        java.lang.String reviewCategoryExtrasValues = null;

        // Either bit triggers the reads: for example, flags 0x2 give 0x2 & 0x3 = 2, which is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the defaults: null texts, no rows and visibility 0,
                // which is View.VISIBLE.
                if (reviewCategory != null) {
                    reviewCategoryTitle = reviewCategory.getTitle();
                    reviewCategoryRatingSunsDrawable = reviewCategory.getRatingSunsDrawable();
                    reviewCategoryRatingVisibility = reviewCategory.getRatingVisibility();
                    reviewCategoryAverageRatingText = reviewCategory.getAverageRatingText();
                    reviewCategoryText = reviewCategory.getText();
                    reviewCategoryTextVisibility = reviewCategory.getTextVisibility();
                    reviewCategoryTextBottomPadding = reviewCategory.getTextBottomPadding();
                    reviewCategorySubcategoriesRatings = reviewCategory.getSubcategoriesRatings();
                    reviewCategorySubcategoriesVisible = reviewCategory.getSubcategoriesVisible();
                    reviewCategoryExtrasSectionVisibility = reviewCategory.getExtrasSectionVisibility();
                    reviewCategoryExtrasNames = reviewCategory.getExtrasNames();
                    reviewCategoryExtrasValues = reviewCategory.getExtrasValues();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reviewCategoryTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, reviewCategoryRatingSunsDrawable);
            // One visibility value drives both the suns image and the average rating text, so the
            // two are always shown or hidden together.
            this.mboundView2.setVisibility(reviewCategoryRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reviewCategoryAverageRatingText);
            this.mboundView3.setVisibility(reviewCategoryRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reviewCategoryText);
            this.mboundView4.setVisibility(reviewCategoryTextVisibility);
            // The padding is set even when the text is hidden by its visibility.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView4, reviewCategoryTextBottomPadding);
            // When the list is null, addRatings is skipped, so this method leaves the row
            // container's children untouched.
            if (reviewCategorySubcategoriesRatings != null) {
                com.brivono.review.channel.ReviewCategoryViewModelKt.addRatings(this.mboundView5, reviewCategorySubcategoriesRatings);
            }
            // The row container's visibility is set whether or not rows were added on this pass.
            this.mboundView5.setVisibility(reviewCategorySubcategoriesVisible);
            // The extras texts are written whatever this visibility is, so hidden extras still
            // hold their latest names and values.
            this.mboundView6.setVisibility(reviewCategoryExtrasSectionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, reviewCategoryExtrasNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, reviewCategoryExtrasValues);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
