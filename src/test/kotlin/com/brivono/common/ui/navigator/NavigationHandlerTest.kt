/*
 * Drives the default navigation handler, made from a WebViewActivity, with three events in turn.
 * An alert dialog event shows a dialog whose positive button runs the given callback. A
 * start-activity event starts the intent from its factory and, with finishCurrentActivity,
 * finishes the current screen. Any other NavigationEvent raises IllegalArgumentException.
 */
package com.brivono.common.ui.navigator

import android.content.DialogInterface.BUTTON_POSITIVE
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.ShowAlertDialogEvent
import com.brivono.common.ui.navigator.events.StartActivityEvent
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NavigationHandlerTest {

    @Test
    fun defaultHandlerShowsDialogsStartsScreensAndRejectsOtherEvents() {
        val page = Uri.parse("https://www.travel-portal.example/")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.createViewIntent(page, null, false))
            .setup().get()
        val handler = activity.makeDefaultNavigationHandler()
        var confirmed = false

        handler.handleEvent(ShowAlertDialogEvent().withTitle(android.R.string.dialog_alert_title)
            .withPositiveButton(android.R.string.ok) { confirmed = true })
        // The dialog appears through the main looper, so the looper is idled before the latest
        // dialog is read, and again after the click before the callback's effect is checked.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(confirmed)

        // The handler calls the intent factory itself. The title extra shows that the started
        // intent is the one the factory built.
        handler.handleEvent(StartActivityEvent({ WebViewActivity.createViewIntent(page, "Page", false) }).finishCurrentActivity())
        assertEquals("Page", shadowOf(activity).nextStartedActivity.getStringExtra("title"))
        assertTrue(activity.isFinishing)

        // An anonymous NavigationEvent matches none of the handled event types.
        assertThrows(IllegalArgumentException::class.java) { handler.handleEvent(object : NavigationEvent {}) }
    }
}
