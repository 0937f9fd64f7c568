/*
 * Hosts the review-only contribution funnel. It builds a ReviewOnlyFlowNew over the fragment
 * manager, restoring it from saved state, and sends back presses, next-step requests, login
 * changes and state saving to that flow. Step fragments reach the same paths through the
 * ReviewFlowController callbacks. Leaving the funnel either saves or deletes the draft inside
 * lifecycleScope before finishing, and asks the user first when dataFragment reports data to save.
 * activeFlow is set in onCreate, and every later callback relies on it already existing.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.brivono.R
import com.brivono.common.setting.HistorySettings
import com.brivono.common.tracking.Engagement
import com.brivono.common.util.TAG
import com.brivono.review.di.ReviewFunnelComponentHolder
import com.brivono.review.funnel.actions.ListenersWrapper
import com.brivono.review.funnel.actions.ReviewFlowController
import com.brivono.review.funnel.flow.ReviewFunnelFlow
import com.brivono.review.funnel.flow.ReviewOnlyFlowNew
import com.brivono.review.funnel.tracking.ReviewFunnelTracker
import kotlinx.coroutines.launch

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor
 * Android needs to instantiate the activity.
 */
class ReviewFunnelActivity(
    listeners: ListenersWrapper = ListenersWrapper()
) : ContributionFunnelActivity(listeners, "reviewfunnel"), ReviewFlowController {

    private var numberOfNextClickAttempts = 0
    private lateinit var activeFlow: ReviewOnlyFlowNew

    override val layoutId: Int = R.layout.review_funnel_activity_new
    override val engagementType: Engagement.EngagementType = Engagement.EngagementType.REVIEW_UPLOAD

    /**
     * It is enabled from the start, so every back press goes through the flow instead of the
     * default finish.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPressed()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // Injection runs before the flow is built and before any callback can use injected
        // members.
        ReviewFunnelComponentHolder.reviewFunnelComponent.inject(this)
        // Passing the saved bundle lets the flow restore its step after recreation. This pairs
        // with saveState in onSaveInstanceState.
        initFlow(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs in onPostCreate, after onCreate has assigned activeFlow.
        activeFlow.setHotelIsPreselected(dataFragment.isHotelSelected)
    }

    override fun loginStatusChanged(isLoggedIn: Boolean) {
        super.loginStatusChanged(isLoggedIn)
        activeFlow.onLoginStateChanged(isLoggedIn)
        // update the is logged in info on the current travel info fragment
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        try {
            // Only the last fragment in the manager is checked, and its miles text is refreshed
            // only if it is the travel-info step. Any exception is logged and swallowed, so a
            // login change cannot crash the funnel.
            supportFragmentManager.fragments.lastOrNull()?.let { currentFragment ->
                if (currentFragment is ReviewFunnelTravelInfoFragment) {
                    currentFragment.setMilesInfoText()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception in ReviewFunnelActivity - loginStatusChanged: ${e.message}")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        activeFlow.saveState(outState)
    }

    override fun trackSentEvent(
        reviewFunnelTracker: ReviewFunnelTracker, historySettings: HistorySettings, now: Long
    ) {
        reviewFunnelTracker.reviewOnlyContributionSuccess(historySettings, now)
    }

    /**
     * Finishing stops back navigation from the confirmation screen returning into the funnel.
     */
    override fun showConfirmationScreen() {
        ReviewSentActivity.show(
            this,
            dataFragment.hotelUuid,
            dataFragment.userInfo.isUserLoggedIn
        )
        finish()
    }

    private fun initFlow(savedInstanceState: Bundle?) {
        activeFlow = ReviewOnlyFlowNew(supportFragmentManager, savedInstanceState)
    }

    private fun handleBackPressed() {
        // A false result means the flow has no earlier step to go back to, so the back press
        // becomes a cancel.
        if (!activeFlow.handleBack()) {
            cancelFlow()
        }
    }

    override fun stepBack() {
        handleBackPressed()
    }

    override fun requestNextStep() {
        performClickNext()
    }

    override fun cancelFlow() {
        // With unsaved data the user chooses in a dialog; otherwise the draft is deleted and the
        // activity closes.
        if (dataFragment.hasDataToSave()) {
            confirmExit()
        } else {
            exitWithoutSaving()
        }
    }

    override fun flowSuccess() {
        // Tracking runs before showConfirmationScreen finishes the activity.
        trackContributionSent()
        showConfirmationScreen()
    }

    override fun exitFlow() {
        finish()
    }

    private fun performClickNext() {
        numberOfNextClickAttempts++
        val result = activeFlow.requestNextStep()
        // Only REVIEW_COMPLETE leads on to checkAndFinish; any other result leaves the user in the
        // flow.
        if (result == ReviewFunnelFlow.REVIEW_COMPLETE) {
            checkAndFinish()
        }
    }

    private fun confirmExit() {
        // The positive button saves drafts and the negative one discards them, each recorded as
        // true or false by trackFunnelQuit. The neutral button has no listener, so it only
        // dismisses the dialog and the user stays.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.review_funnel_quit_dialog_message))
            .setPositiveButton(R.string.review_funnel_quit_dialog_button_positive) { _, _ ->
                reviewFunnelTracker.trackFunnelQuit(true, isReviewFromDraft)
                saveAndExit()
            }
            .setNegativeButton(R.string.review_funnel_quit_dialog_button_negative) { _, _ ->
                reviewFunnelTracker.trackFunnelQuit(false, isReviewFromDraft)
                exitWithoutSaving()
            }
            .setNeutralButton(R.string.review_funnel_quit_dialog_button_neutral, null)
            .show()
    }

    private val isReviewFromDraft: Boolean
        get() = dataFragment.isReviewFromDraft

    private fun saveAndExit() {
        // The steps run in order inside the coroutine, so the toast and finish happen only after
        // saveDrafts returns.
        lifecycleScope.launch {
            dataFragment.saveDrafts()
            Toast.makeText(this@ReviewFunnelActivity, R.string.review_saved_draft, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    private fun exitWithoutSaving() {
        lifecycleScope.launch {
            // The draft is deleted before finishing, so a discarded funnel leaves no stored draft.
            dataFragment.deleteDraft()
            finish()
        }
    }
}
