package com.brivono.update

import android.accounts.AccountManager
import android.content.Context
import android.util.Log
import com.auth0.android.Auth0Exception
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.tracking.common.Tracker

/**
 * Blocks the calling thread, since loginSync runs synchronously.
 */
class AuthUpdateTask(private val applicationContext: Context):Runnable {

    companion object {
        const val TAG = "AuthUpdateTask"
    }

    override fun run() {
        Log.i(TAG, "starting automatic login service")
        //if there was no session initialized automatically log in user with saved credentials
        val account = BrivonoAuthenticator.getAccount(applicationContext)
        val accountManager = AccountManager.get(applicationContext)
        // Nothing happens when no account is stored.
        if (account !== null && accountManager !== null) {
            val authenticationManager = CommonAppComponentHolder.get().authenticationManager

            val password = accountManager.getPassword(account)
            //if the user is not logged in -> login with the credentials
            if (!authenticationManager.isUserLoggedIn() && password !== null) {
                // Only Auth0Exception is caught here; any other exception leaves run() before the
                // cleanup below.
                try {
                    //login
                    authenticationManager.loginSync(account.name, password)
                } catch (exception: Auth0Exception) {
                    Log.i(TAG, "error trying to login automatically")
                    Tracker.create(TAG).trackException(Exception("error trying to login automatically: ${exception.message}"))
                }
            }

            //if logged in attempt is unsuccessful remove credentials of the user
            if (!authenticationManager.isUserLoggedIn()) {
                authenticationManager.logout()
                accountManager.removeAccountExplicitly(account)
            }
        }
    }
}
