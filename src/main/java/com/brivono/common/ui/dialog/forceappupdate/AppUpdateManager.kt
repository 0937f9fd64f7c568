package com.brivono.common.ui.dialog.forceappupdate

import android.content.pm.PackageManager
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.brivono.BuildConfig
import com.brivono.common.data.config.WebConfigManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.dialog.ForceAppUpdateBottomSheetDialog
import com.brivono.common.util.getTAG

/**
 * Manager that takes care of the appearance of the in-app updates pop up
 */
object AppUpdateManager {

    /**
     * Set before show() and cleared only on dismiss or through updatePopUpVisibilityStatus. If a
     * user close leaves it true, the dialog never appears again.
     */
    private var isPopUpVisible = false //A flag which represent whether the bottom sheet dialog is visible or not
    // the dialog is created lazily once and the functions below act on that particular instance
    private val forceUpdateBottomSheetDialog: ForceAppUpdateBottomSheetDialog by lazy { ForceAppUpdateBottomSheetDialog() }

    private val webConfigManager: WebConfigManager by lazy {CommonAppComponentHolder.get().webConfigManager}

    /**
     * To be called to show force update dialog
     * @param fragmentManager : fragment manager from the activity hosting the dialog
     */
    fun showForceUpdateDialog(fragmentManager: FragmentManager) {
        // The one lazy instance must not be shown twice while it is already up.
        if (isForceUpdateDialogToBeShown() && !isPopUpVisible) {
            isPopUpVisible = true
            forceUpdateBottomSheetDialog.show(
                fragmentManager,
                "PushNotificationPermissionManager"
            )
        }
    }

    /**
     * To be called to dismiss the force update dialog
     */
    fun dismissForceUpdateDialog() {
        // Dismissing is skipped unless the dialog is resumed and not already leaving. In that case
        // the flag is left unchanged.
        if (forceUpdateBottomSheetDialog.isResumed && !forceUpdateBottomSheetDialog.isRemoving) {
            isPopUpVisible = false
            forceUpdateBottomSheetDialog.dismiss()
        }
    }

    /**
     * This returns a boolean which determines if the pop-up needs to be shown or not
     */
    fun isForceUpdateDialogToBeShown(): Boolean {
        return isVersionOutdated()
    }

    /**
     * Compares the app version with the minimum version specified in [webConfigManager]
     */
    private fun isVersionOutdated(): Boolean {
        // Versions are compared segment by segment. Missing or non-numeric segments count as 0.
        val buildConfigVersionName: List<String> = BuildConfig.VERSION_NAME.split(".")
        val minimumAppVersion: List<String> = webConfigManager.webConfig.app.minimumAppVersion.split(".")

        for ((index, element) in minimumAppVersion.withIndex()) {
            val current = buildConfigVersionName.getOrNull(index)?.toIntOrNull() ?: 0
            val minimum = element.toIntOrNull() ?: 0
            if (current < minimum){                 // Force update is enabled
                return true
            }
            if (current > minimum) {
                return false
            }
        }
        return false
    }

    /**
     * Determines if the user's device can open PLay Store or it's own apk
     * @param packageManager: a package manager from the caller's context
     */
    fun isPlayStoreAvailable(packageManager: PackageManager): Boolean {
        var isAvailable = false
        try {
            // getPackageInfo throws NameNotFoundException when the Play Store package is not
            // installed, which leaves the result false.
            val info = packageManager.getPackageInfo("com.android.vending", 0)
            if (info != null) {
                isAvailable = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.v(getTAG(this), "No Play Store app available")
        }
        return isAvailable
    }

    // updates the flag incase of button clicks or cancel event
    fun updatePopUpVisibilityStatus(isVisible: Boolean) {
        isPopUpVisible = isVisible
    }
}
