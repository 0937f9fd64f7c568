/*
 * Turns experiences screen actions into named analytics events on the injected Tracker, one event
 * per call.
 */
package com.brivono.myexperiences

import com.brivono.myexperiences.model.FabGroupState
import com.brivono.myexperiences.model.FabGroupState.COLLAPSED
import com.brivono.myexperiences.model.FabGroupState.EXPANDED
import com.brivono.tracking.common.Tracker

class ExperiencesTracker(
    private val tracker: Tracker
) {
    /**
     * COLLAPSED sends the close event and EXPANDED the open event, so the state passed is the one
     * being entered.
     */
    fun contributionsFabStateChanged(newState: FabGroupState) = when (newState) {
        COLLAPSED -> contributionsFabClosed()
        EXPANDED -> contributionsFabOpened()
    }

    private fun contributionsFabOpened() {
        tracker.trackEvent("addExperienceButtonClicked")
    }

    fun contributionsFabClosed() {
        tracker.trackEvent("closeUploadFunnelPicker")
    }

    fun addReviewFabClicked() {
        tracker.trackEvent("selectUploadFunnel")
    }

    /**
     * Sends the same event name as addReviewFabClicked, so the event alone does not tell the two
     * buttons apart.
     */
    fun addMediaFabClicked() {
        tracker.trackEvent("selectUploadFunnel")
    }

    fun onReviewDeletionSubmitted() {
        tracker.trackEvent("reviewDeletionSubmitted")
    }

    fun onReviewDeletionError() {
        tracker.trackEvent("reviewDeletionError")
    }
}
