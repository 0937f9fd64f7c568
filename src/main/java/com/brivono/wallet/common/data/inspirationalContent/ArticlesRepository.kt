/*
 * Supplies a trip's inspirational articles from an in-memory per-trip cache or from the remote
 * repository. fetchArticles picks the source in order: cached articles when preferCache is set and
 * the trip has some, then a remote load when the network is connected, and otherwise the cache or
 * a NoInternet error. A Ready remote result is mapped to domain articles and stored under the trip
 * id. Any other remote state falls back to what is cached. Every cache read and write is guarded
 * by one mutex, and clear empties the cache for all trips.
 */
package com.brivono.wallet.common.data.inspirationalContent

import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.mapToReadyState
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.wallet.common.data.inspirationalContent.network.InspirationalContentRemoteRepository
import com.brivono.wallet.common.data.inspirationalContent.network.api.Article
import com.brivono.wallet.common.domain.TripFeature
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class ArticlesRepository(
    private val networkMonitor: NetworkMonitor,
    private val networkRepository: InspirationalContentRemoteRepository
) : ArticlesRepositoryContract {

    /**
     * Keyed by trip id; each entry is the last Ready remote result for that trip, which may hold
     * an empty article list.
     */
    private val tripToArticlesCache = mutableMapOf<String, TripFeature.InspirationalContent>()
    private val cacheMutex = Mutex()

    private fun <T> noInternetState(): LoadingState.Error<T> =
        LoadingState.Error(ErrorReason.ConnectionError.NoInternet)

    @Suppress("LongParameterList")
    override suspend fun fetchArticles(
        tripId: String,
        destinationUuid: String?,
        fallbackDestinationUuid: String?,
        excludeTopicSlug: List<String>?,
        includeArticleSlug: List<String>?,
        preferCache: Boolean,
    ): LoadingState<TripFeature> {
        return when {
            // A trip counts as cached only when it has at least one article, so a stored empty
            // list still leads to a network load.
            preferCache && isArticlesCachedForTrip(tripId) ->
                getCachedInspirationalContent(tripId).mapToReadyState()

            networkMonitor.isNetworkConnected() -> {
                loadFromRemote(
                    destinationUuid,
                    fallbackDestinationUuid,
                    excludeTopicSlug,
                    includeArticleSlug,
                    tripId
                )
            }

            else -> loadFromCache(tripId)
        }
    }

    private suspend fun loadFromRemote(
        destinationUuid: String?,
        fallbackDestinationUuid: String?,
        excludeTopicSlug: List<String>?,
        includeArticleSlug: List<String>?,
        tripId: String
    ): LoadingState<TripFeature> = try {
        val remoteState = networkRepository.fetchArticles(
            destinationUuid, fallbackDestinationUuid, excludeTopicSlug, includeArticleSlug
        ).mapToReadyState()

        // A non-Ready remote state is not passed on: the caller gets the cached content, or an
        // empty InspirationalContent when nothing is stored, wrapped as ready.
        when (remoteState) {
            is LoadingState.Ready -> updateAndGetCache(
                tripId,
                remoteState.data.articles.mapToDomainObject()
            )

            else -> getCachedInspirationalContent(tripId)
        }.mapToReadyState()
    } catch (throwable: Throwable) {
        // Rethrown so coroutine cancellation propagates instead of being turned into an Error
        // state.
        if (throwable is CancellationException) throw throwable
        LoadingState.Error(throwable.asErrorReason())
    }

    /**
     * Offline path: cached articles when the trip has at least one, otherwise NoInternet, even
     * when an empty list is stored.
     */
    private suspend fun loadFromCache(tripId: String): LoadingState<TripFeature> =
        if (isArticlesCachedForTrip(tripId)) getCachedInspirationalContent(
            tripId
        ).mapToReadyState() else noInternetState()

    private suspend fun isArticlesCachedForTrip(tripId: String) =
        (getCachedInspirationalContent(tripId) as? TripFeature.InspirationalContent)
            ?.articles.isNotNullOrEmpty()

    private suspend fun updateAndGetCache(
        tripId: String,
        tripFeature: TripFeature.InspirationalContent
    ): TripFeature = tripFeature.also {
        cacheMutex.withLock {
            tripToArticlesCache[tripId] = tripFeature
        }
    }

    /**
     * Never returns null: a trip with no entry yields empty content, which isArticlesCachedForTrip
     * treats as not cached.
     */
    private suspend fun getCachedInspirationalContent(tripId: String): TripFeature =
        cacheMutex.withLock { tripToArticlesCache[tripId] ?: TripFeature.InspirationalContent(emptyList()) }

    override suspend fun clear() {
        cacheMutex.withLock {
            tripToArticlesCache.clear()
        }
    }

    private fun List<Article>.mapToDomainObject() =
        TripFeature.InspirationalContent(
            articles = this.map {
                TripFeature.InspirationalContent.InspirationArticle(
                    title = it.headline,
                    url = it.url,
                    imageId = it.image_id
                )
            }
        )
}
