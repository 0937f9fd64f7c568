/*
 * Runs one review funnel step in which the user may rate the "Location", "Room" and "Service"
 * groups, or skip all of them. onViewCreated builds a RatingInputsHandler over dataFragment,
 * registers the three inputs with it, and has every rating change refresh which of the two buttons
 * is shown. Comment text coming back from ReviewCommentInputDialog reaches the same handler
 * through textChanged. Because the handler is lateinit and is only assigned in onViewCreated,
 * textChanged and updateContinueButtonVisibility must not run before that point. The companion
 * counter scores this step's progress straight from the data fragment's review info.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brivono.R
import com.brivono.common.ui.tools.setVisibleOrInvisible
import com.brivono.databinding.ReviewFunnelOptionalRatingsFragmentBinding
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.progress.ProgressCounter

class ReviewFunnelOptionalRatingsFragment : ReviewFunnelStepFragment("reviewfunnel/firstcategoryratings"),
    ReviewCommentInputDialog.ReviewGroupTextListener {

    private var _binding: ReviewFunnelOptionalRatingsFragmentBinding? = null
    private lateinit var ratingViewsHandler: RatingInputsHandler<ReviewFunnelOptionalRatingsFragment>

    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroyView.
     */
    private val binding: ReviewFunnelOptionalRatingsFragmentBinding
        get() = _binding!!

    override val stepProgressCounter: ProgressCounter
        get() = STEP_PROGRESS_COUNTER

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReviewFunnelOptionalRatingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning the lateinit handler here is what makes the later textChanged and hasAnyRating
        // calls valid.
        ratingViewsHandler = RatingInputsHandler(dataFragment, this, object : RatingInputsHandler.UserActions {
            override fun ratingChanged(groupName: String, newValue: Int) {
                updateContinueButtonVisibility()
            }

            // Clicks that would open a comment do nothing on this step.
            override fun openCommentClicked(groupName: String) {}
        })

        // These group names must stay the same as those in STEP_PROGRESS_COUNTER, or the progress
        // score will count different groups from the ones the user can rate.
        binding.reviewFunnelRatingInputLocation.let {
            ratingViewsHandler.addRatingView(it, "Location")
        }
        binding.reviewFunnelRatingInputRoom.let {
            ratingViewsHandler.addRatingView(it, "Room")
        }
        binding.reviewFunnelRatingInputService.let {
            ratingViewsHandler.addRatingView(it, "Service")
        }

        // Skip moves on to the next step without storing any rating.
        binding.buttonSkip.setOnClickListener { flowController?.requestNextStep() }
        binding.reviewFunnelHeader.attachToReview(this, dataFragment)
    }

    override fun onStart() {
        super.onStart()
        // Hides the soft keyboard each time the step starts, because the step needs only rating
        // taps.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        flowController?.setMainButtonText(getString(R.string.contribution_funnel_proceed))
        // Runs again on each start so the buttons match ratings that were restored or changed
        // while the step was away.
        updateContinueButtonVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views, and the binding getter
        // throws after this point.
        _binding = null
    }

    override fun textChanged(reviewGroup: String, newText: String) {
        ratingViewsHandler.textChanged(reviewGroup, newText)
    }

    /**
     * The main button and skip are mutually exclusive: the main button shows once any group has a
     * rating, and skip shows only while none does.
     */
    private fun updateContinueButtonVisibility() {
        val hasAnyRating = ratingViewsHandler.hasAnyRating()
        flowController?.setMainButtonVisible(hasAnyRating)
        binding.buttonSkip.setVisibleOrInvisible(!hasAnyRating)
    }

    companion object {

        private val STEP_PROGRESS_COUNTER = object : ProgressCounter {
            override fun countReviewProgress(dataFragment: ReviewFunnelDataFragment): Int {
                val ratingGroups = listOf(
                    "Location",
                    "Room",
                    "Service"
                )

                // A written comment weighs 5, a rating 1
                var progress = 0
                val reviewInfo = dataFragment.reviewInfo
                // A non-empty comment scores 5 per group, and any rating scores 1 per group.
                // Example: comments on Location and Room plus ratings on all three give 10 + 3 =
                // 13 out of a maximum of 18.
                progress += 5 * ratingGroups.count { !reviewInfo.getRatingText(it).isNullOrEmpty() }
                progress += ratingGroups.count { reviewInfo.hasGroupRating(it) }
                return progress
            }
        }
    }
}
