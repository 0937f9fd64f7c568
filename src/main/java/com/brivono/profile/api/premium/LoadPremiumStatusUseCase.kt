/*
 * Fetches the premium status by calling the service with a Bearer header built from the current
 * access token. It turns the HTTP status code of the body-less response into a PremiumStatus, and
 * the request is subscribed on the io scheduler.
 */
package com.brivono.profile.api.premium

import com.brivono.common.auth.AuthenticationProvider
import com.brivono.profile.api.model.PremiumStatus
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class LoadPremiumStatusUseCase(
    private val premiumProfileService: PremiumProfileService,
    private val authenticationProvider: AuthenticationProvider
) {

    fun loadPremiumStatus(): Single<PremiumStatus> {
        return authenticationProvider
            .credentialsRx
            .flatMap<Response<Void>> {
                premiumProfileService.getPremiumStatus(
                    "Bearer ${it.accessToken}"
                )
            }
            .subscribeOn(Schedulers.io())
            .map(::mapResponseCode)
    }

    /**
     * Only 200, 403 and 404 are recognised; any other code, such as 500, gives Undefined.
     */
    internal fun mapResponseCode(response: Response<Void>): PremiumStatus {
        return when (response.code()) {
            200 -> PremiumStatus.UserIsPremiumMember
            403 -> PremiumStatus.UserIsNotPremiumMember
            404 -> PremiumStatus.UserIsNotFound
            else -> PremiumStatus.Undefined
        }
    }
}
