/*
 * Clears the profile picture: on subscription it reads the credentials, builds a Bearer header and
 * sends a merge-patch body through PrivateProfileImageRemoveService, subscribed on the IO
 * scheduler; the Completable ends when the PATCH completes or fails.
 */
package com.brivono.profile.api.profile

import com.brivono.common.auth.AuthenticationProvider
import com.brivono.profile.api.model.RemoveProfilePictureData
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class RemovePrivateProfilePictureUseCase(
    private val privateProfileImageRemoveService: PrivateProfileImageRemoveService,
    private val authenticationProvider: AuthenticationProvider
) {

    fun removeProfilePicture(): Completable {
        return authenticationProvider.credentialsRx
            .map { it.accessToken }
            .flatMapCompletable {
                val authToken = "Bearer $it"
                // The body carries null as its only constructor argument; under merge-patch a null
                // member clears that field.
                privateProfileImageRemoveService.removeProfilePicture(authToken, RemoveProfilePictureData(null))
            }
            .subscribeOn(Schedulers.io())
    }
}
