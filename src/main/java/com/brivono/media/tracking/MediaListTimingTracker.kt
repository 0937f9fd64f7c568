/*
 * Measures display time for the gallery and for each full-screen picture, given caller-supplied
 * timestamps in milliseconds, and reports rounded seconds to the media tracker. The gallery timer
 * starts once and is reported and cleared when the screen goes to the background or finishes; the
 * open picture is then closed too. Opening a different picture first reports the previous one.
 */
package com.brivono.media.tracking

import android.os.Bundle

/**
 * Tracks start and stop time of the picture showing via calls to [pictureFullScreenStarted]
 * and [fullScreenFinished]. Tracks also whole gallery time by calling [screenStarted],
 * [activityFinishing] and [goingToBackground].
 */
class MediaListTimingTracker(private val mediaTracker: MediaTracker) {
    companion object {
        /**
         * Bundle longs cannot be null, so this sentinel marks an absent time.
         */
        private const val NO_TIME = Long.MIN_VALUE
        private const val STATE_PICTURE_ID = "STATE_PICTURE_ID"
        private const val STATE_PICTURE_START_TIME = "STATE_PICTURE_START_TIME"
        private const val STATE_GALLERY_START_TIME = "STATE_GALLERY_START_TIME"

        private fun inSeconds(startTime: Long?, currentTime: Long): Long? {
            val startTimeLocal = startTime
            // Adding 500 before the integer division rounds to the nearest second: 1499 ms gives
            // 1, 1500 ms gives 2.
            return if (startTimeLocal != null) (500 + currentTime - startTimeLocal) / 1000 else null
        }
    }

    private var lastPictureId: String? = null
    private var lastPictureShownTime: Long? = null
    private var startTime: Long? = null

    fun screenStarted(instant: Long) {
        // A repeated start keeps the first instant, so the timer runs on until galleryFinished
        // clears it.
        if (startTime == null) {
            startTime = instant
        }
    }

    fun goingToBackground(now: Long) {
        galleryFinished(now)
    }

    fun activityFinishing(now: Long) {
        galleryFinished(now)
    }

    private fun galleryFinished(now: Long) {
        trackGalleryTime(now)
        // The gallery time is reported before the open picture's time.
        clearGalleryTime()
        fullScreenFinished(now)
    }

    private fun trackGalleryTime(now: Long) {
        val durationSeconds = inSeconds(startTime, now)
        durationSeconds?.let {
            mediaTracker.trackFullScreenTime(it)
        }
    }

    private fun clearGalleryTime() {
        startTime = null
    }

    fun fullScreenFinished(now: Long) {
        trackLastPictureTime(now)
        clearLastPicture()
    }

    private fun clearLastPicture() {
        lastPictureId = null
        lastPictureShownTime = null
    }

    fun pictureFullScreenStarted(pictureId: String, now: Long) {
        // Showing the same picture again is ignored, so its start time is not reset.
        if (pictureId != lastPictureId) {
            trackLastPictureTime(now)
            lastPictureId = pictureId
            lastPictureShownTime = now
        }
    }

    private fun trackLastPictureTime(now: Long) {
        lastPictureId?.let { pictureId ->
            val durationSeconds = inSeconds(lastPictureShownTime, now)
            durationSeconds?.let {
                mediaTracker.trackPictureFullScreenTime(pictureId, it)
            }
        }
    }

    fun restoreState(savedInstanceState: Bundle) {
        lastPictureId = savedInstanceState.getString(STATE_PICTURE_ID)
        lastPictureShownTime = savedInstanceState.getLong(STATE_PICTURE_START_TIME, NO_TIME)
            .let { if (it == NO_TIME) null else it }
        startTime = savedInstanceState.getLong(STATE_GALLERY_START_TIME, NO_TIME)
            .let { if (it == NO_TIME) null else it }
    }

    fun saveState(outState: Bundle, changingConfigurations: Boolean) {
        // State is saved only across configuration changes; otherwise restoreState finds nothing
        // saved and leaves all three values null.
        if (changingConfigurations) {
            outState.putString(STATE_PICTURE_ID, lastPictureId)
            outState.putLong(STATE_PICTURE_START_TIME, lastPictureShownTime ?: NO_TIME)
            outState.putLong(STATE_GALLERY_START_TIME, startTime ?: NO_TIME)
        }
    }

}
