/*
 * Exposes the user's login state as LiveData. A check reports NO_ACCOUNT at once when no user is
 * logged in. Otherwise it reports IN_PROGRESS, then SUCCESS or ERROR once the credentials stream
 * delivers. Logout removes the account and reports NO_ACCOUNT.
 */
package com.brivono.review.funnel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.util.postInto

class LoginInfoViewModel(application: Application) : AndroidViewModel(application) {
    private val authenticationManager: AuthenticationManager =
        CommonAppComponentHolder.get().authenticationManager

    /**
     * The mutable holder stays private, and observers see only the read-only loginStatus.
     */
    private val internalLoginStatus = MutableLiveData<LoginStatus>()

    enum class LoginStatus {
        IN_PROGRESS,
        NO_ACCOUNT,
        SUCCESS,
        ERROR
    }

    val loginStatus: LiveData<LoginStatus>
        get() = internalLoginStatus

    fun checkUserAccountStatus() {
        // Only a logged-in user triggers a credentials request.
        if (authenticationManager.isUserLoggedIn()) {
            tryLogin()
        }
        else {
            internalLoginStatus.value = LoginStatus.NO_ACCOUNT
        }
    }

    fun logoutUser() {
        BrivonoAuthenticator.removeCurrentAccount(getApplication())
        internalLoginStatus.value = LoginStatus.NO_ACCOUNT
    }

    private fun tryLogin() {
        // Set directly with value, so this must run on the main thread, unlike the later result
        // that goes through postInto.
        internalLoginStatus.value = LoginStatus.IN_PROGRESS
        val credentialsRx = authenticationManager.credentialsRx
        // Any emitted credential maps to SUCCESS. Any error becomes ERROR instead of failing the
        // stream.
        credentialsRx
            .map { LoginStatus.SUCCESS }
            .onErrorReturnItem(LoginStatus.ERROR)
            .postInto(internalLoginStatus)
    }
}
