// Stand-in for the CleverPush SDK (com.cleverpush), which no Maven repository serves: only the
// members the app calls. A received push message: its id, its link, its texts and the extender
// that shapes the shown notification.
package com.cleverpush

import androidx.core.app.NotificationCompat

class Notification(
    val id: String?,
    val url: String?,
    val title: String? = null,
    val text: String? = null
) {
    private var extender: NotificationCompat.Extender? = null

    fun setExtender(extender: NotificationCompat.Extender) {
        this.extender = extender
    }

    /** The builder as the extender set last shapes it. */
    fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder =
        extender?.extend(builder) ?: builder
}
