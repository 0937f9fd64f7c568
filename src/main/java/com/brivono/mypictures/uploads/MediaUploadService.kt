/*
 * Runs media uploads for an upload group as a foreground service, driven by start or cancel
 * intents that carry a group id. Each intent is handled in its own IO coroutine: the group's media
 * items are loaded from the local data source and then either wrapped in an upload task with a
 * combined progress listener and enqueued, or passed with the id to the data handler's cancel
 * call. After every handled intent, a broadcast without progress is sent. The combined listener
 * reports each task's progress to the notification, to update broadcasts, to tracking and to the
 * contribution update time. The service stops itself whenever the data handler's status LiveData
 * reports Error or Empty.
 */
package com.brivono.mypictures.uploads

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.LiveData
import com.brivono.common.contributions.ContributionUpdateTime
import com.brivono.common.data.Result
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.common.setting.AppSettings
import com.brivono.mypictures.di.MyPicturesComponentHolder
import com.brivono.mypictures.uploads.task.MediaUploadBroadcastHelper
import com.brivono.mypictures.uploads.task.MediaUploadProgress
import com.brivono.mypictures.uploads.task.UploadError
import com.brivono.mypictures.uploads.task.UploadProgressListener
import com.brivono.mypictures.uploads.task.UploadProgressListenerAdapter
import com.brivono.mypictures.uploads.task.UploadStatusCollectorListener
import com.brivono.tracking.common.Tracker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MediaUploadService : Service() {
    companion object {
        private const val ACTION_UPLOAD = "com.brivono.service.MEDIA_UPLOAD"
        private const val ACTION_CANCEL = "com.brivono.service.MEDIA_UPLOAD_CANCEL"

        private const val EXTRA_UPLOAD_GROUP_ID = "uploadGroupId"

        /**
         * Sends a start command; the service then loads the items stored under this group id and
         * enqueues them as one upload task.
         */
        fun startUpload(context: Context, uploadGroupId: String) {
            startService(context, ACTION_UPLOAD, uploadGroupId)
        }

        /**
         * Sends a cancel command; the service reloads the group's items and hands them to the data
         * handler together with the id.
         */
        fun cancelUpload(context: Context, uploadGroupId: String) {
            startService(context, ACTION_CANCEL, uploadGroupId)
        }

        private fun startService(context: Context, action: String, groupId: String) {
            val startIntent = Intent(context, MediaUploadService::class.java)
                .setAction(action)
                .putExtra(EXTRA_UPLOAD_GROUP_ID, groupId)
            // From API 26 a service started this way must call startForeground soon after, which
            // onCreate does; older versions use a plain start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(startIntent)
            } else {
                context.startService(startIntent)
            }
        }
    }

    @Inject
    lateinit var uploadHandler: MediaUploadDataHandler

    @Inject
    lateinit var appSettings: AppSettings

    private val tracker: Tracker by lazy { Tracker.create() }
    private val notificationHelper: MediaUploadNotificationHelper by lazy {
        MediaUploadNotificationHelper(
            this
        )
    }
    /**
     * SupervisorJob keeps one failing command coroutine from cancelling the scope and every later
     * command; the scope lives until onDestroy.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Injection has to come first, because the status observation below reads the lateinit
        // uploadHandler.
        MyPicturesComponentHolder.myPicturesComponent.inject(this)
        // Called at once, to meet the startForeground requirement that follows
        // startForegroundService.
        notificationHelper.startForeground(this)

        val status: LiveData<MediaUploadDataHandler.State> = uploadHandler.status
        // Observed without a lifecycle owner for as long as the service lives; only the Error and
        // Empty states stop the service, and any other state keeps it running.
        status.observeForever { state ->
            if (state is MediaUploadDataHandler.State.Error || state is MediaUploadDataHandler.State.Empty) {
                workDone()
            }
        }
    }

    private fun workDone() {
        // Passing false leaves the foreground notification in place while the service drops out of
        // the foreground state.
        stopForeground(false)
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, which the system can deliver when it restarts the service, is skipped.
        intent?.let { onHandleWork(it) }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun onHandleWork(intent: Intent) {
        // Each command runs in its own coroutine, so two quick commands may reach the data handler
        // in either order.
        serviceScope.launch {
            when (intent.action) {
                ACTION_UPLOAD -> {
                    // An intent without a group id enqueues nothing but still triggers the
                    // broadcast below.
                    intent.getStringExtra(EXTRA_UPLOAD_GROUP_ID)?.let { groupId ->
                        val mediaItems = loadMediaFromGroup(groupId)
                        // Every task gets a fresh listener chain, so callbacks from one task never
                        // share a listener instance with another.
                        val listener = createUpdateListener()
                        val task = MediaUploadHandler.UploadTask(groupId, mediaItems, listener)
                        uploadHandler.enqueueTask(task)
                    }
                }

                ACTION_CANCEL -> {
                    intent.getStringExtra(EXTRA_UPLOAD_GROUP_ID)?.let { groupId ->
                        uploadHandler.cancelTask(groupId, loadMediaFromGroup(groupId))
                    }
                }
            }

            // Sent with null progress after every intent, whatever its action and whether or not a
            // group id was present.
            broadcastUpdate()
        }
    }

    /**
     * A suspend call run inside the service scope, which keeps the database read on the IO
     * dispatcher.
     */
    internal suspend fun loadMediaFromGroup(groupId: String): List<MediaItemModel> {
        return CommonAppComponentHolder.get().mediaItemLocalDataSource.getByUploadGroupId(groupId)
    }

    /**
     * Joins four listeners into one, so each task event reaches the notification, the update
     * broadcast, tracking and the contribution update time.
     */
    internal fun createUpdateListener(): UploadProgressListener {
        return CompositeUploadProgressListener()
            .addListener(NotificationHelperListener(notificationHelper))
            .addListener(UploadStatusCollectorListener { progress ->
                broadcastUpdate(
                    progress
                )
            })
            .addListener(MediaUploadTrackingListener(tracker, appSettings.historySettings))
            .addListener(ContributionTimeUpdateListener(CommonAppComponentHolder.get().contributionUpdateTime))
    }

    private inner class NotificationHelperListener(val notificationHelper: MediaUploadNotificationHelper): UploadProgressListenerAdapter() {
        override fun started(items: List<MediaItemModel>) {
            // Starts the progress at zero of the item count before any item is uploaded.
            notificationHelper.publishPrepareProgress(0, items.size)
        }

        override fun uploadingItem(item: MediaItemModel, index: Int, total: Int) {
            notificationHelper.publishPrepareProgress(index, total)
        }

        override fun finished(result: Result<List<MediaItemModel>, UploadError>) {
            // The progress notification is closed before either result notification is posted.
            notificationHelper.closeProgressNotification()

            when (result) {
                is Result.Value -> notificationHelper.showSuccessNotification()
                is Result.Failure -> {
                    notificationHelper.showErrorResultNotification()
                    // Failures are also tracked as exceptions here, in addition to the named event
                    // sent by MediaUploadTrackingListener.
                    tracker.trackException(result.failure.error)
                }
            }
        }

    }

    private inner class ContributionTimeUpdateListener(val contributionUpdateTime: ContributionUpdateTime): UploadProgressListenerAdapter() {
        override fun finished(result: Result<List<MediaItemModel>, UploadError>) {
            // Runs on every finish, whether the result is a value or a failure.
            contributionUpdateTime.update()
        }

    }

    private fun broadcastUpdate(status: MediaUploadProgress? = null) {
        // A null status is passed on as is, so receivers get an update without progress details.
        MediaUploadBroadcastHelper.sendUpdateBroadcast(applicationContext, status)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means the service only supports being started and cannot be bound.
        return null
    }

    override fun onDestroy() {
        // Cancels command coroutines that are still running, so they do not outlive the service.
        serviceScope.cancel()
        super.onDestroy()
    }
}
