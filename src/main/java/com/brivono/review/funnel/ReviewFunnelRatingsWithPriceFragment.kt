/*
 * Runs the funnel step for rating the "Food" and "Sport" groups together with a separate
 * cost-performance (price) input. The two group inputs are managed by a RatingInputsHandler, while
 * the price input reads from and writes to reviewInfo.costPerformance directly. Both kinds of
 * change feed one visibility check that switches between the flow's main button and skip. Text
 * from ReviewCommentInputDialog is passed to the handler, which only exists once onViewCreated has
 * assigned it. The companion counter weighs a price rating like a comment.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brivono.R
import com.brivono.common.ui.tools.setVisibleOrInvisible
import com.brivono.databinding.ReviewFunnelRatingsWithPriceFragmentBinding
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.progress.ProgressCounter
import com.brivono.review.funnel.view.ReviewPriceRatingInputView

class ReviewFunnelRatingsWithPriceFragment : ReviewFunnelStepFragment("reviewfunnel/secondcategoryratings"),
    ReviewCommentInputDialog.ReviewGroupTextListener {

    private var _binding: ReviewFunnelRatingsWithPriceFragmentBinding? = null
    /**
     * Set in onViewCreated and needed by textChanged and updateContinueButtonVisibility, so
     * neither of them may run before the view exists.
     */
    private lateinit var ratingViewsHandler: RatingInputsHandler<ReviewFunnelRatingsWithPriceFragment>

    private val binding: ReviewFunnelRatingsWithPriceFragmentBinding
        get() = _binding!!

    override val stepProgressCounter: ProgressCounter
        get() = STEP_PROGRESS_COUNTER

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReviewFunnelRatingsWithPriceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ratingViewsHandler = RatingInputsHandler(dataFragment, this, object : RatingInputsHandler.UserActions {
            override fun ratingChanged(groupName: String, newValue: Int) {
                updateContinueButtonVisibility()
            }

            override fun openCommentClicked(groupName: String) {}
        })

        // The group names here must match ratingGroups in STEP_PROGRESS_COUNTER so that progress
        // reflects these inputs.
        binding.reviewFunnelRatingInputFood.let {
            ratingViewsHandler.addRatingView(it, "Food")
        }
        binding.reviewFunnelRatingInputSport.let {
            ratingViewsHandler.addRatingView(it, "Sport")
        }

        initCostPerformanceButton()

        binding.buttonSkip.setOnClickListener { flowController?.requestNextStep() }
        binding.reviewFunnelHeader.attachToReview(this, dataFragment)
    }

    /**
     * First shows the stored price rating on the input, then listens for changes. A change writes
     * the new value back to reviewInfo before the progress and button state are refreshed, so both
     * of those see the new value.
     */
    private fun initCostPerformanceButton() {
        binding.reviewFunnelRatingInputPrice.setRating(reviewInfo.costPerformance)
        binding.reviewFunnelRatingInputPrice
            .priceRatingChangeListener = object : ReviewPriceRatingInputView.PriceRatingChangeListener {
                override fun priceRatingChanged(newValue: String) {
                    reviewInfo.costPerformance = newValue
                    updateProgress()
                    updateContinueButtonVisibility()
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Keeps the soft keyboard hidden whenever the step starts.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        flowController?.setMainButtonText(getString(R.string.contribution_funnel_proceed))
        // Re-evaluates the buttons on every start, because the stored ratings or price may have
        // changed in the meantime.
        updateContinueButtonVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding, after which any binding access throws.
        _binding = null
    }

    override fun textChanged(reviewGroup: String, newText: String) {
        ratingViewsHandler.textChanged(reviewGroup, newText)
    }

    private fun updateContinueButtonVisibility() {
        // An empty costPerformance string counts as "no price rating". A price alone is therefore
        // enough to show the main button and hide skip.
        val hasAnyRating = ratingViewsHandler.hasAnyRating() || reviewInfo.costPerformance.isNotEmpty()
        flowController?.setMainButtonVisible(hasAnyRating)
        binding.buttonSkip.setVisibleOrInvisible(!hasAnyRating)
    }

    companion object {

        private val STEP_PROGRESS_COUNTER = object : ProgressCounter {
            override fun countReviewProgress(dataFragment: ReviewFunnelDataFragment): Int {
                val ratingGroups = listOf(
                    "Food",
                    "Sport"
                )

                // Price rating and written comments weigh 5, a rating 1
                var progress = 0
                val reviewInfo = dataFragment.reviewInfo
                // The price adds 5 once it is non-empty, each non-empty comment adds 5, and each
                // rated group adds 1. Example: a price, a Food comment and ratings on both groups
                // give 5 + 5 + 2 = 12 out of a maximum of 17.
                progress += 5 * if (reviewInfo.costPerformance.isNotEmpty()) 1 else 0
                progress += 5 * ratingGroups.count { !reviewInfo.getRatingText(it).isNullOrEmpty() }
                progress += ratingGroups.count { reviewInfo.hasGroupRating(it) }
                return progress
            }
        }
    }
}
