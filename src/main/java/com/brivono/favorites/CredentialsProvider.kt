/*
 * Declares a source of Auth0 credentials delivered as an RxJava Single.
 */
package com.brivono.favorites

import com.auth0.android.result.Credentials
import io.reactivex.Single

interface CredentialsProvider {

    fun getCredentials(): Single<Credentials>
}
