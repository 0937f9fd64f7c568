/*
 * Runs a fixed array of review steps through SimpleArrayFlow, where the login and hotel-selection
 * steps can be switched off at runtime. Navigation asks the base class for a neighbouring index
 * and keeps asking while the candidate step is in stepsToSkip. The REVIEW_COMPLETE sentinel is
 * always accepted so the search can end. When a skip flag changes and makes the current step
 * unavailable, the flow moves forward at once. Transactions get slide animations whose direction
 * follows the navigation direction.
 */
package com.brivono.review.funnel.flow

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brivono.common.ui.R
import com.brivono.review.funnel.ReviewFunnelErrorFragment
import com.brivono.review.funnel.ReviewFunnelHotelSelectionFragment
import com.brivono.review.funnel.ReviewFunnelLoginFragment
import com.brivono.review.funnel.ReviewFunnelOptionalRatingsFragment
import com.brivono.review.funnel.ReviewFunnelRatingsWithPriceFragment
import com.brivono.review.funnel.ReviewFunnelScoreFragment
import com.brivono.review.funnel.ReviewFunnelSummaryFragment
import com.brivono.review.funnel.ReviewFunnelTitleAndDescriptionFragment
import com.brivono.review.funnel.ReviewFunnelTravelInfoFragment
import com.brivono.review.funnel.ReviewFunnelUserIdFragment

class ReviewOnlyFlowNew(fragmentManager: FragmentManager, savedInstanceState: Bundle?) : SimpleArrayFlow(STEPS, fragmentManager, savedInstanceState) {

    // Dynamically calculated steps to show / hide.
    private val stepsToSkip = HashSet<ReviewStep>()

    /**
     * Repeats the base step until it lands on an available step or REVIEW_COMPLETE, so skipped
     * steps are passed over going back as well as forward.
     */
    override fun previousStep(currentStepIndex: Int): Int {
        var result = currentStepIndex

        do {
            result = super.previousStep(result)
        } while (!isValidStepCandidate(result))

        return result
    }

    /**
     * For example, with the user logged in, a candidate at index 6 (STEP_LOGIN) is rejected and
     * the base class is asked again starting from 6.
     */
    override fun nextStepIndex(currentStepIndex: Int): Int {
        var result = currentStepIndex

        do {
            result = super.nextStepIndex(result)
        } while (!isValidStepCandidate(result))

        return result
    }

    /**
     * Accepting REVIEW_COMPLETE lets both navigation loops stop once the base flow runs past the
     * end.
     */
    private fun isValidStepCandidate(candidate: Int): Boolean {
        return candidate == ReviewFunnelFlow.REVIEW_COMPLETE || isStepAvailable(candidate)
    }

    /**
     * A null step from getStepAtIndex is never in stepsToSkip, so it counts as available.
     */
    private fun isStepAvailable(stepIndex: Int): Boolean {
        return isStepAvailable(getStepAtIndex(stepIndex))
    }

    /**
     * ReviewStep does not override equals, so the set matches by identity: only the exact
     * STEP_LOGIN and STEP_HOTEL_SELECTION instances can be skipped.
     */
    private fun isStepAvailable(step: ReviewStep?): Boolean {
        return !stepsToSkip.contains(step)
    }

    /**
     * The base preparation runs first. Forward moves then slide left to right, and any other
     * direction slides right to left.
     */
    override fun prepareTransaction(transaction: FragmentTransaction, direction: SimpleArrayFlow.Direction) {
        super.prepareTransaction(transaction, direction)

        if (direction == SimpleArrayFlow.Direction.FORWARD) {
            transaction.setCustomAnimations(R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right)
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left)
        }
    }

    /**
     * Logging in removes the login step from the path and logging out restores it. If the user is
     * on that step when it becomes skipped, the flow advances past it.
     */
    fun onLoginStateChanged(newIsUserLoggedIn: Boolean) {
        updateSkippedStep(STEP_LOGIN, newIsUserLoggedIn)
        moveToNextStepIfCurrentIsDisabled()
    }

    fun setHotelIsPreselected(hasPreselectedHotel: Boolean) {
        updateSkippedStep(STEP_HOTEL_SELECTION, hasPreselectedHotel)
        moveToNextStepIfCurrentIsDisabled()
    }

    /**
     * Adding or removing a step twice has no further effect, so repeated calls with the same flag
     * are harmless.
     */
    private fun updateSkippedStep(step: ReviewStep, skipped: Boolean) {
        if (skipped) {
            stepsToSkip.add(step)
        } else {
            stepsToSkip.remove(step)
        }
    }

    /**
     * The index that requestNextStep returns is not used here.
     */
    private fun moveToNextStepIfCurrentIsDisabled() {
        if (!isStepAvailable(getCurrentStepObject())) {
            requestNextStep()
        }
    }

    companion object {
        /**
         * These two instances are kept as fields so that the same objects placed in STEPS can be
         * matched in stepsToSkip.
         */
        private val STEP_LOGIN = ReviewStep(ReviewFunnelLoginFragment::class.java)
        private val STEP_HOTEL_SELECTION = ReviewStep(ReviewFunnelHotelSelectionFragment::class.java)

        /**
         * Array order is funnel order: hotel selection comes first at index 0, login sits at index
         * 6, and the error step is last.
         */
        private val STEPS = arrayOf(

                STEP_HOTEL_SELECTION,
                ReviewStep(ReviewFunnelTravelInfoFragment::class.java),
                ReviewStep(ReviewFunnelScoreFragment::class.java),
                ReviewStep(ReviewFunnelOptionalRatingsFragment::class.java),
                ReviewStep(ReviewFunnelRatingsWithPriceFragment::class.java),
                ReviewStep(ReviewFunnelTitleAndDescriptionFragment::class.java),
                STEP_LOGIN,
                ReviewStep(ReviewFunnelUserIdFragment::class.java),
                ReviewStep(ReviewFunnelSummaryFragment::class.java),
                ReviewStep(ReviewFunnelErrorFragment::class.java))
    }
}
