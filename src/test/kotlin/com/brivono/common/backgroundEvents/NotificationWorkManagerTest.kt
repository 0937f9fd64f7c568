/*
 * Runs NotificationWorkManager once through WorkManager and checks that the push layer manager
 * then wants to show its notification pop-up, which it did not before. The worker is enqueued as a
 * one-time request instead of waiting out its period. The test polls the work's state while idling
 * the main looper, until the work finishes or 20 seconds pass.
 */
package com.brivono.common.backgroundEvents

import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brivono.common.ui.di.CommonUiComponentHolder
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brivono.createManifestProviders

/** The worker that the notification layer schedules asks the layer to offer the permission again. */
@RunWith(RobolectricTestRunner::class)
class NotificationWorkManagerTest {

    @Test
    fun theWorkerTurnsOnThePeriodicNotificationCheck() {
        // The providers are created before the holder's component is read.
        createManifestProviders()
        val layer = CommonUiComponentHolder.commonUiComponent.notificationPushLayerManager
        assertFalse(layer.shouldShowNotificationPopUp())

        // The layer's 60-day period, cut short: the same worker as a one-time request.
        val work = OneTimeWorkRequestBuilder<NotificationWorkManager>().build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // result.get waits up to 20 seconds for the enqueue operation itself; the work runs after
        // that.
        workManager.enqueue(work).result.get(20, SECONDS)
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass idles the main looper and sleeps 20 ms. On timeout the loop simply ends, and
        // the assertion below reports the state the work reached.
        while (workManager.getWorkInfoById(work.id).get()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.id).get()?.state)
        assertTrue(layer.shouldShowNotificationPopUp())
    }
}
