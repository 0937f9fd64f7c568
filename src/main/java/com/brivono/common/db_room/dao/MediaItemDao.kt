/*
 * Tracks media items through upload. Rows are written with insertOrReplace or update, grouped by
 * upload_group_id, read back oldest first by timestamp, and deleted once their upload_status
 * reaches a threshold. The status parameter is a String when selecting but an Int when cleaning
 * up.
 */
package com.brivono.common.db_room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brivono.common.db_room.entity.MediaItemEntity

@Dao
interface MediaItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(mediaItemEntity: MediaItemEntity): Long

    @Update
    suspend fun update(mediaItemEntity: MediaItemEntity)

    @Delete
    suspend fun delete(mediaItemEntity: MediaItemEntity)

    /**
     * Each entity is matched by primary key, and entities with no stored row are skipped.
     */
    @Delete
    suspend fun deleteAll(mediaItemEntities: List<MediaItemEntity>)

    /**
     * Only rows whose primary keys already exist change. Nothing is inserted.
     */
    @Update
    suspend fun updateAll(mediaItemEntities: List<MediaItemEntity>)

    @Query("SELECT * FROM media_items WHERE id = :id")
    suspend fun getById(id: Long): MediaItemEntity?

    @Query("SELECT * FROM media_items ORDER BY timestamp ASC")
    suspend fun getAll(): List<MediaItemEntity>

    /**
     * A null argument matches no rows, because "= NULL" is never true in SQL.
     * getItemsWithNullUploadGroupId covers those rows.
     */
    @Query("SELECT * FROM media_items WHERE upload_group_id = :uploadGroupId ORDER BY timestamp ASC")
    suspend fun getByUploadGroupId(uploadGroupId: String?): List<MediaItemEntity>

    @Query("SELECT * FROM media_items WHERE upload_group_id IS NULL ORDER BY timestamp ASC")
    suspend fun getItemsWithNullUploadGroupId(): List<MediaItemEntity>

    /**
     * For the same reason, null returns an empty list, and unset statuses come from
     * getItemsWithNullUploadStatus.
     */
    @Query("SELECT * FROM media_items WHERE upload_status = :uploadStatus")
    suspend fun getByUploadStatus(uploadStatus: String?): List<MediaItemEntity>

    @Query("SELECT * FROM media_items WHERE upload_status IS NULL")
    suspend fun getItemsWithNullUploadStatus(): List<MediaItemEntity>

    /**
     * With minStatusValue 3, rows at status 3 or 4 are deleted, while rows at 2 or with NULL
     * status stay.
     */
    @Query("DELETE FROM media_items WHERE upload_status >= :minStatusValue")
    suspend fun cleanupSentMedia(minStatusValue: Int)
}
