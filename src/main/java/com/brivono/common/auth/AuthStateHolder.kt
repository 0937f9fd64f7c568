/*
 * Owns one private auth reduction system, exposes its state stream as an RxJava Observable and
 * forwards outcome calls to it, so callers never touch the reducer directly.
 */
package com.brivono.common.auth

import com.brivono.common.di.CommonAppScope
import com.brivono.common.model.ErrorReason
import io.reactivex.Observable

@CommonAppScope
class AuthStateHolder {
    private val reductionSystem = AuthReductionSystem()

    val observableState: Observable<AuthState>
        get() = reductionSystem.state

    fun userLoggedOut() = reductionSystem.userLoggedOut()
    fun authorizationSuccess(userId: String) = reductionSystem.authorizationSuccess(userId)
    fun authorizationFailed(reason: ErrorReason) = reductionSystem.authorizationFailed(reason)
}
