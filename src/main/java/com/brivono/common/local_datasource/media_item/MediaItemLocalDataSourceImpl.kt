package com.brivono.common.local_datasource.media_item

import com.brivono.common.db_room.dao.MediaItemDao
import com.brivono.common.local_datasource.mapper.toDomainModel
import com.brivono.common.local_datasource.mapper.toEntity
import com.brivono.common.local_datasource.model.MediaItemModel

/**
 * Implementation of MediaItemLocalDataSource that uses MediaItemDao to access the database
 */
class MediaItemLocalDataSourceImpl(
    private val mediaItemDao: MediaItemDao
) : MediaItemLocalDataSource {
    /**
     * Insert or replace a media item in the database
     * @param mediaItemModel The media item model to insert or replace
     * @return The value returned by the DAO for the inserted item
     */
    override suspend fun insertOrReplace(mediaItemModel: MediaItemModel): Long =
        mediaItemDao.insertOrReplace(mediaItemModel.toEntity())

    /**
     * Get a media item by its ID
     * @param id The ID of the media item to get
     * @return The media item model, or null if not found
     */
    override suspend fun getById(id: Long?): MediaItemModel? =
        if (id == null) null
        else mediaItemDao.getById(id)?.toDomainModel()

    /**
     * Get items with null upload group ID
     * @return List of media item models with null upload group ID
     */
    override suspend fun getItemsWithNullUploadGroupId(): List<MediaItemModel> =
        mediaItemDao.getItemsWithNullUploadGroupId().map { it.toDomainModel() }

    /**
     * Get items with null upload status
     * @return List of media item models with null upload status
     */
    override suspend fun getItemsWithNullUploadStatus(): List<MediaItemModel> =
        mediaItemDao.getItemsWithNullUploadStatus().map { it.toDomainModel() }

    override suspend fun getByUploadGroupId(uploadGroupId: String?): List<MediaItemModel> =
        mediaItemDao.getByUploadGroupId(uploadGroupId).map { it.toDomainModel() }

    /**
     * A null uploadStatus is likewise passed straight through to the DAO.
     */
    override suspend fun getByUploadStatus(uploadStatus: String?): List<MediaItemModel> =
        mediaItemDao.getByUploadStatus(uploadStatus).map { it.toDomainModel() }

    /**
     * Get all media items
     * @return List of all media item models
     */
    override suspend fun getAll(): List<MediaItemModel> =
        mediaItemDao.getAll().map { it.toDomainModel() }

    /**
     * Update a media item
     * @param mediaItemModel The media item model to update
     */
    override suspend fun update(mediaItemModel: MediaItemModel) {
        mediaItemDao.update(mediaItemModel.toEntity())
    }

    /**
     * Update multiple media items
     * @param mediaItemModels List of media item models to update
     */
    override suspend fun updateAll(mediaItemModels: List<MediaItemModel>) {
        // All models are converted to entities before a single DAO call. An empty list is
        // forwarded as an empty list.
        mediaItemDao.updateAll(mediaItemModels.map { it.toEntity() })
    }

    /**
     * Delete a media item
     * @param mediaItemModel The media item model to delete
     */
    override suspend fun delete(mediaItemModel: MediaItemModel) {
        mediaItemDao.delete(mediaItemModel.toEntity())
    }

    /**
     * Delete multiple media items
     * @param mediaItemModels List of media item models to delete
     */
    override suspend fun deleteAll(mediaItemModels: List<MediaItemModel>) {
        // Same conversion as updateAll, so the whole batch reaches the DAO in one call.
        mediaItemDao.deleteAll(mediaItemModels.map { it.toEntity() })
    }

    /**
     * No default is declared here because Kotlin forbids repeating it in an override. Calls
     * through either type use SyncItemStatus.WAITING.value from the interface, and the value is
     * passed to the DAO unchanged.
     */
    override suspend fun cleanupSentMedia(minStatusValue: Int) {
        mediaItemDao.cleanupSentMedia(minStatusValue)
    }
}
