/*
 * Declares the suspend contract for storing and querying media items locally: single and batch
 * writes, lookups by id, upload group or upload status, and a status-threshold cleanup.
 */
package com.brivono.common.local_datasource.media_item

import com.brivono.common.data.SyncItemStatus
import com.brivono.common.local_datasource.model.MediaItemModel

interface MediaItemLocalDataSource {
    suspend fun insertOrReplace(mediaItemModel: MediaItemModel): Long
    /**
     * The id is nullable, so callers may pass an unset id.
     */
    suspend fun getById(id: Long?): MediaItemModel?
    suspend fun getItemsWithNullUploadGroupId(): List<MediaItemModel>
    suspend fun getItemsWithNullUploadStatus(): List<MediaItemModel>
    suspend fun getByUploadGroupId(uploadGroupId: String?): List<MediaItemModel>
    suspend fun getByUploadStatus(uploadStatus: String?): List<MediaItemModel>
    suspend fun getAll(): List<MediaItemModel>
    suspend fun update(mediaItemModel: MediaItemModel)
    suspend fun updateAll(mediaItemModels: List<MediaItemModel>)
    suspend fun delete(mediaItemModel: MediaItemModel)
    suspend fun deleteAll(mediaItemModels: List<MediaItemModel>)
    /**
     * The default is declared here, and overrides inherit it, so a call without an argument uses
     * SyncItemStatus.WAITING.value.
     */
    suspend fun cleanupSentMedia(minStatusValue: Int = SyncItemStatus.WAITING.value)
}
