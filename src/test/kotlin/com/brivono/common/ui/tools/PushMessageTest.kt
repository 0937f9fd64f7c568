/*
 * Feeds push messages into the CleverPush client and checks the notifications and taps that
 * follow. tapped receives one message, fires the content intent of the newest notification and
 * returns the activity start that Robolectric recorded, so a test can pass that intent to a
 * screen. trackedOpens reads the log lines under the CleverPush tag. The second test clears the
 * log after building each screen, so that only the tracking of later taps remains.
 */
package com.brivono.common.ui.tools

import android.app.NotificationManager
import android.content.Intent
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.bottomNavigation
import com.brivono.common.ui.tool.NotificationTools.NotificationConfiguration.MarketingNotifications
import com.brivono.createManifestProviders
import com.brivono.mypictures.uploads.MyUploadsActivity
import com.brivono.navigation.TabNavigationActivity
import com.brivono.openTabs
import com.cleverpush.CleverPush
import com.cleverpush.Notification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Push messages arrive through the CleverPush stand-in, which hands them to the extension the
 * manifest names: each is shown in the marketing channel, and a tap opens the message's deep link.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest : WithBackend() {

    @Test
    fun messageIsShownAndItsLinkOpensOnTap() {
        createManifestProviders()
        val app = RuntimeEnvironment.getApplication()
        CleverPush.getInstance(app).receive(Notification("n1", "brivono://wallet", "Trips", "Your trip"))
        // A blank link is shown too, but a tap opens nothing.
        CleverPush.getInstance(app).receive(Notification("n2", " ", "Deals", "New deals"))

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf(MarketingNotifications.channelId, MarketingNotifications.channelId), shown.map { it.channelId })
        // Only the message with a link gets a content intent, so single() picks it and fails if
        // the blank one had one too.
        shown.mapNotNull { it.contentIntent }.single().send()
        val opened = shadowOf(app).nextStartedActivity
        // The started intent carries the message id as notificationId. Opened in the tab screen,
        // the wallet link selects the wallet tab.
        assertEquals("n1", opened.getStringExtra("notificationId"))
        assertEquals(R.id.navigation_wallet, openTabs(opened).bottomNavigation().selectedItemId)
    }

    /** The intent a tap on a just received push message starts. */
    private fun tapped(id: String, link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        CleverPush.getInstance(app).receive(Notification(id, link, "Title", "Text"))
        // last() is the notification just received, and send() fires its tap intent.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent.send()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Returns the message text of each log line under the CleverPush tag; the test expects one
     * line per tracked open.
     */
    private fun trackedOpens() = ShadowLog.getLogsForTag("CleverPush").map { it.msg }

    @Test
    fun messageTappedWhileItsScreenRunsIsTrackedOnce() {
        createManifestProviders()
        // The first tap's intent starts the tab screen. The log is cleared after setup so that
        // this start's own tracking is not counted.
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java, tapped("n1", "brivono://home")).setup()
        ShadowLog.clear()
        // The second tap reaches the running screen as a new intent and must be tracked exactly
        // once, under its own id, while the screen also moves to the wallet tab.
        tabs.newIntent(tapped("n2", "brivono://wallet"))
        assertEquals(listOf("notification clicked: n2"), trackedOpens())
        assertEquals(R.id.navigation_wallet, tabs.get().bottomNavigation().selectedItemId)

        // MyUploadsActivity is checked the same way, with the same link on both taps.
        val uploads = Robolectric.buildActivity(MyUploadsActivity::class.java, tapped("n3", "brivono://myuploads")).setup()
        ShadowLog.clear()
        uploads.newIntent(tapped("n4", "brivono://myuploads"))
        assertEquals(listOf("notification clicked: n4"), trackedOpens())
    }
}
