/*
 * Serves the private profile as a LoadingState, choosing between the cached copy and a network
 * load. Network results come from LoadPrivateProfileUseCase through loadProfileSingle, which saves
 * each successful profile into PrivateProfileCache before emitting it; on failure the same cache
 * serves as fallback.
 */
package com.brivono.profile.api.profile

import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapLoadingError
import io.reactivex.Single

class LoadPrivateProfileInteractor(
    private val loadPrivateProfileUseCase: LoadPrivateProfileUseCase,
    private val privateProfileCache: PrivateProfileCache
) {
    /**
     * With forceReload false and a cached profile no request is made, e.g.
     * getPrivateProfile(false) after an earlier success emits Ready at once; that cached value is
     * read when this method is called, not on subscription.
     */
    fun getPrivateProfile(forceReload: Boolean): Single<LoadingState<PrivateProfileData>> {
        return if (forceReload || !privateProfileCache.hasPrivateProfile()) {
            loadProfileSingle()
        } else {
            Single.just(LoadingState.Ready(privateProfileCache.privateProfile))
        }
    }

    /**
     * Always goes to the network, the same as getPrivateProfile(true).
     */
    fun fetchPrivateProfile(): Single<LoadingState<PrivateProfileData>> {
        return loadProfileSingle()
    }

    private fun loadFromCache(): Single<LoadingState<PrivateProfileData>> {
        return if (privateProfileCache.hasPrivateProfile()) {
            Single.just(LoadingState.Ready(privateProfileCache.privateProfile))
        } else {
            Single.just(LoadingState.Error(ErrorReason.ConnectionError.Unknown))
        }
    }

    /**
     * On any load error the cached profile is used, else the error is passed on to mapLoadingError;
     * the cache is read when the error occurs, not when this Single is built.
     */
    private fun loadProfileSingle(): Single<LoadingState<PrivateProfileData>> {
        return loadPrivateProfileUseCase.loadProfile()
            .doOnSuccess { informIfSuccess(it) }
            .map { LoadingState.Ready(it) as LoadingState<PrivateProfileData> }
            .onErrorResumeNext { error: Throwable ->
                if (privateProfileCache.hasPrivateProfile()) loadFromCache()
                else Single.error<LoadingState<PrivateProfileData>>(error)
            }
            .mapLoadingError()
    }

    fun clearData() {
        privateProfileCache.clearPrivateProfile()
    }

    private fun informIfSuccess(privateProfileData: PrivateProfileData) {
        privateProfileCache.savePrivateProfile(privateProfileData)
    }
}
