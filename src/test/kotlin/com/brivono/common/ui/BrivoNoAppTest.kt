/*
 * Checks that the application class the manifest names has run its start-up work by the time
 * Robolectric hands out the application. The low-importance booking channel exists and the plain
 * booking channel does not, the CleverPush client is initialized, a session exists, and the
 * Permissify defaults give fine location its own deny text.
 */
package com.brivono.common.ui

import android.Manifest
import android.app.NotificationManager
import com.brivono.common.R
import com.brivono.permissify.PermissifyConfig
import com.cleverpush.CleverPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrivoNoAppTest {

    @Test
    fun manifestApplicationRunsItsInits() {
        // The cast fails if the manifest names a different application class.
        val app = RuntimeEnvironment.getApplication() as BrivoNoApp
        val notifications = app.getSystemService(NotificationManager::class.java)

        assertNotNull(notifications.getNotificationChannel("bookingImportanceLow"))
        assertNull(notifications.getNotificationChannel("booking"))
        assertTrue(CleverPush.getInstance(app).isInitialized)
        assertNotNull(app.appSession)
        // From Q on, fine location has its own texts, which the permission dialogs show.
        val texts = PermissifyConfig.get().defaultTextForPermissions[Manifest.permission.ACCESS_FINE_LOCATION]
        assertEquals(R.string.permission_location_default_deny_dialog_msg, texts?.denyDialogMsg)
    }
}
