/*
 * Decides whether the app can show notifications by combining the POST_NOTIFICATIONS runtime
 * permission, the app-wide notification switch and the importance of a fixed set of channels. It
 * also tracks how often the user denied the permission. The deny count lives in
 * appSettings.historySettings, and both incrementDenyCounter and hasDenyLimitExceeded read it
 * there. When historySettings is null, the count reads as zero and increments do nothing.
 */
package com.brivono.common.pushnotificationlayer

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.brivono.common.setting.AppSettings

class NotificationPermissionManager(
    val context: Context,
    val appSettings: AppSettings
) {

    private val channelIds = listOf(
        "bookingImportanceLow",
        "contributionsUploadImportanceLow",
        "countdownWidgetImportanceLow",
        "d360Notifications"
    )

    fun arePermissionAndChannelsEnabled(): Boolean {
        return when {
            // Before Android O there are no channels and no runtime notification permission, so
            // nothing is checked.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> true
            // Below Tiramisu the permission is granted at install, so the app-wide switch is
            // checked instead.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> isAnyNotificationChannelDisabled().not() && areNotificationsEnabled()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> isPushNotificationPermissionGranted() && isAnyNotificationChannelDisabled().not()
            else -> false
        }
    }

    fun isPushNotificationPermissionGranted() =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

    fun isAnyNotificationChannelDisabled(): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        for (channelId in channelIds) {
            if (TextUtils.isEmpty(channelId).not()) {
                val notificationChannel: NotificationChannel? = notificationManager.getNotificationChannel(channelId)
                // A channel that was never created comes back null and is not counted as disabled;
                // only IMPORTANCE_NONE counts.
                if (notificationChannel?.importance == NotificationManager.IMPORTANCE_NONE)
                    return true
            }
        }
        return false
    }

    private fun areNotificationsEnabled() =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    private fun getPermissionDenyCount() =
        appSettings.historySettings?.notificationPermissionDenyCounter ?: 0

    fun incrementDenyCounter() {
        // The stored counter is capped at 3
        if (getPermissionDenyCount() + 1 <= 3) {
            appSettings.historySettings?.incrementNotificationPermissionDenyCounter()
        }
    }

    /**
     * The limit of 2 is below the cap of 3, so this becomes true after the second recorded denial.
     */
    fun hasDenyLimitExceeded() =
        (appSettings.historySettings?.notificationPermissionDenyCounter ?: 0) >= NOTIFICATION_PERMISSION_DENY_LIMIT

    companion object {
        private const val NOTIFICATION_PERMISSION_DENY_LIMIT = 2
    }
}
