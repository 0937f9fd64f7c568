/*
 * Records login outcomes for analytics. The introduction click handlers store the chosen
 * authentication method. Later success or error calls report that method as the login type, so a
 * click must come before the result for it to be attributed; otherwise UNDEFINED is sent. A
 * success also stores the login time in app settings and sets the login attribute on
 * CleverPushManager.
 */
package com.brivono.login.tracking

import com.brivono.common.setting.AppSettings
import com.brivono.common.ui.marketing.CleverPushManager
import com.brivono.login.AuthenticationMethod
import com.brivono.tracking.common.Tracker

class AccountTracker(
  private val tracker: Tracker,
  private val appSettings: AppSettings,
  private val cleverPushManager: CleverPushManager
) {

    /**
     * This is set only by the click handlers and is never reset, so it keeps the last clicked
     * method across repeated logins.
     */
    private var lastLoginMethod: AuthenticationMethod = AuthenticationMethod.UNDEFINED

    // SUCCESS
    fun trackLoginSuccess() {
        // Milliseconds since the epoch, saved as the last login time.
        val timeOfLogin = System.currentTimeMillis()
        appSettings.historySettings.lastLoginTime = timeOfLogin
        cleverPushManager.updateLoginAttribute(true)
        tracker.trackEvent("loginSuccess", mapOf("loginType" to getLoginType()))
    }

    // ERROR
    fun trackLoginError(exception: Exception) {
        // The login type here is the enum name, for example GOOGLE, not the mapped google-oauth2
        // that success events send. The message is added only when it is non-null.
        val eventDetails = mutableMapOf<String, String>().apply {
            put("loginType", lastLoginMethod.name)
            exception.message?.also { put("eventDetails", it) }
        }
        tracker.trackEvent("loginError", eventDetails)
    }

    // CLICKING login buttons
    fun introductionC2ALoginClicked() {
        lastLoginMethod = AuthenticationMethod.EMAIL
    }

    fun introductionC2aFacebookClicked() {
        lastLoginMethod = AuthenticationMethod.FACEBOOK
    }

    fun introductionC2aGoogleClicked() {
        lastLoginMethod = AuthenticationMethod.GOOGLE
    }

    /**
     * The Facebook and Google variants only delegate, so the reported type still comes from the
     * last click and not from the provider named.
     */
    fun trackFacebookLoginSuccess() {
        trackLoginSuccess()
    }

    fun trackFacebookLoginError(exception: Exception) {
        trackLoginError(exception)
    }

    fun trackGoogleLoginSuccess() {
        trackLoginSuccess()
    }

    fun trackGoogleLoginError(exception: Exception) {
        trackLoginError(exception)
    }

    private fun getLoginType(): String {
        return when (lastLoginMethod) {
            AuthenticationMethod.EMAIL -> "email"
            AuthenticationMethod.FACEBOOK -> "facebook"
            // Any other method, including UNDEFINED, is reported as undefined.
            AuthenticationMethod.GOOGLE -> "google-oauth2"
            else -> "undefined"
        }
    }
}
