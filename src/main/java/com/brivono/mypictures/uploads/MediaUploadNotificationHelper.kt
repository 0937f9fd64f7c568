/*
 * Builds and posts the notifications for a media upload: the foreground notification that keeps
 * the upload service running, a progress notification while uploads are prepared, and a success or
 * error notification at the end. Every notification starts from notificationBase, which sets the
 * shared icon, colour, timestamp and tap behaviour. It uses the Contributions channel unless a
 * caller passes another. The foreground and progress notifications use the Contributions
 * configuration, while both results use ContributionsResult. Taps open either the uploads screen
 * or the pictures screen through immutable PendingIntents.
 */
package com.brivono.mypictures.uploads

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.tool.NotificationTools
import com.brivono.common.ui.tool.NotificationTools.NotificationConfiguration
import com.brivono.mypictures.R

class MediaUploadNotificationHelper(
    val context: Context,
) {

    /**
     * Posts the uploading notification under the Contributions id and promotes the service to the
     * foreground. On Android 14 and later, startForeground must also be given a foreground service
     * type, so the data-sync type is passed there. Older versions use the two-argument overload.
     */
    fun startForeground(service: Service) {
        val notificationId = NotificationConfiguration.Contributions.notificationId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            service.startForeground(
                notificationId,
                createUploadingNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            service.startForeground(
                notificationId,
                createUploadingNotification(),
            )
        }
    }

    /**
     * Posted on the ContributionsResult channel, and tapping it opens the uploads screen.
     * BigTextStyle lets the error text expand past a single collapsed line.
     */
    fun showErrorResultNotification() {
        val ticker = context.getString(R.string.picture_upload_result_err_ticker_title)
        val title = context.getString(R.string.picture_upload_result_err_title)
        val text = context.getString(R.string.picture_upload_result_err_text)
        val pendingIntent = myUploadsPendingIntent()
        val channelInfo = NotificationConfiguration.ContributionsResult
        val notification = notificationBase(
            tickerText = ticker,
            contentTitle = title,
            contentIntent = pendingIntent,
            channelInfo = channelInfo,
        )
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle())
            .build()
        NotificationTools.showNotification(context, channelInfo, notification)
    }

    /**
     * Uses the same result channel as the error notification, but tapping opens the pictures
     * screen and the text stays in the default single-line style.
     */
    fun showSuccessNotification() {
        val ticker = context.getString(R.string.picture_upload_result_ok_ticker_title)
        val title = context.getString(R.string.picture_upload_result_ok_title)
        val text = context.getString(R.string.picture_upload_result_ok_text)
        val pendingIntent = myPicturesPendingIntent()
        val channelInfo = NotificationConfiguration.ContributionsResult
        val notification = notificationBase(
            tickerText = ticker,
            contentTitle = title,
            contentIntent = pendingIntent,
            channelInfo = channelInfo,
        )
            .setContentText(text)
            .build()
        NotificationTools.showNotification(context, channelInfo, notification)
    }

    /**
     * @param progress the current progress
     * @param max the maximum progress
     */
    fun publishPrepareProgress(
        progress: Int,
        max: Int,
    ) {
        // A fresh notification is built and posted on every call, so callers report each step. For
        // example, progress 3 with max 10 shows a determinate bar 30% full.
        val notification = createPrepareNotification(progress, max)
        val channelInfo = NotificationConfiguration.Contributions
        NotificationTools.showNotification(context, channelInfo, notification)
    }

    fun closeProgressNotification() {
        // Acts only on the Contributions configuration, the one publishPrepareProgress posts with.
        // Notifications posted under ContributionsResult are not passed here.
        NotificationTools.closeNotification(context, NotificationConfiguration.Contributions)
    }

    private fun createUploadingNotification(): Notification {
        // Three separate strings fill the ticker, title and body. The notification falls back to
        // the default Contributions channel because no channelInfo is passed.
        val titleText: String = context.getString(R.string.media_notify_uploaded_ticker)
        val contentTitle: String = context.getString(R.string.media_notify_uploaded_content_title)
        val contentText: String = context.getString(R.string.media_notify_uploaded_content_text)

        val notificationIntent: Intent = AppNavigator.myPicturesIntent
        // Request code 0 with FLAG_UPDATE_CURRENT means an equal intent reuses one PendingIntent
        // token with its extras refreshed. FLAG_IMMUTABLE stops the receiving side from altering
        // the intent.
        val contentIntent = PendingIntent.getActivity(
            context.applicationContext,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        return notificationBase(
            tickerText = titleText,
            contentTitle = contentTitle,
            contentIntent = contentIntent,
        )
            .setContentText(contentText)
            .build()
    }

    private fun createPrepareNotification(
        progress: Int,
        max: Int,
    ): Notification {
        // The title and the ticker read the same string resource.
        val title = context.getString(R.string.media_upload_process_dialog_message)
        val ticker = context.getString(R.string.media_upload_process_dialog_message)

        val contentIntent = myUploadsPendingIntent()
        // No body text is set, so the progress bar supplies the content under the title.
        return notificationBase(
            tickerText = ticker,
            contentTitle = title,
            contentIntent = contentIntent,
        )
            .setProgress(max, progress, false)
            .build()
    }

    private fun myUploadsPendingIntent(): PendingIntent {
        val myUploadsIntent = AppNavigator.myUploadsIntent
        return PendingIntent.getActivity(
            context.applicationContext,
            0,
            myUploadsIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    private fun myPicturesPendingIntent(): PendingIntent {
        val myPicturesIntent = AppNavigator.myPicturesIntent
        return PendingIntent.getActivity(
            context.applicationContext,
            0,
            myPicturesIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Returns the builder before build() so that callers can add body text, a style or a progress
     * bar first. setWhen stamps the time the builder is created. setAutoCancel removes the
     * notification once it is tapped.
     */
    private fun notificationBase(
        tickerText: String,
        contentTitle: String,
        contentIntent: PendingIntent,
        channelInfo: NotificationConfiguration = NotificationConfiguration.Contributions,
    ): NotificationCompat.Builder = NotificationCompat.Builder(context, channelInfo.channelId)
        .setSmallIcon(com.brivono.common.ui.R.drawable.notification_sun)
        .setColor(ContextCompat.getColor(context, com.brivono.common.ui.R.color.font_color_link))
        .setTicker(tickerText)
        .setContentTitle(contentTitle)
        .setWhen(System.currentTimeMillis())
        .setContentIntent(contentIntent)
        .setAutoCancel(true)
}
