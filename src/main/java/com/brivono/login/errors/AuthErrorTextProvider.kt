/*
 * Turns a login failure into text for the user. An authentication error is mapped to a string
 * resource by its code, and for one code also by its description. Any other exception gives the
 * network error message.
 */
package com.brivono.login.errors

import android.content.Context
import com.auth0.android.authentication.AuthenticationException
import com.brivono.login.R
import com.brivono.common.R as CommonR

class AuthErrorTextProvider(val context: Context) {

    fun getLoginErrorText(exception: Exception): String {
        val authException: AuthenticationException? = exception as? AuthenticationException

        // Any exception that is not an AuthenticationException, such as a connection failure,
        // falls through to the network message.
        return authException?.let {
            getLoginErrorText(context, it.getCode(), it.getDescription())
        } ?: context.getString(R.string.account_toast_network)
    }

    private fun getLoginErrorText(context: Context, statusCode: String?, description: String? = ""): String {
        // Codes that are not listed fall back to the generic failure text. invalid_grant is split
        // on its exact description: with "user is blocked" it gets its own message, and with any
        // other description, or null, it gets the generic one.
        val messageResId: Int = when (statusCode) {
            "invalid_grant" -> when (description) {
                "user is blocked" -> CommonR.string.authentication_manager_login_invalid_grant
                else -> CommonR.string.authentication_manager_login_failed
            }
            "invalid_user_password" -> CommonR.string.authentication_manager_login_invalid_user_password
            "blocked_user" -> CommonR.string.authentication_manager_login_blocked_user
            "internal.too_many_wrong_attempts" -> R.string.authentication_manager_login_too_many_invalid_attempts
            "unauthorized" -> CommonR.string.authentication_manager_registration_emailNotVerified
            "too_many_attempts" -> CommonR.string.authentication_manager_login_too_many_attempts
            "lock.fallback" -> CommonR.string.authentication_manager_login_lock_fallback
            "lock.invalid_email_password" -> CommonR.string.authentication_manager_login_lock_invalid_email_password
            "lock.invalid_username_password" -> CommonR.string.authentication_manager_login_lock_invalid_username_password
            else -> CommonR.string.authentication_manager_login_failed
        }
        return context.getString(messageResId)
    }
}
