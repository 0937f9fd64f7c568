/*
 * Fetches the id, name and parents of a set of hotels in one request and returns the hotel list as
 * a Single passed through runOnIo.
 */
package com.brivono.myreviews.reviews.api

import com.brivono.common.api.search.model.ApiHotel
import com.brivono.common.hoteldownload.HotelApiService
import com.brivono.common.util.runOnIo
import io.reactivex.Single
import java.util.Locale

class LoadHotelInfoForReviewsUseCase(private val hotelApiService: HotelApiService) {

    fun loadHotelInfo(hotelUuids: List<String>, locale: Locale): Single<List<ApiHotel>> {
        val hotelListWithTotal = hotelApiService.hotelsRx(
               FIELD_SELECTION,
               hotelUuids.buildFilter(),
               "",
               LIMIT,
               0,
               locale.language
        )

        return hotelListWithTotal.map {
            // A response without items gives an empty list rather than null.
            it.items.orEmpty()
        }.runOnIo()
    }

    companion object {
        private const val FIELD_SELECTION = "id,name,parents"
        private const val LIMIT = 1000

        /**
         * For example, the ids a and b become id:in:a;b.
         */
        private fun List<String>.buildFilter(): String = "id:in:" + this.joinToString(";")
    }
}
