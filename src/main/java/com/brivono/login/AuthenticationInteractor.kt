/*
 * Base Auth0 callback for one login attempt. onSuccess hands the credentials to the subclass's
 * accountCreated, which ends by calling the no-argument accountCreated to fire onLogin. onFailure
 * shows either a not-connected dialog or an error toast, and tracks the error. Subclasses supply
 * the string resources, the not-connected marker and the tracking.
 */
package com.brivono.login

import android.app.AlertDialog
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.tools.isResumed

abstract class AuthenticationInteractor(
    protected val activity: AppCompatActivity,
    private val onLogin: () -> Unit
) : Callback<Credentials, AuthenticationException> {
    /**
     * Fetched from the shared component holder once, when the interactor is constructed.
     */
    protected val authenticationManager: AuthenticationManager = CommonAppComponentHolder.get().authenticationManager

    override fun onSuccess(result: Credentials) {
        Log.d(javaClass.simpleName, "login success")
        try {
            // If this throws Auth0Exception, onLogin is never reached; the user gets a toast and
            // the error is tracked instead.
            accountCreated(result)
        } catch (e: Auth0Exception) {
            Log.e(javaClass.canonicalName, "exception in onSuccess", e)
            Toast.makeText(activity, getAuth0ExceptionText(), Toast.LENGTH_LONG).show()
            trackLoginError(e)
        }
    }

    abstract fun accountCreated(credentials: Credentials)
    protected abstract fun getAuth0ExceptionText(): Int

    /**
     * Subclasses call this last, after storing and tracking the credentials, so onLogin fires only
     * once that work has succeeded.
     */
    protected fun accountCreated() {
        onLogin()
    }

    override fun onFailure(error: AuthenticationException) {
        // The dialog path is chosen only when the description equals the subclass's marker string
        // exactly; any other failure gets the toast.
        if (getNotConnectedErrorString() == error.getDescription()) {
            // The dialog is posted to the current thread's looper and the resumed check runs then,
            // so nothing shows if the activity paused in the meantime.
            Handler().post {
                if (activity.isResumed()) {
                    showNotConnectedDialog()
                }
            }
        } else if (activity.isResumed()) {
            showError()
        }
        // Runs on every failure, even when neither the dialog nor the toast is shown.
        trackLoginError(error)
    }

    protected abstract fun getNotConnectedErrorString(): String?

    private fun showNotConnectedDialog() {
        AlertDialog.Builder(activity).setMessage(getNotConnectedDialogMessage()).setNeutralButton(android.R.string.ok, null).create().show()
    }

    @StringRes
    protected abstract fun getNotConnectedDialogMessage(): Int

    private fun showError() {
        Toast.makeText(activity, getLoginErrorText(), Toast.LENGTH_LONG).show()
    }

    @StringRes
    protected abstract fun getLoginErrorText(): Int

    @StringRes
    protected abstract fun getRegistrationErrorText(): Int

    protected abstract fun trackLoginError(exception: Auth0Exception)
}
