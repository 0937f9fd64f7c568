/*
 * Adjusts each incoming push notification before it is shown. Every notification is put on the
 * marketing channel. When a notification carries a non-blank URL and the event has a context, it
 * also gets a tap action that opens that URL through an ACTION_VIEW intent wrapped in an immutable
 * PendingIntent.
 */
package com.brivono.common.ui.tools

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.cleverpush.NotificationReceivedEvent
import com.cleverpush.NotificationServiceExtension
import com.brivono.common.ui.tool.NotificationTools
import com.brivono.common.util.takeUnlessBlank

class CustomNotificationServiceExtension : NotificationServiceExtension {

    @Suppress("DEPRECATION")
    override fun onNotificationReceived(event: NotificationReceivedEvent?) {
        event?.notification?.setExtender {
            it.withOnClickLink(event)
            // The channel is set for every notification, with or without a link.
            it.setChannelId(NotificationTools.NotificationConfiguration.MarketingNotifications.channelId)
        }
    }

    private fun String.makeOpenViewIntent(id: String?): Intent? =
        Intent(Intent.ACTION_VIEW, Uri.parse(this))
            .putExtra("notificationId", id)

    private fun NotificationCompat.Builder.withOnClickLink(event: NotificationReceivedEvent): NotificationCompat.Builder =
        this.run {
            // Without a usable URL or context the builder is returned unchanged, so no content
            // intent is set here.
            event.makePendingIntent()?.let { intent ->
                setContentIntent(intent)
            } ?: this
        }

    /**
     * Request code 0 is shared by all notifications, so FLAG_CANCEL_CURRENT cancels an earlier
     * matching PendingIntent for the same URL and the new notificationId extra is used instead of
     * the old one.
     */
    private fun NotificationReceivedEvent.makePendingIntent(): PendingIntent? =
        notification?.url
            ?.takeUnlessBlank()
            ?.makeOpenViewIntent(notification?.id)
            ?.let { intent ->
                context?.let { context ->
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    )
                }
            }
}
