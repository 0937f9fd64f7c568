/*
 * Fetches the private profile over the network: the credentials become a Bearer header, the GET
 * result is converted by PrivateProfileMapper, and errors from any step reach the subscriber
 * unchanged.
 */
package com.brivono.profile.api.profile

import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.profile.mapper.PrivateProfileMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoadPrivateProfileUseCase(
    private val privateProfileMapper: PrivateProfileMapper,
    private val privateProfileService: PrivateProfileService,
    private val authenticationProvider: AuthenticationProvider
) {

    fun loadProfile(): Single<PrivateProfileData> {
        return authenticationProvider.credentialsRx
            .map { "Bearer ${it.accessToken}" }
            .flatMap { privateProfileService.getPrivateProfile(it) }
            .subscribeOn(Schedulers.io())
            .map { privateProfileMapper.map(it) }
    }
}
