package com.brivono.common.hoteldownload

import android.util.Log
import com.brivono.common.AppConfig
import com.brivono.common.api.ApiResult
import com.brivono.common.api.ErrorCode
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.toDomainHotel
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.util.TAG
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.await

/**
 * Downloads the details of one hotel: with its best offer for the given filter settings, or
 * without offers when there are none.
 */
class HotelDownloader @Inject constructor(
    private val appConfig: AppConfig,
    private val authenticationManager: AuthenticationManager,
    private val service: HotelsWithOfferService,
    private val hotelApiService: HotelApiService,
) {
    /**
     * Built on first use only, so a download without filter settings never creates it; after that
     * the same builder serves every later call.
     */
    private val requestBuilder by lazy { HotelsWithOfferRequestBuilder(Gson(), appConfig, authenticationManager) }

    /**
     * The payload is null when the hotel is unknown or the download failed; errorCode tells which.
     */
    suspend fun loadHotelDetails(hotelUuid: String, filterSettings: FilterSettings?): ApiResult<Hotel?> =
        try {
            val apiHotel = if (filterSettings != null) {
                service.hotels(requestBuilder.buildSingleHotelSearchParams(hotelUuid, filterSettings), limit = 1).items.firstOrNull()
            } else {
                hotelApiService.hotels(
                    select = HotelsWithOfferRequestBuilder.FULL_SELECTION,
                    filter = "id:in:$hotelUuid",
                    sort = "",
                    limit = 1,
                    offset = 0,
                    locale = appConfig.userLocale.language,
                ).await().items?.firstOrNull()
            }
            // An empty result still counts as OK with a null hotel, which is how an unknown uuid
            // comes back.
            ApiResult(ErrorCode.OK, apiHotel?.toDomainHotel())
        } catch (e: HttpException) {
            Log.w(TAG, "Hotel $hotelUuid: HTTP ${e.code()}")
            // Only 401 and 403 count as auth errors; any other status, for example 404 or 500, is
            // reported as a network error.
            ApiResult(if (e.code() == 401 || e.code() == 403) ErrorCode.ERROR_AUTH else ErrorCode.ERROR_NETWORK, null)
        } catch (e: JsonParseException) {
            Log.w(TAG, "Hotel $hotelUuid: unreadable answer", e)
            ApiResult(ErrorCode.ERROR_PARSE, null)
        } catch (e: IOException) {
            Log.w(TAG, "Hotel $hotelUuid: ${e.message}")
            ApiResult(ErrorCode.ERROR_NETWORK, null)
        }
}
