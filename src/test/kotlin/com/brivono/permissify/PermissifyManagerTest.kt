/*
 * Drives PermissifyManager through a real activity under Robolectric: each test calls
 * callWithPermission through ask and collects every status the callback reports into results. The
 * tests then check dialogs, permission requests and started activities through Robolectric's
 * shadows. One test grants the permission up front. The other walks through the rationale dialog,
 * the system request, a denial delivered by hand and the deny dialog that opens the app settings.
 * After each dialog click the main looper is idled, so the work the click posts runs before the
 * next check.
 */
package com.brivono.permissify

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brivono.common.R
import com.brivono.common.ui.view.WebViewActivity
import com.brivono.permissify.PermissifyManager.CallRequestStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissifyManagerTest {
    /**
     * A resumed WebViewActivity, built through setup(), hosts the permissifyManager under test.
     */
    private val activity = Robolectric.buildActivity(WebViewActivity::class.java,
        WebViewActivity.createViewIntent(Uri.parse("https://www.travel-portal.example/"), null, false)).setup().get()
    private val results = mutableListOf<CallRequestStatus>()
    private val callback = object : PermissifyManager.Callback {
        override fun onCallWithPermissionResult(callId: Int, status: CallRequestStatus) { results += status }
    }

    /** Options left unset take the defaults that BrivoNoApp configures. */
    private fun ask(permission: String) =
        activity.permissifyManager.callWithPermission(callback, 1, permission, PermissionCallOptions.Builder().build())

    /**
     * Checks that the latest dialog is an AlertDialog whose message equals the given string
     * resource, and returns it so the caller can press a button; the cast throws if the latest
     * dialog is of another kind.
     */
    private fun dialogShowing(message: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).also {
        assertEquals(activity.getString(message), it.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun grantedPermissionRunsTheCallAtOnce() {
        // With the permission already granted, results holds PERMISSION_GRANTED right after ask,
        // with no idling, dialog or request in between.
        shadowOf(activity.application).grantPermissions(ACCESS_COARSE_LOCATION)
        ask(ACCESS_COARSE_LOCATION)
        assertEquals(listOf(CallRequestStatus.PERMISSION_GRANTED), results)
    }

    @Test
    fun rationaleThenRequestThenDenyDialogLeadingToTheSettings() {
        val packageManager = shadowOf(activity.packageManager)
        // With the rationale flag true, the manager shows its rationale dialog before any system
        // request.
        packageManager.setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        ask(ACCESS_FINE_LOCATION)
        dialogShowing(R.string.permission_location_default_rationale).getButton(BUTTON_POSITIVE).performClick()
        // Runs the work the click posted, so the permission request exists before
        // lastRequestedPermission is read.
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), request.requestedPermissions)

        // Clearing the flag before the denial is what makes the manager report it as denied
        // forever rather than plainly denied.
        packageManager.setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false)
        // The result is handed in by hand with the request's own code and permissions, as the
        // system would pass it after the user declines.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        // results holds only this one status, since the rationale step reported nothing.
        assertEquals(listOf(CallRequestStatus.PERMISSION_DENIED_FOREVER), results)
        dialogShowing(R.string.permission_location_default_deny_dialog_msg).getButton(BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The deny dialog's positive button opens the app details settings screen, seen as the
        // next started activity.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
