/*
 * Sends review and picture funnel analytics events through the given Tracker, turning funnel facts
 * into event names and parameter maps. Picture category ids are mapped to fixed labels for the
 * parameters. Recognizer results are reported with their lowercased category name and confidence.
 * Contribution-success events carry the time since session start plus a first-contribution flag
 * taken from HistorySettings. The class holds no state besides the Tracker and the label table.
 */
package com.brivono.review.funnel.tracking

import android.util.SparseArray
import com.brivono.common.api.media.MediaCategory
import com.brivono.common.setting.HistorySettings
import com.brivono.review.funnel.recognition.ClassificationResult
import com.brivono.tracking.common.Tracker

class ReviewFunnelTracker(private val tracker: Tracker) {
    /**
     * Ids 43 to 53 map to the labels sent as category names; SparseArray keeps keys sorted, and
     * append stays cheap because the keys are added in increasing order.
     */
    private val MEDIA_CATEGORIES: SparseArray<String> = SparseArray<String>(11)
        .apply {
            append(43, "Sonstiges Motiv")
            append(44, "Außenansicht")
            append(45, "Bar")
            append(46, "Lobby")
            append(47, "Strand")
            append(48, "Pool")
            append(49, "Restaurant")
            append(50, "Sport & Freizeit")
            append(51, "Zimmer")
            append(52, "Ausblick")
            append(53, "Gartenanlage")
        }

    fun cameraClicked() {
        tracker.trackEvent("oldReviewFunnelCameraIconClicked")
    }

    fun reviewOnlyContributionSuccess(historySettings: HistorySettings, now: Long) {
        // When the history is not tracked from the start, no event is sent at all.
        if (historySettings.isTrackedFromStart) {
            val params: MutableMap<String, Any> = mutableMapOf(
                "timeInMilliseconds" to tracker.millisecondsSinceSessionStart(now)
            )

            // eventDetails is added only for a first contribution, which is why the map is
            // mutable.
            if (isFirstContribution(historySettings)) {
                params["eventDetails"] = "firstContribution"
            }

            tracker.trackEvent("oldReviewFunnelContributionReviewSuccess", params)
        }
    }

    fun mediaOnlyContributionSuccess(historySettings: HistorySettings, now: Long) {
        if (historySettings.isTrackedFromStart) {
            val params: MutableMap<String, Any> = mutableMapOf(
                "timeInMilliseconds" to tracker.millisecondsSinceSessionStart(now)
            )

            if (isFirstContribution(historySettings)) {
                params["eventDetails"] = "firstContribution"
            }

            tracker.trackEvent("oldReviewFunnelContributionMediaSuccess", params)
        }
    }

    private fun getPictureCategoryName(category: Int): String {
        // SparseArray.get returns null for an id without a label, so 47 gives "Strand" but 12
        // gives "none".
        return MEDIA_CATEGORIES[category] ?: "none"
    }

    fun imageCategoryChanged(
        previousCategory: Int,
        newCategory: Int,
        changedAfterAutomaticRecognition: Boolean
    ) {
        val params = mapOf(
            "previousCategory" to getPictureCategoryName(previousCategory),
            "newCategory" to getPictureCategoryName(newCategory),
            "changedAfterAutomaticRecognition" to changedAfterAutomaticRecognition,
        )
        tracker.trackEvent("oldPictureFunnelCategoryPickerCategoryChanged", params)
    }


    fun trackCategoryRecognized(classificationResult: ClassificationResult) {
        // The category name is lowercased before being sent as newCategory.
        val categoryName = classificationResult.category.name.lowercase()
        val params = mapOf(
            "newCategory" to categoryName,
            "confidencePercentage" to classificationResult.confidencePercentage,
        )
        tracker.trackEvent("imageCategorizerSuccess", params)
    }

    fun trackConfidenceNotEnough(classificationResult: ClassificationResult) {
        val categoryName = classificationResult.category.name.lowercase()
        val params = mapOf(
            "newCategory" to categoryName,
            "confidencePercentage" to classificationResult.confidencePercentage,
        )
        tracker.trackEvent("imageCategorizerNotConfident", params)
    }

    fun trackCategoryRecognitionDisabled(category: MediaCategory) {
        val categoryName = category.name.lowercase()
        val params = mapOf(
            "newCategory" to categoryName,
        )
        tracker.trackEvent("imageCategorizerCategoryDisabled", params)
    }

    private fun isFirstContribution(historySettings: HistorySettings): Boolean {
        // A last contribution time of exactly zero counts as no earlier contribution.
        return historySettings.lastContributionTime == 0L
    }


    /**
     * Saving a draft reports an update when the review was opened from a draft and a fresh save
     * otherwise; not saving reports one quit event regardless of isReviewFromDraft.
     */
    fun trackFunnelQuit(saveDraft: Boolean, isReviewFromDraft: Boolean) {
        if (saveDraft) {
            if (isReviewFromDraft) {
                tracker.trackEvent("oldReviewFunnelDraftUpdated")
            } else {
                tracker.trackEvent("oldReviewFunnelQuitDraftSaved")
            }
        } else {
            tracker.trackEvent("oldReviewFunnelQuitDraftNotSaved")
        }
    }

    /**
     * The count is passed unchanged as the nResults parameter.
     */
    fun trackPicturesPicked(numOfPictures: Long) {
        tracker.trackEvent("oldPictureFunnelPicturesPicked", mapOf("nResults" to numOfPictures))
    }

    fun buttonCloseClicked() {
        tracker.trackEvent("oldPictureFunnelCategoryPickerCloseTapped")
    }

    fun buttonNextClicked() {
        tracker.trackEvent("oldPictureFunnelCategoryPickerNextTapped")
    }

    /**
     * The funnel lifecycle events below take no parameters.
     */
    fun trackFunnelStarted() {
        tracker.trackEvent("reviewFunnelStarted")
    }

    fun trackFunnelClosed() {
        tracker.trackEvent("reviewFunnelClosed")
    }

    fun trackFunnelFinished() {
        tracker.trackEvent("reviewFunnelFinished")
    }
}
