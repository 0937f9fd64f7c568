/*
 * Inputs to the auth reducer: a logout, a success carrying a user id, or a failure carrying a
 * reason.
 */
package com.brivono.common.auth

import com.brivono.common.model.ErrorReason

sealed class AuthStateEvent {
    object LoggedOut : AuthStateEvent()
    data class Success(val userId: String) : AuthStateEvent()
    data class Failure(val reason: ErrorReason) : AuthStateEvent()
}
