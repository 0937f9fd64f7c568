/*
 * A review-funnel step that collects an overall rating and a yes/no recommendation. Each input is
 * written straight into reviewInfo, and then progress and the main button's visibility are
 * recomputed. On every start the stored values are pushed back into the views, so the earlier
 * answers show again when the step is revisited. Both validate and the button check treat a rating
 * below 1 or a recommendation of -1 as missing. The companion counter gives 5 points per answered
 * input.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.brivono.R
import com.brivono.common.ui.tools.onChecked
import com.brivono.databinding.ReviewFunnelScoreMilesFragmentBinding
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.progress.ProgressCounter
import com.brivono.review.funnel.view.ReviewRatingInputView

class ReviewFunnelScoreFragment : ReviewFunnelStepFragment("reviewfunnel/overallexperience") {

    /**
     * Set only between onCreateView and onDestroyView; every binding!! call assumes the view
     * currently exists.
     */
    private var binding: ReviewFunnelScoreMilesFragmentBinding? = null

    override val stepProgressCounter: ProgressCounter
        get() = STEP_PROGRESS_COUNTER


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewFunnelScoreMilesFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for the soft keyboard to stay hidden while this step is shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        setupRatingView()
        setupRecommendationButtons()

        binding!!.header.attachToReview(this, dataFragment)
    }

    override fun onStart() {
        super.onStart()

        // The label is set again on every start, so a label left by another step is replaced.
        flowController?.setMainButtonText(getString(R.string.contribution_funnel_proceed))

        // Copies the stored model values into the views before the button visibility is computed
        // from that same model.
        restoreData()
        updateContinueButtonVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupRatingView() {
        binding!!.ratingOverall.setTitle(getString(R.string.review_funnel_overall_rating))
        // With comments disabled, the openCommentClicked callback below is left empty.
        binding!!.ratingOverall.setCommentEnabled(false)
        binding!!.ratingOverall.setActionListener(object : ReviewRatingInputView.UserActions {
            override fun openCommentClicked() {}
            override fun ratingChanged(newValue: Int) {
                reviewInfo.averageRating = newValue
                updateProgress()
                updateContinueButtonVisibility()
            }
        })
    }

    private fun setupRecommendationButtons() {
        // 0 = recommended, 1 = not recommended
        binding!!.recommendationPositive.onChecked {
            onRecommendationChange(0)
        }
        binding!!.recommendationNegative.onChecked {
            onRecommendationChange(1)
        }
    }

    /**
     * Both radio buttons end up here, so the model, progress and button state always change
     * together.
     */
    private fun onRecommendationChange(recommendationValue: Int) {
        reviewInfo.recommendation = recommendationValue
        updateProgress()
        updateContinueButtonVisibility()
    }

    // number of missing inputs
    public override fun validate(): Int =
            (if (reviewInfo.averageRating < 1) 1 else 0) +
                    (if (reviewInfo.recommendation == -1) 1 else 0)

    private fun restoreData() {
        binding!!.ratingOverall.setRating(reviewInfo.averageRating)
        updateRecommendation(reviewInfo.recommendation)
    }

    /**
     * Maps 0 to the positive button and 1 to the negative one; -1 or any other value clears the
     * selection.
     */
    private fun updateRecommendation(recommended: Int) {
        when (recommended) {
            0 -> binding!!.recommendationRadioGroup.check(R.id.recommendationPositive)
            1 -> binding!!.recommendationRadioGroup.check(R.id.recommendationNegative)
            else -> binding!!.recommendationRadioGroup.clearCheck()
        }
    }

    /**
     * The button appears only when both inputs exist. For example, rating 3 with recommendation -1
     * keeps it hidden.
     */
    private fun updateContinueButtonVisibility() {
        val showRecommendation = reviewInfo.recommendation != -1
        val hasRating = reviewInfo.averageRating > 0
        flowController?.setMainButtonVisible(showRecommendation && hasRating)
    }

    companion object {

        /**
         * Gives 5 points per answered input. For example, rating 4 and recommendation 0 give
         * 5*(1+1)=10, while rating 0 and recommendation 1 give 5.
         */
        private val STEP_PROGRESS_COUNTER = object : ProgressCounter {

            override fun countReviewProgress(dataFragment: ReviewFunnelDataFragment): Int {
                val pointsPerInput = 5
                val reviewInfo = dataFragment.reviewInfo
                val ratingCounted = if (reviewInfo.averageRating > 0)
                    1
                else
                    0
                val recoCounted = if (reviewInfo.recommendation != -1)
                    1
                else
                    0
                return pointsPerInput * (ratingCounted + recoCounted)
            }
        }
    }
}
