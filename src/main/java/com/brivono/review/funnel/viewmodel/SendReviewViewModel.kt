/*
 * Uploads a review draft off the main thread and reports its progress through a LiveData of
 * UploadStatus. sendReview starts an UploadAsyncTask that shares the uploadStatus field. The
 * task's onPreExecute posts Uploading, doInBackground saves the draft and uploads it with or
 * without an access token, and onPostExecute posts Success or Error. Failures from either the auth
 * check or the upload are counted in one SyncResult, and that result decides the final status.
 */
package com.brivono.review.funnel.viewmodel

import android.app.Application
import android.content.Context
import android.content.SyncResult
import android.os.AsyncTask
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.upload.ReviewUploadHelper
import com.brivono.tracking.common.Tracker
import kotlinx.coroutines.runBlocking

class SendReviewViewModel(application: Application) : AndroidViewModel(application) {

    sealed class UploadStatus {
        object Uploading : UploadStatus()
        object Success : UploadStatus()
        object Error : UploadStatus()
    }

    class UploadAsyncTask(
        application: Context,
        private val screenName: String,
        val dataFragment: ReviewFunnelDataFragment,
        private val liveData: MutableLiveData<UploadStatus>
    ) : AsyncTask<Void, Void, UploadStatus>() {

        /**
         * uploadHelper's initializer reads tracker, so the lazy Tracker is created while the task
         * is constructed, using screenName.
         */
        private val tracker: Tracker by lazy { Tracker.create(screenName) }

        private val authenticationManager = CommonAppComponentHolder.get().authenticationManager
        private val uploadHelper = ReviewUploadHelper(application, tracker)

        override fun doInBackground(vararg params: Void): UploadStatus = runBlocking {
            // If saving the draft yields null, the task ends as Error before any auth or network
            // call.
            val reviewDraft = dataFragment.saveReviewDraft() ?: return@runBlocking UploadStatus.Error
            val syncResult = SyncResult()
            if (authenticationManager.isUserLoggedIn()) {
                val credentials = authenticationManager.getCredentialsSyncOrNull()
                val userUuid = authenticationManager.userUuid
                // A logged-in user missing either the token or the uuid is never uploaded
                // anonymously; the auth exception count makes hasError true, so the result is
                // Error.
                if (credentials?.accessToken == null || userUuid == null) {
                    tracker.trackException(Exception("Attempt to refresh credentials failed in ReviewSyncAdapter#onPerformSync, access token present = ${credentials?.accessToken?.isNotBlank()}, userUuid present = ${userUuid?.isNotBlank()}"))
                    syncResult.stats.numAuthExceptions++
                } else {
                    uploadHelper.uploadReview(credentials.accessToken, syncResult, reviewDraft)
                }
            } else {
                // Logged-out users upload with a null token.
                uploadHelper.uploadReview(null, syncResult, reviewDraft)
            }

            // Any error counted here or by uploadHelper turns into Error.
            if (syncResult.hasError()) UploadStatus.Error else UploadStatus.Success
        }

        override fun onPreExecute() {
            super.onPreExecute()
            liveData.value = UploadStatus.Uploading
        }

        override fun onPostExecute(result: UploadStatus?) {
            // A null result is reported as Error, so observers always leave the Uploading state.
            liveData.value = result ?: UploadStatus.Error
        }
    }

    val uploadStatus = MutableLiveData<UploadStatus>()

    fun sendReview(dataFragment: ReviewFunnelDataFragment, screenName: String) {
        UploadAsyncTask(getApplication(), screenName, dataFragment, uploadStatus).execute()
    }
}
