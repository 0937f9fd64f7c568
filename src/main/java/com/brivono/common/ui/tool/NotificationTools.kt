/*
 * Posts and cancels notifications that are keyed by NotificationConfiguration. Each configuration
 * fixes a notification id, a ChannelInfo (a channel id and its name resource) and an importance.
 * Before every notify or cancel on Android O and later, prepareChannels deletes the listed old
 * channel ids and creates the channel for that configuration. refreshChannels does the same for
 * every configuration in one call.
 */
package com.brivono.common.ui.tool

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import com.brivono.common.ui.R

class NotificationTools {

    companion object {

        /**
         * These channel ids are deleted each time channels are prepared, before the current ones
         * are created.
         */
        private val deprecatedChannelIds = listOf(
            "booking",
            "contributionsUpload",
            "countdownWidget",
        )

        fun showNotification(
            context: Context,
            notificationConfiguration: NotificationConfiguration,
            notification: Notification
        ) {
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The Notification carries its own channel id. This call only makes sure that the
            // configuration's channel exists, so the two need to match for the notification to
            // appear.
            prepareChannels(context, notificationConfiguration)
            notificationManager.notify(
                notificationConfiguration.notificationId,
                notification
            )
        }

        fun closeNotification(
            context: Context,
            notificationConfiguration: NotificationConfiguration,
        ) {
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels are prepared before cancelling too, so the old ids are also cleared on this
            // path.
            prepareChannels(context, notificationConfiguration)
            notificationManager.cancel(notificationConfiguration.notificationId)
        }

        private fun prepareChannels(
            context: Context,
            vararg notificationConfigurations: NotificationConfiguration
        ) {
            // Notification channels exist only from API 26 (O). Below that, no channel work is
            // done.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            deprecatedChannelIds.forEach {
                notificationManager.deleteNotificationChannel(it)
            }

            // Configurations that share a ChannelInfo, such as Contributions and
            // ContributionsResult, produce the same channel id. The five configurations therefore
            // map to four channels.
            val channels: List<NotificationChannel> =
                notificationConfigurations.map { notificationConfiguration ->
                    NotificationChannel(
                        notificationConfiguration.channelInfo.channelId,
                        context.getString(notificationConfiguration.channelInfo.descriptionId),
                        notificationConfiguration.priority
                    )
                }
            // Creating a channel whose id already exists updates it and does not add a duplicate.
            notificationManager.createNotificationChannels(channels)
        }

        fun refreshChannels(
            context: Context,
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Passes every configuration, so all channels are created or updated in one pass.
                prepareChannels(context, *NotificationConfiguration.values())
            }
        }
    }

    /**
     * Each channel is defined by its id string and a string resource. That resource is passed to
     * NotificationChannel as the channel's user-visible name.
     */
    enum class ChannelInfo(val channelId: String, @StringRes val descriptionId: Int) {
        Booking(
            "bookingImportanceLow",
            R.string.notification_channel_booking
        ),
        Contributions(
            "contributionsUploadImportanceLow",
            R.string.notification_channel_contribution_upload
        ),
        BookingCountdown(
            "countdownWidgetImportanceLow",
            R.string.notification_channel_booking_countdown
        ),
        MarketingNotifications(
            "d360Notifications",
            R.string.notification_channel_d360
        ),
    }

    /**
     * notificationId is the key for notify and cancel, and posting again with the same id replaces
     * the shown notification. priority is passed to the channel as its importance.
     */
    enum class NotificationConfiguration(
        val notificationId: Int,
        val channelInfo: ChannelInfo,
        val priority: Int
    ) {
        Booking(
            123,
            ChannelInfo.Booking,
            NotificationManagerCompat.IMPORTANCE_LOW
        ),
        Contributions(
            124,
            ChannelInfo.Contributions,
            NotificationManagerCompat.IMPORTANCE_LOW
        ),
        /**
         * This shares the Contributions channel but has its own id, so it can appear next to the
         * upload notification instead of replacing it.
         */
        ContributionsResult(
            134,
            ChannelInfo.Contributions,
            NotificationManagerCompat.IMPORTANCE_LOW
        ),
        BookingCountdown(
            125,
            ChannelInfo.BookingCountdown,
            NotificationManagerCompat.IMPORTANCE_LOW
        ),
        MarketingNotifications(
            126,
            ChannelInfo.MarketingNotifications,
            NotificationManagerCompat.IMPORTANCE_DEFAULT
        );

        val channelId = channelInfo.channelId
    }
}
