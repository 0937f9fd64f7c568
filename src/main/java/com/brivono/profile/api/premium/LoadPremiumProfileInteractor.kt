/*
 * Gives callers the premium profile and premium status as LoadingState values. Profile requests
 * read from PremiumProfileCache unless a reload is forced or nothing is cached. Otherwise
 * LoadPremiumProfileUseCase fetches the profile, each success is saved to the cache, and a failure
 * falls back to the cached copy when one exists. The cache is the shared state: clearData empties
 * it, so later unforced requests go to the network. Status requests never touch the cache.
 */
package com.brivono.profile.api.premium

import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapLoadingError
import com.brivono.profile.api.model.PremiumStatus
import com.brivono.profile.premium.cache.PremiumProfileCache
import io.reactivex.Single

class LoadPremiumProfileInteractor(
    private val loadPremiumProfileUseCase: LoadPremiumProfileUseCase,
    private val loadPremiumStatusUseCase: LoadPremiumStatusUseCase,
    private val premiumProfileCache: PremiumProfileCache
) {

    fun getPremiumProfile(forceReload: Boolean): Single<LoadingState<PremiumProfileData>> {
        return when {
            // The cache is checked and read when this method is called, not when the Single is
            // subscribed. For example, forceReload=false with a cached profile gives Ready at
            // once, while forceReload=true always loads.
            !forceReload && premiumProfileCache.hasPremiumProfile() -> Single.just(LoadingState.Ready(premiumProfileCache.getPremiumProfile()))
            else -> loadProfileSingle()
        }
    }

    fun fetchPremiumProfile(): Single<LoadingState<PremiumProfileData>> = loadProfileSingle()

    /**
     * With nothing cached, this gives a generic connection error.
     */
    private fun loadFromCache(): Single<LoadingState<PremiumProfileData>> {
        return when {
            premiumProfileCache.hasPremiumProfile() -> Single.just(LoadingState.Ready(premiumProfileCache.getPremiumProfile()))
            else -> Single.just(LoadingState.Error(ErrorReason.ConnectionError.Unknown))
        }
    }

    // Caches a freshly loaded profile; on failure falls back to the cached one, read when the
    // failure occurs, or passes the failure on to mapLoadingError when nothing is cached
    private fun loadProfileSingle(): Single<LoadingState<PremiumProfileData>> {
        // doOnSuccess runs before map, so the cache already holds the new profile by the time
        // Ready is emitted.
        return loadPremiumProfileUseCase
            .loadPremiumProfile()
            .doOnSuccess { informIfSuccess(it) }
            .map<LoadingState<PremiumProfileData>> { LoadingState.Ready(it) }
            .onErrorResumeNext { error: Throwable ->
                if (premiumProfileCache.hasPremiumProfile()) loadFromCache()
                else Single.error<LoadingState<PremiumProfileData>>(error)
            }
            .mapLoadingError()
    }

    fun clearData() {
        premiumProfileCache.clearPremiumProfile()
    }

    internal fun informIfSuccess(premiumProfileData: PremiumProfileData) {
        premiumProfileCache.savePremiumProfile(premiumProfileData)
    }

    /**
     * A 403 reply becomes Ready(UserIsNotPremiumMember) rather than an error; only UserIsNotFound
     * and Undefined turn into errors.
     */
    fun fetchPremiumStatus(): Single<LoadingState<PremiumStatus>> {
        return loadPremiumStatusUseCase.loadPremiumStatus()
            .map<LoadingState<PremiumStatus>> { status ->
                when (status) {
                    is PremiumStatus.UserIsPremiumMember -> LoadingState.Ready(status)
                    is PremiumStatus.UserIsNotPremiumMember -> LoadingState.Ready(status)
                    is PremiumStatus.UserIsNotFound -> LoadingState.Error(ErrorReason.AuthError.Unauthorized)
                    is PremiumStatus.Undefined -> LoadingState.Error(ErrorReason.ConnectionError.Unknown)
                }
            }.mapLoadingError()
    }
}
