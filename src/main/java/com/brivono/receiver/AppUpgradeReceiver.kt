/*
 * Handles the system broadcast sent after this app's own package is replaced by queuing update
 * work through AppUpdateService; it ignores every other action and does nothing else.
 */
package com.brivono.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.brivono.update.AppUpdateService

class AppUpgradeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent.action) {
            Log.d(TAG, "Received app upgrade broadcast")
            AppUpdateService.enqueueWork(context)
        }
    }

    companion object {
        private const val TAG = "AppUpgradeReceiver"
    }
}
