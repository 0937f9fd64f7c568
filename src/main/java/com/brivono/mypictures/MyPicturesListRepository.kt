/*
 * Loads the signed-in user's published and unpublished pictures, merges them, groups them by
 * travel and sorts the groups by descending travel date, wrapping the result in a LoadingState. A
 * missing user uuid yields a NotLoggedIn error at once with no request made. Otherwise credentials
 * are fetched first, then the two loads run in sequence on the IO scheduler. Failures from any
 * step pass through mapLoadingError.
 */
package com.brivono.mypictures

import com.auth0.android.result.Credentials
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapLoadingError
import com.brivono.mypictures.api.LoadUnpublishedPicturesUseCase
import com.brivono.mypictures.api.LoadUsersPublicPicturesUseCase
import com.brivono.mypictures.model.PictureData
import com.brivono.mypictures.model.PicturesGrouper
import com.brivono.mypictures.model.TravelWithPictures
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MyPicturesListRepository(
    private val authenticationProvider: AuthenticationProvider,
    private val loadUsersPublicPicturesUseCase: LoadUsersPublicPicturesUseCase,
    private val loadUnpublishedPicturesUseCase: LoadUnpublishedPicturesUseCase
) {

    fun loadRemotePictures(): Single<LoadingState<List<TravelWithPictures>>> {
        val userUuid = authenticationProvider.userUuid
        return if (userUuid == null) {
            Single.just(notLoggedInState())
        } else {
            authenticationProvider.credentialsRx
                .flatMap { loadWithCredentials(userUuid, it) }
                .mapLoadingError()
        }
    }

    private fun notLoggedInState(): LoadingState<List<TravelWithPictures>> =
        LoadingState.Error(reason = ErrorReason.AuthError.NotLoggedIn)

    private fun loadWithCredentials(
        userId: String,
        credentials: Credentials
    ): Single<LoadingState<List<TravelWithPictures>>> {
        return loadAllRemotes(userId, credentials)
            .map { groupPictures(it) }
            .map<LoadingState<List<TravelWithPictures>>> { LoadingState.Ready(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun loadAllRemotes(
        userId: String,
        credentials: Credentials
    ): Single<List<PictureData>> {
        // Both requests must succeed, one after the other: an error in either fails the whole
        // Single (zipped, a second error had no one to take it and crashed the app). The result is
        // published items followed by unpublished ones, and duplicates are kept.
        return loadUsersPublicPicturesUseCase.loadForUser(userId)
            .flatMap { published ->
                loadUnpublishedPicturesUseCase.loadUnpublished(credentials.accessToken!!)
                    .map { unpublished -> published.items + unpublished.items }
            }
    }

    internal fun groupPictures(pictures: List<PictureData>): List<TravelWithPictures> {
        return PicturesGrouper()
            .groupPictures(pictures)
            .sortedByDescending { it.travelDate }
    }
}
