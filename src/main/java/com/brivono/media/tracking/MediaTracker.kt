/*
 * Turns media gallery UI events into named analytics events sent through the injected Tracker,
 * attaching dimensions such as item position, media type and picture id. It also owns a
 * MediaListTimingTracker, created with this tracker as its argument. Lifecycle and full-screen
 * calls pass that timing tracker timestamps from the injected now clock, converted to Long.
 * saveState and restoreState hand Bundle persistence to the same timing tracker.
 */
package com.brivono.media.tracking

import android.os.Bundle
import com.brivono.common.api.media.Medium
import com.brivono.media.menu.MediaCategoryFilterInfo
import com.brivono.media.repository.MediaTypeFilter
import com.brivono.tracking.common.Tracker

class MediaTracker(private val tracker: Tracker,
                            private val now: () -> Number
) {

    /**
     * The position is reported unchanged as itemPosition, and the media type is "video" for
     * playable media and "photo" for all others.
     */
    fun mediaClicked(medium: Medium,
                     positionOfMedia: Long,
    ) {
        tracker.trackEvent(
            "mediaClicked", mapOf(
                "itemPosition" to positionOfMedia,
                DIM_MEDIA_TYPE to getClickedMediaType(medium)
            )
        )
    }

    fun mediaCategory(filterCategories: List<MediaCategoryFilterInfo>, focused: Boolean) {
    }

    fun mediaType(mediaType: MediaTypeFilter, focused: Boolean) {
    }

    /**
     * Sends two events in a fixed order: filterFocused carrying the result count, then
     * hotelGallerySidebarTapped.
     */
    fun filterOpened(numResults: Long) {
        tracker.trackEvent("filterFocused", mapOf("nResults" to numResults))
        tracker.trackEvent("hotelGallerySidebarTapped")
    }

    fun filterClosed(isFilterCriteriaChanged: Boolean) {
        tracker.trackEvent("filterFocusLost")
    }

    /**
     * The newly shown picture is always recorded first. A lastPosition of -1 means there is no
     * earlier position, so no swipe event is sent. For example, last 2 and current 3 gives a delta
     * of 1 and sends swipedRight, while equal positions send no swipe event.
     */
    fun mediaFullScreenSwipe(pictureUuid: String,
                             currentPosition: Int,
                             lastPosition: Int
    ) {
        mediaFullScreenShown(pictureUuid, currentPosition)

        if (lastPosition != -1) {
            val swipeDelta = currentPosition - lastPosition
            if (swipeDelta > 0) {
                tracker.trackEvent("swipedRight")
            } else if (swipeDelta < 0) {
                tracker.trackEvent("swipedLeft")
            }
        }
    }

    /**
     * Besides the view event, stamps this picture's full-screen start time with the injected clock
     * so the timing tracker can measure how long it was shown.
     */
    fun mediaFullScreenShown(pictureUuid: String, position: Int) {

        tracker.trackEvent("hotelGalleryFullscreenImageViewed", mapOf(
            DIM_PICTURE_ID to pictureUuid,
            "itemPosition" to position.toLong()
        ))

        timingTracker.pictureFullScreenStarted(pictureUuid, now().toLong())
    }

    fun activityStarted() {
        // The screen start time is taken before the entered event is sent.
        timingTracker.screenStarted(now().toLong())
        tracker.trackEvent("hotelGalleryEntered")
    }

    fun fullScreenLeft() {
        timingTracker.fullScreenFinished(now().toLong())
    }

    /**
     * The caller supplies the duration already in seconds; it is sent as screenTime.
     */
    fun trackFullScreenTime(timeInSeconds: Long) {
        tracker.trackEvent("hotelGalleryViewedTime", mapOf("screenTime" to timeInSeconds))
    }

    fun trackPictureFullScreenTime(pictureUuid: String, timeInSeconds: Long) {
        tracker.trackEvent("hotelGalleryFullscreenImageViewedTime", mapOf(
            DIM_PICTURE_ID to pictureUuid,
            "screenTime" to timeInSeconds
        ))
    }

    private fun getCategoryList(filterCategories: List<MediaCategoryFilterInfo>): String {
        return filterCategories.joinToString(",") { it.categoryGroup.trackingLabel }
    }

    private fun getClickedMediaType(item: Medium): String {
        return if (item.isPlayable) {
            "video"
        } else {
            "photo"
        }
    }

    /**
     * Built during construction with this tracker passed in, so it exists before any public method
     * can be called.
     */
    private val timingTracker: MediaListTimingTracker =
        MediaListTimingTracker(this)

    fun saveState(outState: Bundle, changingConfigurations: Boolean) {
        timingTracker.saveState(outState, changingConfigurations)
    }

    fun restoreState(savedState: Bundle) {
        timingTracker.restoreState(savedState)
    }

    fun activityStopping(finishing: Boolean, changingConfigurations: Boolean) {
        // One timestamp is read up front, so whichever branch runs uses the same time.
        val timeStamp = now().toLong()

        // Finishing is checked first and wins even during a configuration change; only a stop that
        // is neither finishing nor a configuration change counts as going to the background.
        when {
            finishing -> {
                timingTracker.activityFinishing(timeStamp)
            }
            changingConfigurations -> {
                // Rotating screen - do not track background switching.
            }
            else -> {
                timingTracker.goingToBackground(timeStamp)
            }
        }
    }

    companion object {

        /**
         * Dimension keys shared by several events, so the same key names appear across them.
         */
        const val DIM_MEDIA_TYPE = "mediaType"
        const val DIM_PICTURE_ID = "pictureId"

        /**
         * Tracking labels
         */
        val LABEL_TYPE_FILTER: Map<MediaTypeFilter, String> = mapOf(
            MediaTypeFilter.PICTURES to "pictures",
            MediaTypeFilter.VIDEOS to "video"
        )

    }

}
