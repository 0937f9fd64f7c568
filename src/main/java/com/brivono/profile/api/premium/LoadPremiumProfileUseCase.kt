/*
 * Loads the premium profile by taking the current credentials and calling the service with a
 * Bearer header built from their access token. It then maps the reply with PremiumProfileMapper,
 * and subscribeOn places the subscription on the io scheduler.
 */
package com.brivono.profile.api.premium

import com.brivono.common.auth.AuthenticationProvider
import com.brivono.profile.mapper.PremiumProfileMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoadPremiumProfileUseCase(
    private val premiumProfilerMapper: PremiumProfileMapper,
    private val premiumProfileService: PremiumProfileService,
    private val authenticationProvider: AuthenticationProvider
) {

    fun loadPremiumProfile(): Single<PremiumProfileData> = authenticationProvider
        .credentialsRx
        .flatMap {
            premiumProfileService.getPremiumProfile("Bearer ${it.accessToken}")
        }.subscribeOn(Schedulers.io())
        .map(premiumProfilerMapper::map)
}
