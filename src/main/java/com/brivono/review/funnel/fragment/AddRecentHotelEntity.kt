/*
 * Suspends while it hands the given hotel model to ContentStorage's recent-hotel list.
 */
package com.brivono.review.funnel.fragment

import com.brivono.common.db_old_helper.ContentStorage
import com.brivono.common.local_datasource.model.HotelModel

internal suspend fun addRecentHotelEntity(hotelEntity: HotelModel) {
    ContentStorage.addRecentHotel(hotelEntity)
}
