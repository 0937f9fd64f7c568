// Stand-in for the CleverPush SDK (com.cleverpush), which no Maven repository serves: only the
// members the app calls. Hands a received push message to a NotificationServiceExtension.
package com.cleverpush

import android.content.Context

class NotificationReceivedEvent(
    val context: Context?,
    val notification: Notification?
)
