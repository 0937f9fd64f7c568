/*
 * Runs a multi-step picture upload funnel by swapping step fragments in one content frame, moving
 * from onboarding to category selection to user input and then to a confirmation screen. Every
 * forward move goes through continueToNextStep, which advances only when the current step
 * validates and which picks the next step from the type of fragment now in the frame. Shared
 * upload state, such as the hotel and the selected media, is read from and written to
 * dataFragment. The listeners wrapper is refreshed on login changes and when the category dialog
 * closes, and it gets a chance to consume back presses.
 */
package com.brivono.review.funnel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import com.brivono.R
import com.brivono.common.api.search.model.SearchSuggestion
import com.brivono.common.setting.HistorySettings
import com.brivono.common.tracking.Engagement
import com.brivono.common.ui.dialog.SimpleConfirmationDialog
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.mypictures.model.MediaUploadInfoItem
import com.brivono.review.funnel.actions.ListenersWrapper
import com.brivono.review.funnel.actions.MediaFlowController
import com.brivono.review.funnel.tracking.ReviewFunnelTracker

class MediaFunnelActivity(private val listeners: ListenersWrapper = ListenersWrapper()) : ContributionFunnelActivity(listeners, "picturefunnel"),
    SimpleConfirmationDialog.OnConfirmationCallback,
    MediaFlowController,
    HotelSearchDialogFragment.ContributionHotelSelectionListener {

    override val engagementType: Engagement.EngagementType
        get() = Engagement.EngagementType.PICTURE_UPLOAD

    override val layoutId: Int
        get() = R.layout.media_funnel_activity

    // Leaves directly from the confirmation step; otherwise the listeners may consume the back press first
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isConfirmation()) {
                finish()
            } else if (!listeners.handleBackButtonClicked()) {
                // The callback turns itself off before re-dispatching so the dispatcher falls
                // through to the next handler, such as popping the back stack or finishing,
                // instead of calling this callback again. It is turned back on so that later
                // presses reach it again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbarAsBack(findViewById<Toolbar>(R.id.toolbar))

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Only on first creation, since after recreation the fragment manager restores the current
        // step and replacing it with onboarding would lose the user's place.
        if (savedInstanceState == null) {
            showOnboardingStep()
        }
    }

    override fun loginStatusChanged(isLoggedIn: Boolean) {
        super.loginStatusChanged(isLoggedIn)
        listeners.refreshContent()
    }

    private fun continueToNextStep() {
        // A result of 0 counts as passing, and any other value keeps the user on the current step.
        // Any fragment type not matched below sends the user back to onboarding.
        if (findCurrentStepFragment().validate() == 0) {
            when {
                isOnboardingStep() -> showCategorySelection()
                isConfirmation() -> finish()
                isCategorizationStep() -> showUserInput()
                isLastStep() -> checkAndFinish()
                else -> showOnboardingStep()
            }
        }
    }

    override fun trackSentEvent(
        reviewFunnelTracker: ReviewFunnelTracker,
        historySettings: HistorySettings,
        now: Long
    ) {
        reviewFunnelTracker.mediaOnlyContributionSuccess(historySettings, now)
    }

    override fun showConfirmationScreen() {
        showConfirmationStep()
    }

    private fun showConfirmationStep() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.brivono.common.ui.R.anim.slide_in_left_to_right,
                com.brivono.common.ui.R.anim.slide_out_left_to_right,
                com.brivono.common.ui.R.anim.slide_in_right_to_left,
                com.brivono.common.ui.R.anim.slide_out_right_to_left,
            )
            .replace(R.id.content_frame, MediaFunnelConfirmationFragment())
            .addToBackStack(MediaFunnelCategorySelectFragment.TAG)
            .commit()
    }

    private fun isOnboardingStep() =
        findCurrentStepFragment() is MediaFunnelOnboardingFragment

    private fun isCategorizationStep() =
        findCurrentStepFragment() is MediaFunnelCategorySelectFragment

    private fun isUserStep() =
        findCurrentStepFragment() is MediaFunnelUserFragment

    private fun isConfirmation() =
        findCurrentStepFragment() is MediaFunnelConfirmationFragment

    private fun isLastStep() =
        isUserStep()

    /**
     * Every isXxxStep helper depends on this cast, which throws if the frame is empty or holds a
     * fragment that is not a MediaFunnelStepFragment.
     */
    private fun findCurrentStepFragment() =
        supportFragmentManager.findFragmentById(R.id.content_frame) as MediaFunnelStepFragment

    private fun showOnboardingStep() {
        // Onboarding is not added to the back stack, so it is the root step, and a back press from
        // it falls through and leaves the activity.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.brivono.common.ui.R.anim.slide_in_left_to_right,
                com.brivono.common.ui.R.anim.slide_out_left_to_right,
                com.brivono.common.ui.R.anim.slide_in_right_to_left,
                com.brivono.common.ui.R.anim.slide_out_right_to_left,
            )
            .replace(R.id.content_frame, MediaFunnelOnboardingFragment())
            .commit()
    }

    private fun showCategorySelection() {
        // The hotel is first looked up from the picture locations. Only if that still leaves no
        // hotel is the selection dialog shown on top of the category step.
        dataFragment.findHotelByPictureLocationsIfNeeded()

        if (!dataFragment.isHotelReady) {
            MediaFunnelHotelSelectDialogFragment.show(supportFragmentManager)
        }

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.brivono.common.ui.R.anim.slide_in_left_to_right,
                com.brivono.common.ui.R.anim.slide_out_left_to_right,
                com.brivono.common.ui.R.anim.slide_in_right_to_left,
                com.brivono.common.ui.R.anim.slide_out_right_to_left,
            )
            .replace(R.id.content_frame, MediaFunnelCategorySelectFragment())
            .addToBackStack(MediaFunnelCategorySelectFragment.TAG)
            .commit()
        // Reports how many media items were picked when the category step opens, widened to Long
        // for the tracker.
        reviewFunnelTracker.trackPicturesPicked(dataFragment.selectedMediaCount.toLong())
    }

    private fun showUserInput() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.brivono.common.ui.R.anim.slide_in_left_to_right,
                com.brivono.common.ui.R.anim.slide_out_left_to_right,
                com.brivono.common.ui.R.anim.slide_in_right_to_left,
                com.brivono.common.ui.R.anim.slide_out_right_to_left,
            )
            .replace(R.id.content_frame, MediaFunnelUserFragment())
            .addToBackStack("MediaFunnelUserFragment")
            .commit()
    }

    override fun requestHotel() {
        HotelSearchDialogFragment.show(supportFragmentManager)
    }

    override fun requestNextStep() {
        continueToNextStep()
    }

    override fun showCategorySelectionDialog(startItem: MediaUploadInfoItem) {
        val mediaInfo = dataFragment.mediaInfo
        val selectedMedia = mediaInfo.selectedMedia
        if (selectedMedia != null) {
            // indexOf gives -1 when startItem is not in the list, so no dialog opens for unknown
            // items or when nothing is selected. Otherwise the dialog gets the item's position,
            // for example 2 for the third item.
            val pos = selectedMedia.indexOf(startItem)
            if (pos > -1) {
                MediaFunnelCategorySelectDialogFragment.show(supportFragmentManager, pos)
            }
        }
    }

    override fun showCategorySelectionInfo() {
        MediaFunnelCategoryInfoDialogFragment.show(supportFragmentManager)
    }

    override fun categorySelectionClosed() {
        listeners.refreshContent()
    }

    override fun hotelSelectionClosed() {
        // Closing the hotel dialog without a hotel sends a back press through the same callback a
        // user press would use.
        if (!dataFragment.isHotelReady) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun hotelSelected(hotel: SearchSuggestion, index: Int) {
        // Only the suggestion's uuid is stored, and the index is not used.
        dataFragment.hotelUuid = hotel.uuid
    }

    override fun requiresLargeScreenForLandscape() = true

    companion object {

        @Deprecated("Use extra")
        fun createMediaUploadIntent(context: Context, hotelUuid: String? = null): Intent {
            return Intent(context, MediaFunnelActivity::class.java).apply {
                // The extra is added only when a uuid is given, and otherwise the intent starts
                // the funnel with no hotel preset.
                if (hotelUuid != null) {
                    putExtra("com.brivono.EXTRA_HOTEL_UUID", hotelUuid)
                }
            }
        }
    }

}
