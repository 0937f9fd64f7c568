/*
 * Uploads one locally stored review to the review service and keeps its stored sync status in step
 * with the outcome. uploadReview marks the row as uploading, then sends the request with an
 * optional bearer token and the user locale. A success deletes the row, an error response marks it
 * failed, and an IOException marks it failed too. Each outcome is reported through the caller's
 * SyncResult counters and tracker events.
 */
package com.brivono.review.funnel.upload

import android.content.Context
import android.content.SyncResult
import android.util.Log

import com.brivono.common.data.SyncItemStatus
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.ReviewModel
import com.brivono.common.review.api.HotelReviewRequest
import com.brivono.common.review.api.ReviewService
import com.brivono.common.tools.ArraysTools
import com.brivono.common.ui.R
import com.brivono.tracking.common.Tracker

import java.io.IOException

import retrofit2.Response

class ReviewUploadHelper(
    private val context: Context,
    private val tracker: Tracker,
) {

    private val reviewClient = CommonAppComponentHolder.get().reviewClient
    private val reviewLocalDataSource = CommonAppComponentHolder.get().reviewLocalDataSource
    /**
     * The locale's toString uses underscores, so a value such as "de_DE" becomes "de-DE" before it
     * is sent.
     */
    private val localeString = CommonAppComponentHolder.get().appConfig.userLocale.toString().replace("_", "-")


    suspend fun uploadReview(
        token: String?,
        syncResult: SyncResult,
        reviewModel: ReviewModel,
    ): Boolean {

        Log.d(TAG, "Uploading review: " + reviewModel.title)
        val request = HotelReviewRequest.fromReviewModel(
            reviewModel, findUserCountryString(reviewModel, context), token == null
        )

        // mark as uploading
        val reviewInProcess = reviewModel.copy(
            status = SyncItemStatus.UPLOAD.value.toLong()
        )
        // This status is saved before the request, so the row reads UPLOAD while the call is in
        // flight; the handlers below copy this same model.
        reviewLocalDataSource.update(reviewInProcess)
        return try {
            // When there is no token, the auth argument is null; otherwise it is "Bearer "
            // followed by the token.
            val response = reviewClient.sendHotelReview(request, if (token == null) null else "Bearer $token", localeString)
            if (response.isSuccessful) {
                handleReviewSent(syncResult, reviewInProcess)
                true
            } else {
                // Any exception while handling the error, such as reading the body or updating the
                // row, is only logged, so the method still returns false.
                try {
                    handleServerError(syncResult, reviewInProcess, response)
                } catch (e: Exception) {
                    Log.e(TAG, "something went wrong while uploading a review " + e.message)
                }
                false
            }
        } catch (e: IOException) {
            trackConnectionError(syncResult, reviewInProcess, e)
            false
        }
    }

    private suspend fun handleReviewSent(syncResult: SyncResult, reviewModel: ReviewModel) {
        tracker.trackEvent("reviewSubmitted", null)
        // Deleting the row after a success keeps the review from being uploaded again.
        syncResult.stats.numUpdates++
        reviewLocalDataSource.delete(reviewModel)
    }

    private suspend fun handleServerError(
        syncResult: SyncResult,
        reviewModel: ReviewModel,
        response: Response<ReviewService.HotelReviewResponse>,
    ) {
        val errorBody = response.errorBody()
        // A missing body gives "no error body"; the parts below are joined with "~", for example
        // "500~Internal Server Error~<body>~<uuid>".
        val error = errorBody?.bytes()?.let { String(it) } ?: "no error body"
        tracker.trackException(
            Exception(
                "${response.code()}~${response.message()}~${error}~${reviewModel.hotel?.uuid}"
            )
        )
        tracker.trackEvent("reviewUploadServerError", null)
        Log.e(TAG, "Server error while uploading review: " + response.code())
        Log.e(TAG, response.message())
        Log.e(TAG, error)
        val reviewWithStatusFailed = reviewModel.copy(
            status = SyncItemStatus.FAILED.value.toLong()
        )
        reviewLocalDataSource.update(reviewWithStatusFailed)
        syncResult.stats.numParseExceptions++
    }

    private suspend fun trackConnectionError(syncResult: SyncResult, reviewModel: ReviewModel, e: IOException) {
        tracker.trackException(e)
        tracker.trackEvent("reviewUploadNetworkError", null)
        Log.d(TAG, "Review upload failed because of IOException", e)
        val reviewWithIOException = reviewModel.copy(
            status = SyncItemStatus.FAILED.value.toLong()
        )
        reviewLocalDataSource.update(reviewWithIOException)
        syncResult.stats.numIoExceptions++
    }

    companion object {
        private const val TAG = "ReviewEntUpHelper"
        /**
         * Finds homeCountryId among the country values and takes the code at the same index from a
         * parallel array, so a match at index 3 returns the fourth code; no match (-1) falls back
         * to "de".
         */
        fun findUserCountryString(reviewModel: ReviewModel, context: Context): String {
            val countryValues = context.resources.getStringArray(R.array.review_info_country_values)
            val countryPosition = ArraysTools.find(countryValues, reviewModel.homeCountryId.toString())
            return if (countryPosition != -1) {
                context.resources.getStringArray(com.brivono.R.array.review_info_country_items_codes)[countryPosition]
            } else "de"
        }
    }
}
