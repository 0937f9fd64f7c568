/*
 * Shows and maintains an ongoing notification that counts down the days to a user's arrival.
 * scheduleRepeating registers a daily alarm that broadcasts to
 * CountdownNotificationUpdateBroadcastReceiver, and dismissNotification removes the notification
 * and cancels that alarm; both use the PendingIntent from getPendingIntent.
 * showNotification(UserTravel) works out the day count and loads the hotel's background bitmap,
 * then hands off to the overload that fills the large and compact RemoteViews. That bitmap is read
 * from the files-directory image that saveNotificationBackground wrote for the same hotel UUID.
 */
package com.brivono.booking.countdown

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.brivono.booking.R
import com.brivono.common.countdown.UserTravel
import com.brivono.common.ui.tool.NotificationTools
import com.brivono.service.CountdownNotificationUpdateBroadcastReceiver

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.joda.time.Days
import org.joda.time.LocalDate

class CountdownNotificationManager {

    /**
     * Scheduling and cancelling both build their PendingIntent with this request code, which lets
     * cancel match the alarm that scheduleRepeating set.
     */
    private val intentRequestCode = 2

    fun scheduleRepeating(context: Context) {
        // Trigger time is today at 00:00:01 local time; milliseconds are left at their current
        // value. If that time has already passed, AlarmManager fires the alarm right away and then
        // repeats it every day.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 1)

        val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = getPendingIntent(context)
        // Removes any earlier registration first, so calling this more than once leaves a single
        // alarm.
        alarmManager.cancel(pendingIntent)
        // RTC does not wake the device, so a due alarm is delivered the next time the device is
        // awake. The interval is 86,400,000 ms.
        alarmManager.setRepeating(AlarmManager.RTC, calendar.timeInMillis, TimeUnit.DAYS.toMillis(1), pendingIntent)
    }

    private fun cancelRepeating(context: Context) {
        val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(getPendingIntent(context))
    }

    fun dismissNotification(context: Context) {
        val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels by the BookingCountdown id, then stops the daily alarm so that no further update
        // broadcasts arrive.
        notificationManager.cancel(NotificationTools.NotificationConfiguration.BookingCountdown.notificationId)
        cancelRepeating(context)
    }

    /**
     * Returns null when the file is missing or cannot be decoded (decodeFile gives null) or when
     * anything throws.
     */
    fun getNotificationBackground(context: Context, hotelUUID: String): Bitmap? {
        try {
            val path = getNotificationBackgroundPath(context, hotelUUID)
            return BitmapFactory.decodeFile(path)
        } catch (ignored: Exception) {
            return null
        }
    }

    /**
     * Writes a PNG named after the hotel UUID, replacing any earlier file. PNG ignores the quality
     * of 100. Failures are only logged, and the stream is closed in finally even after an error.
     */
    fun saveNotificationBackground(context: Context, bitmap: Bitmap, hotelUUID: String) {
        var out: FileOutputStream? = null
        try {
            val path = getNotificationBackgroundPath(context, hotelUUID)
            out = FileOutputStream(path)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        } catch (ex: Exception) {
            Log.w(TAG, ex)
        } finally {
            try {
                out?.close()
            } catch (ex: IOException) {
                Log.w(TAG, ex)
            }
        }
    }

    fun showNotification(context: Context, name: String?, destination: String?, daysToArrivalText: String?, image: Bitmap?) {
        // Opens the app's home deep link. SINGLE_TOP reuses the activity if it is already on top,
        // and the extra marks the launch as coming from this notification.
        val intent = Intent("android.intent.action.VIEW", Uri.parse("brivono://home"))
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra(NOTIFICATION_INTENT_EXTRA, true)
        // Request code 0 with FLAG_UPDATE_CURRENT updates the extras of a matching existing
        // PendingIntent instead of creating a second one.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notificationConfiguration = NotificationTools.NotificationConfiguration.BookingCountdown

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, notificationConfiguration.channelId)
                .setContentIntent(pendingIntent)
                .setSmallIcon(com.brivono.common.ui.R.drawable.notification_sun)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)

        // The expanded view shows hotel name, destination, day text and image. The compact view
        // below leaves out the name.
        val bigContentView = RemoteViews(context.packageName, R.layout.booking_confirmation_hotel_info)
        bigContentView.setTextViewText(R.id.fragment_confirmation_hotel_name, name)
        bigContentView.setTextViewText(R.id.fragment_confirmation_destination, destination)
        bigContentView.setTextViewText(R.id.fragment_confirmation_days_to_arrival, daysToArrivalText)
        bigContentView.setImageViewBitmap(R.id.fragment_confirmation_image, image)

        val shortContentView = RemoteViews(context.packageName, R.layout.booking_countdown_notification_short)
        shortContentView.setTextViewText(R.id.fragment_confirmation_destination, destination)
        shortContentView.setTextViewText(R.id.fragment_confirmation_days_to_arrival, daysToArrivalText)
        shortContentView.setImageViewBitmap(R.id.fragment_confirmation_image, image)

        builder.setCustomBigContentView(bigContentView)
        builder.setContent(shortContentView)

        val notification = builder.build()
        // FLAG_NO_CLEAR keeps "clear all" from removing the notification, while setAutoCancel
        // still removes it when tapped.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        NotificationTools.showNotification(context, notificationConfiguration, notification)
    }

    fun showNotification(context: Context, userTravel: UserTravel) {
        // Destination falls back to the country when the city is null. For example, today May 10
        // and arrival May 15 give 5; an arrival already past gives a negative count.
        showNotification(context, userTravel.hotelName, userTravel.cityName
                ?: userTravel.countryName,
                context.getString(R.string.confirmation_travel_days_to_arrival,
                        Days.daysBetween(LocalDate.now(), userTravel.travelDates.from.toLocalDate()).days),
                getNotificationBackground(context, userTravel.hotelUUID))
    }

    private fun getNotificationBackgroundPath(context: Context, hotelUUID: String): String {
        // mkdirs runs on every call so the directory exists before any read or write; its result
        // is ignored.
        val dirPath = context.filesDir.absolutePath + "/countdown_notification_bg/"
        File(dirPath).mkdirs()

        return dirPath + hotelUUID
    }

    private fun getPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, CountdownNotificationUpdateBroadcastReceiver::class.java)
        return PendingIntent.getBroadcast(context, intentRequestCode, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        const val TAG = "CountdownNotificationM"
        internal const val NOTIFICATION_INTENT_EXTRA = "countDown"
    }
}
