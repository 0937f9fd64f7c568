/*
 * Connects the auth reducer to the shared reduction base and turns each of three auth outcomes
 * into an event passed to nextEvent.
 */
package com.brivono.common.auth

import com.brivono.common.auth.AuthState.Initial
import com.brivono.common.auth.AuthStateEvent.Failure
import com.brivono.common.auth.AuthStateEvent.LoggedOut
import com.brivono.common.auth.AuthStateEvent.Success
import com.brivono.common.model.ErrorReason
import com.brivono.common.reducer.BasicReductionSystem

/**
 * Passes the base the reducer, a lambda returning Initial, and a lambda returning a Failure with
 * reason Unknown.
 */
class AuthReductionSystem : BasicReductionSystem<AuthState, AuthStateEvent>(
        AuthStateReducer(),
        { Initial },
        { AuthStateEvent.Failure(reason = ErrorReason.Unknown) }
) {

    fun userLoggedOut() = nextEvent(LoggedOut)
    fun authorizationSuccess(userId: String) = nextEvent(Success(userId))
    fun authorizationFailed(reason: ErrorReason) = nextEvent(Failure(reason))
}
