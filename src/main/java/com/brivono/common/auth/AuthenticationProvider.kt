package com.brivono.common.auth

import com.auth0.android.result.Credentials
import io.reactivex.Single

/**
 * Auth access for callers. getUserUuid returns null when no user is stored.
 */
interface AuthenticationProvider {

    fun getCredentialsRx(): Single<Credentials>

    fun getUserUuid(): String?

    fun isUserLoggedIn(): Boolean
}
