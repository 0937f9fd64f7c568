package com.brivono.common.ui.dialog.pushnotificationlayer

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.brivono.common.backgroundEvents.NotificationWorkManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.pushnotificationlayer.NotificationPermissionManager
import com.brivono.common.setting.AppSettings
import com.brivono.common.ui.dialog.NotificationBottomSheetDialog
import com.brivono.common.ui.tracking.NotificationPopUpTracker
import com.brivono.tracking.common.Tracker
import java.util.concurrent.TimeUnit

class PushNotificationLayerManager(val context: Context, val appSettings: AppSettings) {

    private val notificationPermissionManager: NotificationPermissionManager by lazy {CommonAppComponentHolder.get().notificationPermissionManager}
    /**
     * Both flags are held in memory only and start false for every new instance.
     */
    private var isNotificationAlreadyShown = false // A flag that tracks whether the notification is already shown
    private var shouldDoPeriodicNotificationCheck = false // A flag that tracks whether the notification check was triggered by the work manager

    private val tracker: NotificationPopUpTracker by lazy { NotificationPopUpTracker(Tracker.create("notificationPermissionPopUp")) }

    companion object {
        /**
         * The pop-up is offered on the launch where the stored count equals exactly 2.
         */
        private const val NOTIFICATION_ON_APP_OPEN_COUNT: Int = 2
        private const val NOTIFICATION_PERMISSION_DENY_LIMIT = 2
        private const val PERIODIC_SCHEDULE_TIME = 60L //In days
    }

    private val channelIds: List<String> = listOf(
        "bookingImportanceLow",
        "contributionsUploadImportanceLow",
        "countdownWidgetImportanceLow",
        "d360Notifications"
    )

    // initialise bottom sheet on first time use
    private val notificationBottomSheetDialog: NotificationBottomSheetDialog by lazy { NotificationBottomSheetDialog() }

    //To schedule notification worker
    private val notificationWorkRequest: PeriodicWorkRequest = PeriodicWorkRequestBuilder<NotificationWorkManager>(
        PERIODIC_SCHEDULE_TIME, TimeUnit.DAYS )
        .setInitialDelay(PERIODIC_SCHEDULE_TIME,TimeUnit.DAYS)
        .build()

    /**
     * To be called to show permission request dialog
     * @param fragmentManager : fragment manager from the activity hosting the dialog
     */
    fun showPushNotificationPermissionDialog(fragmentManager: FragmentManager) {
        // isAdded stops the same lazy fragment instance from being shown again while it is still
        // attached.
        if (!isPermissionGranted() && !notificationBottomSheetDialog.isAdded) {
            notificationBottomSheetDialog.show(
                fragmentManager,
                "PushNotificationPermissionManager"
            )
        }
    }

    /**
     * To be called to dismiss the permission request dialog
     */

    fun dismissPushNotificationPermissionDialog() {
        if (notificationBottomSheetDialog.isResumed && !notificationBottomSheetDialog.isRemoving) {
            notificationBottomSheetDialog.dismiss()
        }
    }

    /**
     * To be called to check if notification permission is granted or not
     */
    fun isPermissionGranted(): Boolean {
        return notificationPermissionManager.arePermissionAndChannelsEnabled()
    }

    /**
     * To be called to check if push notifications permission is disabled or not.
     */
    fun isPushNotificationPermissionDisabled(): Boolean {
        return !notificationPermissionManager.isPushNotificationPermissionGranted()
    }

    /**
     * To be called to check if any push notification channel is disabled or not.
     */
    fun isAnyNotificationChannelDisabled(): Boolean{
        return notificationPermissionManager.isAnyNotificationChannelDisabled()
    }

    /**
     * Increments the app open count by 1
     */
    fun updateAppOpenCount() {
        // This increments only while the count is 2 or lower, so it stops at 3. That keeps the "==
        // 2" test in shouldShowNotificationPopUp true on one launch only. Example: 0→1→2→3, then
        // it stays at 3.
        if (getAppOpenedCount() + 1 <= NOTIFICATION_ON_APP_OPEN_COUNT + 1) {
            appSettings.historySettings.incrementAppStartCount()
        }
    }

    /**
     * This checks if notification pop-up should be shown on app open and periodic check through work manager.
     */
    fun shouldShowNotificationPopUp(): Boolean {
        // A periodic trigger bypasses both the launch count and the already-shown flag.
        return (getAppOpenedCount() == NOTIFICATION_ON_APP_OPEN_COUNT && !isNotificationAlreadyShown)
                || shouldDoPeriodicNotificationCheck
    }

    fun updateAppOpenPopupStatus() {
        // The flag is set only on the launch whose count is 2.
        if (getAppOpenedCount() == NOTIFICATION_ON_APP_OPEN_COUNT) {
            isNotificationAlreadyShown = true
        }
    }

    fun resetPeriodicNotificationCheck() {
        // This must be called once the periodic check is handled. Otherwise
        // shouldShowNotificationPopUp keeps returning true.
        shouldDoPeriodicNotificationCheck = false
    }

    //To be used to set a flag when the periodic work triggers the check
    fun setPeriodicNotificationCheck() {
        shouldDoPeriodicNotificationCheck = true
    }

    // Returns the app open count if exists or else 0
    private fun getAppOpenedCount(): Int {
        return appSettings.historySettings.appStartCount
    }

    /**
     * Returns the current permission deny counter if exists or else 0
     */
    private fun getPermissionDenyCount(): Int {
        return appSettings.historySettings.notificationPermissionDenyCounter
    }

    fun trackAcceptClicked() {
        tracker.notificationAcceptClicked()
    }

    fun trackDismissed() {
        tracker.notificationDismissed()
    }

    /**
     * Initialises the work manager to execute every 60 days
     */
    fun scheduleNotificationCheck() {
        val workManager = WorkManager.getInstance(context)
        // REPLACE cancels a pending run, so each call restarts the 60-day wait.
        workManager.enqueueUniquePeriodicWork(
            "notificationPopUpWork",
            ExistingPeriodicWorkPolicy.REPLACE, // Replaces any existing work with the same name
            notificationWorkRequest,
        )
    }

    /**
     * This increments the deny count by 1 incase we are below deny threshold of 3
     */
    fun incrementDenyCounter() {
        // The counter increases only while it is 2 or lower, capping it at 3.
        if (getPermissionDenyCount()+1 <= NOTIFICATION_PERMISSION_DENY_LIMIT+1){
            appSettings.historySettings.incrementNotificationPermissionDenyCounter()
        }
    }

    /**
     * This tells if the user has used the deny limit
     */
    fun isDenyLimitExceeded(): Boolean{
        return notificationPermissionManager.hasDenyLimitExceeded()
    }
}
