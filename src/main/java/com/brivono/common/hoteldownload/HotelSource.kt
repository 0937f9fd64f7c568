/*
 * Loads a hotel by UUID either from the local data source or through HotelDownloader, and wraps it
 * with where it came from and its local database model. Every public entry point funnels into the
 * private loadHotel, whose LoadMode decides the order in which cache and network are tried. Remote
 * results are saved locally before being returned, and the saved model's favorite fields are
 * copied onto the downloaded hotel. A cached hotel without an address is replaced by a remote
 * load.
 */
package com.brivono.common.hoteldownload

import android.util.Log
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.db_old_helper.hotel.HotelDbHelper
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource
import com.brivono.common.local_datasource.model.HotelModel
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxMaybe

class HotelSource(
    private val hotelDownloader: HotelDownloader,
    private val hotelLocalDataSource: HotelLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Tries the cache first, and downloads without filter settings only when no usable cached
     * hotel exists.
     */
    suspend fun loadPreferLocal(hotelUuid: String?): HotelData? {
        return loadHotel(hotelUuid, LoadMode.LocalOrRemote)
    }

    suspend fun loadHotel(hotelUuid: String?): HotelData? {
        return loadHotel(hotelUuid, LoadMode.Remote)
    }

    fun loadHotelRx(hotelUuid: String): Maybe<HotelData> {
        // rxMaybe completes empty when the block returns null, for example on a null download
        // payload, and otherwise emits the HotelData once; the load runs on ioDispatcher.
        return rxMaybe {
            withContext(ioDispatcher) {
                loadHotel(hotelUuid, LoadMode.Remote)
            }
        }
    }

    suspend fun loadHotelWithOffer(hotelUuid: String?, filterSettings: FilterSettings?): HotelData? {
        return loadHotel(hotelUuid, LoadMode.Remote, filterSettings)
    }

    private suspend fun loadHotel(
        hotelUuid: String?,
        loadMode: LoadMode,
        filterSettings: FilterSettings? = null
    ): HotelData? {
        // A null UUID returns null without touching the cache or the network.
        hotelUuid ?: return null
        return when (loadMode) {
            LoadMode.Local -> loadFromCache(hotelUuid)
            LoadMode.Remote -> downloadAndCacheHotel(hotelUuid, filterSettings)
            LoadMode.LocalOrRemote -> loadFromCache(hotelUuid)
                ?: downloadAndCacheHotel(
                    hotelUuid,
                    filterSettings
                )
            LoadMode.RemoteOrLocal -> downloadAndCacheHotel(hotelUuid, filterSettings)
                ?: loadFromCache(hotelUuid)
        }
    }

    private suspend fun loadFromCache(hotelUuid: String): HotelData? {
        return hotelLocalDataSource.getByUuid(hotelUuid)?.let { model ->
            val hotel = HotelDbHelper.fromHotelModel(model)
            // The fallback goes through Remote mode with no filter settings, so the result is a
            // freshly cached copy marked Source.Remote.
            if (hotel.address.isNullOrEmpty()) {
                // cached hotel has no address,
                // so load it from remote instead
                loadHotel(hotelUuid, LoadMode.Remote)
            } else {
                HotelData(hotel, Source.Local, localModel = model)
            }
        }
    }

    private suspend fun downloadAndCacheHotel(
        hotelUuid: String,
        filterSettings: FilterSettings?
    ): HotelData? {
        // A null payload yields null and nothing is saved; the inner return exits
        // downloadAndCacheHotel directly with the built HotelData.
        return downloadHotel(hotelUuid, filterSettings)?.let { hotel ->
            return saveHotel(hotel).let { localModel ->
                applyLocalInfo(hotel, localModel)
                HotelData(hotel, Source.Remote, localModel = localModel)
            }

        }
    }

    private suspend fun downloadHotel(
        hotelUuid: String,
        filterSettings: FilterSettings?
    ): Hotel? {
        return hotelDownloader.loadHotelDetails(hotelUuid, filterSettings).payload
    }

    private suspend fun saveHotel(hotel: Hotel): HotelModel {
        Log.d(TAG, "caching hotel ${hotel.uuid} : ${hotel.name}")
        return HotelDbHelper.saveHotel(hotel, hotelLocalDataSource)

    }

    private fun applyLocalInfo(hotel: Hotel, hotelModel: HotelModel) {
        hotel.favorited = hotelModel.favorite
        // favoritedAt is overwritten only when the model has a timestamp; otherwise it keeps the
        // downloaded value.
        hotelModel.addedToFavoritesAt?.let { hotel.favoritedAt = it.time }
    }

    enum class LoadMode {
        Local, Remote, LocalOrRemote, RemoteOrLocal
    }

    enum class Source {
        Local, Remote
    }

    /**
     * localModel is never null: it is either the cached row or the model returned by saveHotel.
     */
    data class HotelData(val hotel: Hotel, val source: Source, val localModel: HotelModel)

    companion object {
        const val TAG = "HotelSource"
    }
}
