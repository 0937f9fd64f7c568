/*
 * When the device locale changes, asks NotificationTools to refresh notification channels; any
 * other action or a null intent is ignored.
 */
package com.brivono.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.brivono.common.ui.tool.NotificationTools

class LocaleChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Intent.ACTION_LOCALE_CHANGED == intent?.action) {
            NotificationTools.refreshChannels(context!!)
        }
    }
}
