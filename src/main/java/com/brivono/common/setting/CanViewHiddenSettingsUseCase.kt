/*
 * Decides whether the current user may open hidden settings. This is always allowed in debug
 * builds, and otherwise only for a logged-in user whose email's SHA-256 hash occurs in one of
 * appConfig.adminUserHashes. The result is passed to hiddenSettings.updateAdminStatus before being
 * returned, so each call refreshes the stored admin status.
 */
package com.brivono.common.setting

import android.util.Log
import com.brivono.common.AppConfig
import com.brivono.common.app.AppConstants
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.util.TAG

class CanViewHiddenSettingsUseCase(
    private val  profileCache: PrivateProfileCache,
    private val  authenticationManager: AuthenticationManager,
    private val hiddenSettings: HiddenSettings,
    private val appConfig: AppConfig,
) {

    suspend fun canViewHiddenSettings(): Boolean {
        // In debug builds the || short-circuits, so neither authentication nor the profile cache
        // is consulted.
        val canViewHiddenSettings = AppConstants.DEBUG || if (authenticationManager.isUserLoggedIn()) {
            try {
                val email = profileCache.privateProfile.email
                appConfig.adminUserHashes.any { it.contains(email.sha256()) }
            } catch (e: Exception) {
                Log.e(TAG, "canViewHiddenSettings: $e")
                false
            }
        } else {
            false
        }
        hiddenSettings.updateAdminStatus(canViewHiddenSettings)
        return canViewHiddenSettings
    }
}
