/*
 * Deletes the signed-in user's account: on subscription it reads the current credentials, sends
 * the access token as a Bearer header to the profile DELETE endpoint, and subscribes on the IO
 * scheduler.
 */
package com.brivono.profile.api.profile

import com.brivono.common.auth.AuthenticationProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class DeleteAccountUseCase(
    private val privateProfileService: PrivateProfileService,
    private val authenticationProvider: AuthenticationProvider
) {
    fun deleteAccount(): Completable = authenticationProvider.credentialsRx
        .map { it.accessToken }
        .flatMapCompletable {
            val authToken = "Bearer $it"
            privateProfileService.deleteAccount(authToken)
        }
        .subscribeOn(Schedulers.io())
}
