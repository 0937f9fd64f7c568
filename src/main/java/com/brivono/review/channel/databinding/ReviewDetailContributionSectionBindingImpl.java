/*
 * Binds a ReviewContributionViewModel to a LinearLayout section with five bound views: a title, an
 * opinion text, and two RecyclerViews whose adapters and visibilities come from nested summary,
 * choice-list and opinion view models. Calling the setter or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits under the lock and
 * pushes every value to the views in one pass. No observable fields are watched, so changes made
 * inside the view model reach the screen only when the setter or invalidateAll runs again.
 */
package com.brivono.review.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.BR;

public class ReviewDetailContributionSectionBindingImpl extends ReviewDetailContributionSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the view model as replaced and bit 0x2 marks a full rebind. Starting at -1,
     * with every bit set, makes hasPendingBindings report true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ReviewDetailContributionSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array that mapBindings fills, and the private constructor reads
        // indices 0 to 4 from it; there are no included layouts and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewDetailContributionSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once mapping is done, so those tags no longer
        // hold the values mapBindings read.
        this.contributionCategoryChoices.setTag(null);
        this.contributionCategoryContainer.setTag(null);
        this.contributionCategoryOpinion.setTag(null);
        this.contributionCategorySliders.setTag(null);
        this.contributionCategoryTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get the view model's values, or the defaults,
        // without waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x2 alone passes the 0x3
                // mask in executeBindings and refreshes every view.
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
        // Only the reviewContribution variable belongs to this layout; any other id returns false
        // and leaves the binding unchanged.
        if (BR.reviewContribution == variableId) {
            setReviewContribution((com.brivono.review.channel.contributions.ReviewContributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReviewContribution(@Nullable com.brivono.review.channel.contributions.ReviewContributionViewModel ReviewContribution) {
        this.mReviewContribution = ReviewContribution;
        synchronized(this) {
            // For example, flags of 0x0 become 0x1, and 0x1 & 0x3 is non-zero, so the next
            // executeBindings rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewContribution);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called while binding runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewContributionTitle = null;
        int viewModelChoiceListVisibility = 0;
        com.brivono.review.channel.contributions.ChoicesVMAdapter viewModelChoiceListAdapter = null;
        com.brivono.review.channel.contributions.ReviewContributionViewModel reviewContribution = mReviewContribution;
        int viewModelSummaryVMVisibility = 0;
        java.lang.String viewModelOpinionText = null;
        com.brivono.review.channel.contributions.SummaryVMAdapter viewModelSummaryVMAdapter = null;
        int viewModelOpinionVisibility = 0;
        com.brivono.review.channel.contributions.ReviewContributionViewModel.SummaryViewModel viewModelSummaryVM = null;
        com.brivono.review.channel.contributions.ReviewContributionViewModel.ChoiceListViewModel viewModelChoiceListVM = null;
        com.brivono.review.channel.contributions.ReviewContributionViewModel.OpinionViewModel viewModelOpinionVM = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model, or a null nested one, leaves its locals at null and 0. Since
                // 0 equals View.VISIBLE, those views stay shown with no adapter or text rather
                // than hidden.
                if (reviewContribution != null) {
                    // read reviewContribution.title
                    reviewContributionTitle = reviewContribution.getTitle();
                    // read reviewContribution.summaryVM
                    viewModelSummaryVM = reviewContribution.getSummaryVM();
                    // read reviewContribution.choiceListVM
                    viewModelChoiceListVM = reviewContribution.getChoiceListVM();
                    // read reviewContribution.opinionVM
                    viewModelOpinionVM = reviewContribution.getOpinionVM();
                }

                if (viewModelSummaryVM != null) {
                    // read reviewContribution.summaryVM.adapter
                    viewModelSummaryVMAdapter = viewModelSummaryVM.getAdapter();
                    // read reviewContribution.summaryVM.visibility
                    viewModelSummaryVMVisibility = viewModelSummaryVM.getVisibility();
                }
                if (viewModelChoiceListVM != null) {
                    // read reviewContribution.choiceListVM.adapter
                    viewModelChoiceListAdapter = viewModelChoiceListVM.getAdapter();
                    // read reviewContribution.choiceListVM.visibility
                    viewModelChoiceListVisibility = viewModelChoiceListVM.getVisibility();
                }
                if (viewModelOpinionVM != null) {
                    // read reviewContribution.opinionVM.text
                    viewModelOpinionText = viewModelOpinionVM.getText();
                    // read reviewContribution.opinionVM.visibility
                    viewModelOpinionVisibility = viewModelOpinionVM.getVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contributionCategoryChoices.setAdapter(viewModelChoiceListAdapter);
            this.contributionCategoryChoices.setVisibility(viewModelChoiceListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contributionCategoryOpinion, viewModelOpinionText);
            this.contributionCategoryOpinion.setVisibility(viewModelOpinionVisibility);
            this.contributionCategorySliders.setAdapter(viewModelSummaryVMAdapter);
            this.contributionCategorySliders.setVisibility(viewModelSummaryVMVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contributionCategoryTitle, reviewContributionTitle);
        }
    }
}
