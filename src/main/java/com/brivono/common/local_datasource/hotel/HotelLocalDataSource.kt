/*
 * Declares suspending operations for a local hotel store: insert or replace, lookups by id, ids or
 * uuid, updates, and favorite and last-viewed lists that can be cleared in bulk.
 */
package com.brivono.common.local_datasource.hotel

import com.brivono.common.local_datasource.model.HotelModel

interface HotelLocalDataSource {
    suspend fun insertOrReplace(hotelModel: HotelModel): Long
    /**
     * Takes a nullable id, and the result is null when nothing is found.
     */
    suspend fun getById(id: Long?): HotelModel?
    suspend fun getByIds(ids: List<Long>): List<HotelModel>
    suspend fun getByUuid(uuid: String): HotelModel?
    suspend fun getLastViewedByUuid(uuid: String): HotelModel?
    suspend fun update(hotelModel: HotelModel)

    suspend fun getFavorites(): List<HotelModel>
    suspend fun getLastViewed(limit: Int): List<HotelModel>

    suspend fun clearLastViewed()
    suspend fun removeAllFavorites()
}
