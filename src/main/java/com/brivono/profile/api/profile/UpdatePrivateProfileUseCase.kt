/*
 * Sends a private profile update. It reads the current access token from the credentials stream,
 * maps the update model to its data form, sends it with a bearer header, and runs the subscription
 * on the IO scheduler.
 */
package com.brivono.profile.api.profile

import com.brivono.common.auth.AuthenticationProvider
import com.brivono.profile.mapper.PrivateProfileMapper
import com.brivono.profile.model.PrivateProfileUpdateModel
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class UpdatePrivateProfileUseCase(
    private val privateProfileMapper: PrivateProfileMapper,
    private val privateProfileService: PrivateProfileService,
    private val authenticationProvider: AuthenticationProvider
) {

    fun updatePrivateProfile(privateProfile: PrivateProfileUpdateModel): Completable {
        // The request starts only after a token is emitted, and the token gets a "Bearer " prefix
        // to form the header value.
        return authenticationProvider.credentialsRx.map {
            it.accessToken
        }.flatMapCompletable { authToken ->
            privateProfileService.updatePrivateProfile(
                "Bearer $authToken",
                privateProfileMapper.toDataModel(privateProfile)
            )
        }.subscribeOn(Schedulers.io())
    }
}
