/*
 * Possible auth states; only LoggedIn holds a user id and the latest failure reason, which is null
 * when there is none.
 */
package com.brivono.common.auth

import com.brivono.common.model.ErrorReason

sealed class AuthState {
    object Initial : AuthState()

    data class LoggedIn(
        val userId: String,
        val lastError: ErrorReason? = null
    ) : AuthState()

    object NotLoggedIn : AuthState()
}
