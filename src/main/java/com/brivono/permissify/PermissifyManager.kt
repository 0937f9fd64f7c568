package com.brivono.permissify

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brivono.common.R

/**
 * Runs calls that need a runtime permission: a call whose permission is granted runs at once,
 * otherwise the permission is asked for (after a rationale, where the options ask for one) and
 * the caller gets the outcome through [Callback.onCallWithPermissionResult] with its call id.
 */
class PermissifyManager(private val activity: PermissifyActivity) {

    enum class CallRequestStatus {
        PERMISSION_GRANTED,
        /** Denied, but the permission may be asked for again. */
        PERMISSION_DENIED_ONCE,
        /** Denied for good: only the app settings can grant it now. */
        PERMISSION_DENIED_FOREVER
    }

    interface Callback {
        fun onCallWithPermissionResult(callId: Int, status: CallRequestStatus)
    }

    private class PendingCall(
        val callback: Callback,
        val permission: String,
        val options: PermissionCallOptions
    )

    private val pendingCalls = HashMap<Int, PendingCall>()

    fun callWithPermission(
        callback: Callback,
        callId: Int,
        permission: String,
        options: PermissionCallOptions
    ) {
        val callOptions = options.withDefaults(PermissifyConfig.get().defaultPermissionCallOptions)

        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onCallWithPermissionResult(callId, CallRequestStatus.PERMISSION_GRANTED)
            return
        }
        val call = PendingCall(callback, permission, callOptions)
        if (callOptions.rationaleEnabled == true && callOptions.defaultRationaleDialog == true &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        ) {
            showRationaleDialog(callId, call)
        } else {
            requestPermission(callId, call)
        }
    }

    private fun requestPermission(callId: Int, call: PendingCall) {
        pendingCalls[callId] = call
        ActivityCompat.requestPermissions(activity, arrayOf(call.permission), REQUEST_CODE_BASE + callId)
    }

    /**
     * Takes the activity's permission result. Returns false when the request was not made by
     * this manager.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        val callId = requestCode - REQUEST_CODE_BASE
        val call = pendingCalls.remove(callId) ?: return false
        val index = permissions.indexOf(call.permission)
        val granted = index >= 0 && index < grantResults.size &&
            grantResults[index] == PackageManager.PERMISSION_GRANTED
        when {
            granted -> call.callback.onCallWithPermissionResult(callId, CallRequestStatus.PERMISSION_GRANTED)
            ActivityCompat.shouldShowRequestPermissionRationale(activity, call.permission) ->
                call.callback.onCallWithPermissionResult(callId, CallRequestStatus.PERMISSION_DENIED_ONCE)
            else -> {
                if (call.options.defaultDenyDialog == true) {
                    showDenyDialog(call.permission)
                }
                call.callback.onCallWithPermissionResult(callId, CallRequestStatus.PERMISSION_DENIED_FOREVER)
            }
        }
        return true
    }

    private fun showRationaleDialog(callId: Int, call: PendingCall) {
        val text = textFor(call.permission)
        AlertDialog.Builder(activity)
            .setTitle(R.string.permissify_permission_rationale_title)
            .setMessage(text?.rationaleMsg ?: R.string.permission_default_rationale)
            .setPositiveButton(R.string.permissify_yes_text_fallback) { _, _ -> requestPermission(callId, call) }
            .setNegativeButton(R.string.permissify_no_text_fallback) { _, _ ->
                call.callback.onCallWithPermissionResult(callId, CallRequestStatus.PERMISSION_DENIED_ONCE)
            }
            .setCancelable(false)
            .show()
    }

    private fun showDenyDialog(permission: String) {
        @StringRes val message = textFor(permission)?.denyDialogMsg ?: return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.permissify_go_to_settings) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(R.string.permissify_no_text_fallback, null)
            .show()
    }

    /** The texts set for the permission, else for its group. */
    private fun textFor(permission: String): DialogText? {
        val texts = PermissifyConfig.get().defaultTextForPermissions
        texts[permission]?.let { return it }
        val group = try {
            activity.packageManager.getPermissionInfo(permission, 0).group
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return group?.let { texts[it] }
    }

    private companion object {
        /** Request codes stay within the 16 bits that the support library allows. */
        const val REQUEST_CODE_BASE = 0x5000
    }
}
