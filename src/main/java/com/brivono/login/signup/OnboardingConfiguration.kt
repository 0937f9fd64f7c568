/*
 * Computes the starting onboarding state from saved consent, login history, app config and login
 * status.
 */
package com.brivono.login.signup

import com.brivono.common.AppConfig
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.consent.ConsentSettings
import com.brivono.common.experiment.onboarding.LoginTestGroup
import com.brivono.common.setting.HistorySettings
import com.brivono.login.signup.state.OnboardingState

class OnboardingConfiguration(
    private val consentSettings: ConsentSettings,
    private val historySettings: HistorySettings,
    private val authProvider: AuthenticationProvider,
    private val appConfig: AppConfig
) {
    fun getInitialState() : OnboardingState {
        val showConsent = !consentSettings.wasApproved()
        val userLoggedIn = authProvider.isUserLoggedIn()
        // For example, with the signup intro enabled and no user logged in, a last test group of
        // WITH_ONBOARDING still gives requestLogin false.
        val showLogin = appConfig.isShowSignupIntro && !wasLoginRequestShown()
                && !userLoggedIn

        return OnboardingState(
            requestConsents = showConsent,
            requestLogin = showLogin
        )
    }

    private fun wasLoginRequestShown() =
        historySettings.lastLoginTestGroup == LoginTestGroup.WITH_ONBOARDING
        || historySettings.isLoginOnboardingPassed

}
