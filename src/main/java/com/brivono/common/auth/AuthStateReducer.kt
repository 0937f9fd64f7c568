/*
 * Computes the next auth state from the current state and an event: logout and success replace the
 * state outright, while the result of a failure depends on the current state.
 */
package com.brivono.common.auth

import com.brivono.common.auth.AuthState.Initial
import com.brivono.common.auth.AuthState.LoggedIn
import com.brivono.common.auth.AuthState.NotLoggedIn
import com.brivono.common.auth.AuthStateEvent.Failure
import com.brivono.common.auth.AuthStateEvent.LoggedOut
import com.brivono.common.auth.AuthStateEvent.Success
import com.brivono.common.reducer.Reducer
import com.brivono.common.reducer.ReducerResult

class AuthStateReducer : Reducer<AuthState, AuthStateEvent> {

    /**
     * A success always builds a fresh LoggedIn, so any earlier lastError is dropped.
     */
    override fun handleEvent(
            currentState: AuthState,
            event: AuthStateEvent
    ): ReducerResult<AuthState, AuthStateEvent> = when (event) {
        is LoggedOut -> ReducerResult(NotLoggedIn)
        is Success -> ReducerResult(LoggedIn(event.userId))
        is Failure -> ReducerResult(mergeFailure(currentState, event))
    }

    /**
     * A failure while logged in keeps the user and records the reason, e.g. LoggedIn("u1") plus
     * Failure(r) gives LoggedIn("u1", r); from Initial or NotLoggedIn it gives NotLoggedIn.
     */
    private fun mergeFailure(currentState: AuthState, failure: Failure): AuthState =
            when (currentState) {
                is Initial, NotLoggedIn -> NotLoggedIn
                is LoggedIn -> currentState.copy(lastError = failure.reason)
            }
}
