/*
 * Background worker that, on each run, asks the push notification layer manager to set its
 * periodic notification check, then reports success.
 */
package com.brivono.common.backgroundEvents

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.pushnotificationlayer.PushNotificationLayerManager

class NotificationWorkManager(
    appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {

    /**
     * Resolved on the first doWork, not when the worker is built.
     */
    private val pushNotificationLayerManager: PushNotificationLayerManager by lazy {
        CommonUiComponentHolder.commonUiComponent.notificationPushLayerManager
    }

    override fun doWork(): Result {
        pushNotificationLayerManager.setPeriodicNotificationCheck()
        return Result.success()
    }
}
