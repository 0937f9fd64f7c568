/*
 * Backs a hotel's paged media list. A repository data source factory feeds both a LiveData paged
 * list and, through its current source, a list-status LiveData. Sort and filter changes arrive
 * from MediaParamsProxy, are stored on the factory, and then the live data source is invalidated
 * so paging rebuilds from the new parameters. Either initHotelUuid or initWithHotel starts loading
 * the hotel and its category counts, and those counts become the proxy's available categories.
 */
package com.brivono.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.report.ReportContentManager
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.media.menu.MediaParamsProxy
import com.brivono.media.repository.MediaCategoryFilter
import com.brivono.media.repository.MediaListDataSource
import com.brivono.media.repository.MediaRepository
import com.brivono.media.repository.MediaSortType
import com.brivono.media.repository.MediaTypeFilter

class MediaListViewModel(
    application: Application,
    val hotelUuid: String,
    private val mediaRepository: MediaRepository,
    mediaSortType: MediaSortType
) : AndroidViewModel(application), WithNavigation {
    companion object {
        private const val LOAD_LIMIT = 30

        /**
         * The starting query uses the given sort, pictures only and an empty category filter.
         */
        private fun makeDefaultLoadParams(mediaSortType: MediaSortType): MediaListParams =
            MediaListParams(mediaSortType, MediaTypeFilter.PICTURES, MediaCategoryFilter())
    }

    private val navigationDelegate = WithNavigationBase()
    val hotel = mediaRepository.hotel

    private val mediaCategoryMapper = MediaCategoryMapper(application)
    val mediaParamsProxy: MediaParamsProxy
    private val reportContentManager: ReportContentManager

    /**
     * This is false while the hotel has not loaded yet, and true only once a loaded hotel reports
     * zero or fewer media.
     */
    val hotelHasNoMedia: Boolean
        get() {
            val hotelValue = hotel.value
            return hotelValue != null &&
                hotelValue.mediaCount <= 0
        }

    init {
        mediaParamsProxy = MediaParamsProxy(mediaSortType, this::cleanLoadIfChanged)
        reportContentManager = CommonAppComponentHolder.get().reportContentManager
    }

    /**
     * With a page size of 30 and a prefetch distance of 30, the next 30 items are requested once
     * the user is within 30 items of the loaded end.
     */
    private val pagingConfig = PagedList.Config.Builder()
            .setPageSize(LOAD_LIMIT)
            .setPrefetchDistance(LOAD_LIMIT)
            .setEnablePlaceholders(true)
            .build()

    private val dataSourceFactory = mediaRepository.createDataSourceFactory(
            hotelUuid,
            makeDefaultLoadParams(mediaSortType)
    )

    /**
     * switchMap moves to the status of each new data source created after an invalidation, so the
     * state always follows the current source.
     */
    val listState = dataSourceFactory.sourceLiveData
            .switchMap(MediaListDataSource::status)

    val mediaList = LivePagedListBuilder(dataSourceFactory, pagingConfig)
            .build()

    fun initHotelUuid(initialHotelUuid: String) {
        loadMediaCategories(initialHotelUuid)
        mediaRepository.loadHotel(initialHotelUuid)
    }

    fun initWithHotel(initialHotel: Hotel) {
        loadMediaCategories(initialHotelUuid = initialHotel.uuid)
        mediaRepository.setInitialHotel(initialHotel)
    }

    private fun loadMediaCategories(initialHotelUuid: String) {
        mediaRepository
                .loadCategoryCountsForHotel(initialHotelUuid) { mediaCategories ->
                    val knownCategories = mediaCategoryMapper.asKnownCategories(mediaCategories)
                    mediaParamsProxy.availableCategories = knownCategories
                }
    }

    /**
     * Params equal to the current ones return false without reloading, which avoids a needless
     * refetch.
     */
    private fun cleanLoadIfChanged(listParams: MediaListParams): Boolean {
        return if (dataSourceFactory.mediaListParams == listParams) {
            false
        } else {
            cleanLoad(listParams)
            true
        }
    }

    fun reload() {
        cleanLoad(dataSourceFactory.mediaListParams)
    }

    /**
     * Params are set before invalidating so that the source the factory creates next uses them.
     * When no list has been built yet, nothing is invalidated and the first source picks up the
     * params.
     */
    fun cleanLoad(listParams: MediaListParams) {
        dataSourceFactory.mediaListParams = listParams
        mediaList.value?.dataSource?.invalidate()
    }

    // returns true if the event was sent
    fun reportPictureIfPossible(hotelId: String, mediaId: String): Boolean {
        // A null event means the web view is not opened, so nothing is pushed.
        val event = NavigationEvents.getWebViewEventIfNetworkAvailable(reportContentManager.getReviewPictureLink(hotelId, mediaId))
        if (event != null) {
            pushNavigationEvent(event)
            return true
        }
        return false
    }

    override val navigationEvents: LiveData<NavigationEvent>
        get() = navigationDelegate.navigationEvents

    override fun postNavigationEvent(event: NavigationEvent) = navigationDelegate.postNavigationEvent(event)

    override fun pushNavigationEvent(event: NavigationEvent) = navigationDelegate.pushNavigationEvent(event)
}
