/*
 * Persists hotel rows for two lists. Recently viewed hotels are tracked by a nullable
 * last_viewed_date, and favorites by is_favorite stored as 0 or 1. Clearing either list resets
 * that column in place rather than deleting rows, so a hotel can drop out of one list and stay in
 * the other.
 */
package com.brivono.common.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brivono.common.db_room.entity.HotelEntity

@Dao
interface HotelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(hotelEntity: HotelEntity): Long

    @Update
    suspend fun update(hotelEntity: HotelEntity)

    /**
     * Skips rows that were never viewed. With limit 5 and eight viewed hotels, the five newest
     * views come back, newest first.
     */
    @Query("SELECT * FROM hotels WHERE last_viewed_date IS NOT NULL ORDER BY last_viewed_date DESC LIMIT :limit")
    suspend fun getLastViewed(limit: Int): List<HotelEntity>

    /**
     * Several rows may share a uuid. This returns the most recently viewed of them, or null if
     * none has been viewed.
     */
    @Query("SELECT * FROM hotels WHERE uuid == :uuid AND last_viewed_date IS NOT NULL ORDER BY last_viewed_date DESC LIMIT 1")
    suspend fun getLastViewedByUuid(uuid: String): HotelEntity?

    @Query("SELECT * FROM hotels WHERE id = :id")
    suspend fun getById(id: Long): HotelEntity?

    @Query("SELECT * FROM hotels WHERE uuid = :uuid ORDER BY last_viewed_date DESC LIMIT 1")
    suspend fun getByUuid(uuid: String): HotelEntity?

    @Query("SELECT * FROM hotels WHERE is_favorite == 1")
    suspend fun getFavorites(): List<HotelEntity>

    /**
     * Empties the viewing history for all rows at once, so getLastViewed then returns an empty
     * list.
     */
    @Query("UPDATE hotels SET last_viewed_date = NULL")
    suspend fun clearLastViewed()

    @Query("UPDATE hotels SET is_favorite = 0")
    suspend fun removeAllFavorites()

    /**
     * Ids with no row are simply absent from the result, and the result need not follow the order
     * of ids.
     */
    @Query("SELECT * FROM hotels WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<Long>): List<HotelEntity>
}
