/*
 * Concrete binding for the summary fragment layout: it finds views by index, then keeps the
 * ReviewSummaryViewModel and the included summary binding in step through a bitmask of dirty
 * flags. Setters and change callbacks only set bits and request a rebind. executeBindings later
 * reads and clears the mask under the object lock, applies what changed to retryButton and
 * summary, and then runs the summary binding's own pass. Bit 0x1 tracks summary changes, 0x2 the
 * review model and 0x4 a full invalidation.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brivono.R;

public class ReviewFunnelSummaryFragmentBindingImpl extends ReviewFunnelSummaryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the 11 bindings mapped below; the included summary layout sits inside
        // the view at index 1, and its binding fills index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"review_funnel_review_summary_view"},
            new int[] {3},
            new int[] {R.layout.review_funnel_review_summary_view});
        // Maps view ids to binding indices; views with no entry here (indices 0 to 3) are found by
        // mapBindings in other ways.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerFrame, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.review_content_scroll_view, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.legal_info, 8);
        sViewsWithIds.put(R.id.retryButtonAnimator, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ReviewFunnelSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReviewFunnelSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the tables above: for example, header comes from index 5
        // because R.id.header maps to 5, and retryButton comes from index 2.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ViewAnimator) bindings[9]
            , (android.widget.ScrollView) bindings[6]
            , (com.brivono.databinding.ReviewFunnelReviewSummaryViewBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.retryButton.setTag(null);
        // Registers summary as contained, so rebind requests from summary are routed through this
        // binding.
        setContainedBinding(this.summary);
        setRootTag(root);
        // Sets flag 0x4 so that the first pass applies the review state, even while mReview is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with just the full-refresh bit, which the 0x6
                // test in executeBindings matches.
                mDirtyFlags = 0x4L;
        }
        summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings drives its pass.
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id this binding treats as review; any other id is ignored, and the
        // method returns false.
        if (36 == variableId) {
            setReview((com.brivono.review.funnel.viewmodel.ReviewSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReview(@Nullable com.brivono.review.funnel.viewmodel.ReviewSummaryViewModel Review) {
        this.mReview = Review;
        synchronized(this) {
            // Marks only the review bit; the rebind request defers the view updates to
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes with the same lifecycle as this
        // one.
        summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((com.brivono.databinding.ReviewFunnelReviewSummaryViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(com.brivono.databinding.ReviewFunnelReviewSummaryViewBinding Summary, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true to signal that a rebind is needed; that bit
        // alone does not touch retryButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so flags set by another thread during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.review.funnel.viewmodel.ReviewSummaryViewModel review = mReview;
        android.view.View.OnClickListener reviewOnMainButtonClickListener = null;

        // 0x6 covers the review bit and the full-refresh bit. A mask of 0x2 after setReview passes
        // this test, while 0x1 from a summary change alone gives 0x1 & 0x6 = 0 and skips the
        // block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null review the listener stays null, so retryButton's click listener is
                // cleared and summary receives null.
                if (review != null) {
                    // read review.onMainButtonClickListener
                    reviewOnMainButtonClickListener = review.getOnMainButtonClickListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.retryButton.setOnClickListener(reviewOnMainButtonClickListener);
            this.summary.setReview(review);
        }
        // Runs whatever the flags are, so the included binding applies its own pending changes.
        executeBindingsOn(summary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): review
        flag 2 (0x4L): null
    flag mapping end*/
}
