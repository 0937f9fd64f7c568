package com.brivono.common.ui.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.work.WorkManager
import com.brivono.common.data.config.WebConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.R
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.forceappupdate.AppUpdateManager
import com.brivono.createManifestProviders
import com.brivono.favorites.WithBackend
import com.brivono.favorites.await
import com.brivono.idleMain
import com.brivono.navigation.TabNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tab screen's start pop-ups: at most one a start, the forced update before the push-permission layer. */
@RunWith(RobolectricTestRunner::class)
class TabPopUpsTest : WithBackend() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun minimumVersion(version: String) =
        CommonAppComponentHolder.get().webConfigManager.fetchFinished(WebConfig().apply { app.minimumAppVersion = version })

    private fun tabs() = Robolectric.buildActivity(TabNavigationActivity::class.java, AppNavigator.getHomeActivityIntent())
        .setup().also { idleMain() }

    private fun TabNavigationActivity.asksForPushes() = supportFragmentManager.fragments.any { it is NotificationBottomSheetDialog }

    @Test
    fun theSecondStartShowsTheUpdateSheetOfAnOutdatedAppElseAsksOnceForPushes() {
        createManifestProviders()
        // The splash counts the starts; the layer is for the second start of a logged-out user.
        repeat(2) { CommonUiComponentHolder.commonUiComponent.notificationPushLayerManager.updateAppOpenCount() }
        minimumVersion("4.48")
        val outdated = tabs().get()
        assertTrue(outdated.supportFragmentManager.fragments.any { it is ForceAppUpdateBottomSheetDialog } && !outdated.asksForPushes())
        compose.onAllNodesWithText(outdated.getString(R.string.force_update_confirm_message)).onFirst().performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${outdated.packageName}", shadowOf(outdated).nextStartedActivity.dataString)

        minimumVersion("4.47")
        val controller = tabs()
        val tabs = controller.get()
        tabs.supportFragmentManager.fragments.filterIsInstance<NotificationBottomSheetDialog>().single().requireView().findViewById<View>(R.id.confirm_button).performClick()
        val request = shadowOf(tabs).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        tabs.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Back from the permission dialog, a still missing permission closes the sheet and schedules the next ask.
        controller.pause().resume()
        await("the closed sheet") { !tabs.asksForPushes() }
        assertEquals(1, WorkManager.getInstance(tabs).getWorkInfosForUniqueWork("notificationPopUpWork").get().size)
        assertFalse(tabs().get().asksForPushes())

        // The app is 4.47.0; a missing or unreadable number counts as 0.
        mapOf("4.47.1" to true, "4.100" to true, "4.47" to false, "4.5.9" to false, "4.x" to false).forEach { (minimum, old) ->
            minimumVersion(minimum)
            assertEquals(minimum, old, AppUpdateManager.isForceUpdateDialogToBeShown())
        }
    }
}
