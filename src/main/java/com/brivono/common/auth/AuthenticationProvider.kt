package com.brivono.common.auth

import com.auth0.android.result.Credentials
import io.reactivex.Single

/**
 * Auth access for callers. userUuid is null when no user is stored.
 */
interface AuthenticationProvider {

    val credentialsRx: Single<Credentials>

    val userUuid: String?

    fun isUserLoggedIn(): Boolean
}
