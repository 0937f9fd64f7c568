/*
 * Stores filter-settings rows and reads back the one with the newest timestamp. getLatest reads it
 * once, and latestFilterAsFlow re-emits it whenever the table changes. Both use the same query, so
 * their results agree.
 */
package com.brivono.common.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brivono.common.db_room.entity.FilterSettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FilterSettingsDao {

    @Query("SELECT * FROM filter_settings ORDER BY timestamp DESC LIMIT 1")
    fun latestFilterAsFlow(): Flow<FilterSettingsEntity?>

    /**
     * REPLACE deletes any row whose key clashes, then inserts the new row and returns its rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(filterSettingsEntity: FilterSettingsEntity): Long

    @Query("SELECT * FROM filter_settings ORDER BY timestamp DESC LIMIT 1")
    suspend fun getLatest(): FilterSettingsEntity?

    @Query("SELECT * FROM filter_settings WHERE id = :id")
    suspend fun getById(id: Long): FilterSettingsEntity?

    @Update
    suspend fun update(settings: FilterSettingsEntity)

    /**
     * After this, getLatest returns null and the Flow emits null.
     */
    @Query("DELETE FROM filter_settings")
    suspend fun clearData()
}
