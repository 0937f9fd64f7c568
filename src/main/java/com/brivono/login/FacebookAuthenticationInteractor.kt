/*
 * Facebook variant of the login callback: it stores the credentials through onFacebookLogin,
 * tracks the success, then fires onLogin. It uses Facebook-specific messages and error tracking.
 */
package com.brivono.login

import androidx.appcompat.app.AppCompatActivity
import com.auth0.android.Auth0Exception
import com.auth0.android.result.Credentials
import com.brivono.login.tracking.AccountTracker

class FacebookAuthenticationInteractor(
    activity: AppCompatActivity,
    private val accountTracker: AccountTracker,
    onLogin: () -> Unit
) : AuthenticationInteractor(activity, onLogin) {

    override fun getNotConnectedErrorString(): String? {
        // onFailure compares this to the error description to choose the not-linked dialog.
        return "facebookNotConnected"
    }

    override fun accountCreated(credentials: Credentials) {
        // If this throws Auth0Exception, the success is not tracked and the base class shows
        // getAuth0ExceptionText.
        authenticationManager.onFacebookLogin(credentials)
        accountTracker.trackFacebookLoginSuccess()
        accountCreated()
    }

    override fun getAuth0ExceptionText(): Int {
        // Same string as getLoginErrorText, so a failure while storing credentials looks like an
        // ordinary login error.
        return com.brivono.common.ui.R.string.account_toast_facebook_login_error
    }

    override fun getNotConnectedDialogMessage(): Int {
        return com.brivono.common.ui.R.string.account_dialog_facebook_not_linked
    }

    override fun getLoginErrorText(): Int {
        return com.brivono.common.ui.R.string.account_toast_facebook_login_error
    }

    override fun getRegistrationErrorText(): Int {
        return com.brivono.common.ui.R.string.account_toast_facebook_registration_error
    }

    override fun trackLoginError(exception: Auth0Exception) {
        accountTracker.trackFacebookLoginError(exception)
    }
}
