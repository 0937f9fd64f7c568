package com.brivono.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the daily alarm that CountdownNotificationManager schedules and hands it to
 * CountdownNotificationUpdateService, which refreshes the countdown notification.
 */
class CountdownNotificationUpdateBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        CountdownNotificationUpdateService.enqueueWork(context, intent)
    }
}
