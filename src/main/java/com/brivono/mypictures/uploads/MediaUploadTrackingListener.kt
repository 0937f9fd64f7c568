/*
 * Tracks the result of an upload task when it finishes. A success adds the uploaded item count to
 * the history settings and sends one success event. A failure sends an event named after the
 * error's type, with the error message as a detail when there is one.
 */
package com.brivono.mypictures.uploads

import com.brivono.common.data.Result
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.common.setting.HistorySettings
import com.brivono.mypictures.uploads.task.UploadError
import com.brivono.mypictures.uploads.task.UploadProgressListenerAdapter
import com.brivono.tracking.common.Tracker

class MediaUploadTrackingListener(
    private val tracker: Tracker,
    private val historySettings: HistorySettings
): UploadProgressListenerAdapter() {
    /**
     * Only the finish event is handled; every other callback keeps the adapter's behaviour.
     */
    override fun finished(result: Result<List<MediaItemModel>, UploadError>) {
        when (result) {
            is Result.Value -> trackSuccess(result.value.size)
            is Result.Failure -> trackFailure(result.failure)
        }
    }

    private fun trackSuccess(uploadedCount: Int) {
        // Adds the size of the successful result, so three uploaded items raise the stored count
        // by three.
        historySettings.increaseMediaUploadAppCount(uploadedCount)
        tracker.trackEvent("pictureUploadSuccess")
    }

    private fun trackFailure(uploadError: UploadError) {
        // When the error has no message, params is null and the event is sent without details.
        val params = uploadError.error.message?.let { mapOf("eventDetails" to it) }
        val eventName = generateErrorEvent(uploadError)

        tracker.trackEvent(eventName, params)
    }

    private fun generateErrorEvent(uploadError: UploadError): String {
        // The when has no else branch, so a new UploadError subtype will not compile until it is
        // given an event name here.
        return when (uploadError) {
            is UploadError.InputValidationError -> "pictureUploadMissingInfoError"
            is UploadError.CloudinaryUploadError -> "pictureUploadCloudinaryError"
            is UploadError.MetadataUploadError -> "pictureUploadNetworkError"
            is UploadError.Cancelled -> "pictureUploadCancelledError"
            is UploadError.AlreadyStarted -> "pictureUploadAlreadyStartedError"
        }
    }
}
