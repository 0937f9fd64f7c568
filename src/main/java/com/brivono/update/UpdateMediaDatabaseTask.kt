/*
 * Update step that repairs stored media items: it cleans up sent media first, then gives each item
 * lacking one an upload group id and an upload status, writing each batch back with one updateAll
 * call. Group ids come from UploadGroupIdBuilder, and statuses are mapped from the item's old sync
 * status.
 */
package com.brivono.update

import com.brivono.common.data.SyncItemStatus
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.mypictures.uploads.MediaUploadStatus
import com.brivono.review.funnel.data.UploadGroupIdBuilder

class UpdateMediaDatabaseTask: SuspendTask {

    override suspend fun run() {
        val mediaItemLocalDataSource = CommonAppComponentHolder.get().mediaItemLocalDataSource

        // Cleanup goes first so the two fixes below do not rewrite items it removes.
        cleanupSentMedia(mediaItemLocalDataSource)
        addMissingGroupIds(mediaItemLocalDataSource)
        addMissingUploadStatus(mediaItemLocalDataSource)
    }

    private suspend fun cleanupSentMedia(dataSource: MediaItemLocalDataSource) {
        dataSource.cleanupSentMedia()
    }

    private suspend fun addMissingGroupIds(dataSource: MediaItemLocalDataSource) {
        val itemsWithoutGroupId = dataSource.getItemsWithNullUploadGroupId()
        val updateGroupId = itemsWithoutGroupId.map(::withUploadGroupId)

        // Skips the write when no item lacks a group id.
        if (updateGroupId.isEmpty()) {
            return
        }

        dataSource.updateAll(updateGroupId)
    }

    private suspend fun addMissingUploadStatus(dataSource: MediaItemLocalDataSource) {
        val itemsWithoutStatus = dataSource.getItemsWithNullUploadStatus()
        val updateMediaStatus = itemsWithoutStatus.map(::withUploadStatus)

        if (updateMediaStatus.isEmpty()) {
            return
        }

        dataSource.updateAll(updateMediaStatus)
    }

    private fun withUploadGroupId(mediaItem: MediaItemModel) = mediaItem.copy(
        uploadGroupId = UploadGroupIdBuilder.asGroupingString(mediaItem)
    )

    /**
     * If status is null or parseLong yields null, DRAFT is used, so such an item is stored as the
     * text of CANCELLED.
     */
    private fun withUploadStatus(mediaItem: MediaItemModel) = mediaItem.copy(
        uploadStatus = (mediaItem
            .status?.toLong()
            ?.let { SyncItemStatus.parseLong(it) }
            ?: SyncItemStatus.DRAFT)
        .let(::toUploadStatus)
        .toString()
    )

    /**
     * This when is an expression with no else branch, so a new SyncItemStatus value will not
     * compile until it is mapped here.
     */
    private fun toUploadStatus(syncStatus: SyncItemStatus) = when(syncStatus) {
        SyncItemStatus.DRAFT,
        SyncItemStatus.UPLOAD,
        SyncItemStatus.FINISHED,
        SyncItemStatus.QUEUED -> MediaUploadStatus.CANCELLED
        SyncItemStatus.WAITING,
        SyncItemStatus.INACTIVE,
        SyncItemStatus.ACTIVE,
        SyncItemStatus.DELETED,
        SyncItemStatus.HIDDEN,
        SyncItemStatus.INCOMPLETE -> MediaUploadStatus.FINISHED
        SyncItemStatus.FAILED -> MediaUploadStatus.ERROR
    }
}
