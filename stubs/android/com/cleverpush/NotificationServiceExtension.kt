// Stand-in for the CleverPush SDK (com.cleverpush), which no Maven repository serves: only the
// members the app calls. The app's hook into each received push message.
package com.cleverpush

interface NotificationServiceExtension {
    fun onNotificationReceived(event: NotificationReceivedEvent?)
}
