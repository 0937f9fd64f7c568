/*
 * Stores review rows and selects or removes them by upload_status. fetchDrafts returns up to limit
 * rows whose status is in a given list, and cleanupSentReviews deletes rows at or above a
 * threshold. Single rows are removed either by id or by the entity's primary key.
 */
package com.brivono.common.db_room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brivono.common.db_room.entity.ReviewEntity

@Dao
interface ReviewDao {

    /**
     * Returns the new rowid, after REPLACE has removed any row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(reviewEntity: ReviewEntity): Long

    @Query("DELETE FROM reviews WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Delete
    suspend fun delete(reviewEntity: ReviewEntity)

    @Query("SELECT * FROM reviews")
    suspend fun getAll(): List<ReviewEntity>

    @Query("SELECT * FROM reviews WHERE id = :id")
    suspend fun getById(id: Long): ReviewEntity?

    @Query("SELECT * FROM reviews WHERE upload_status IN (:statusList) LIMIT :limit")
    suspend fun fetchDrafts(statusList: List<Int>, limit: Int): List<ReviewEntity>

    @Update
    suspend fun update(reviewEntity: ReviewEntity)

    /**
     * With minStatusValue 3, reviews at status 3 or higher are deleted, and NULL-status rows
     * remain.
     */
    @Query("DELETE FROM reviews WHERE upload_status >= :minStatusValue")
    suspend fun cleanupSentReviews(minStatusValue: Int)
}
