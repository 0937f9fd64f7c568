/*
 * Builds per-upload-group summaries from locally stored media item records and deletes those
 * records by group or by finished status. Records are grouped by upload group id, and each group's
 * hotel is loaded through the hotel source. Counts of each upload status then set the group's
 * overall status and progress. Statuses are stored as strings, so they must equal the toString of
 * MediaUploadStatus values.
 */
package com.brivono.mypictures.uploads

import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.local_datasource.model.MediaItemModel

class MyUploadsRepository {

    /**
     * Both dependencies are read from CommonAppComponentHolder at construction, so the holder must
     * be set up before this repository is created.
     */
    private val mediaItemLocalDataSource: MediaItemLocalDataSource = CommonAppComponentHolder.get().mediaItemLocalDataSource
    private val hotelSource: HotelSource = CommonAppComponentHolder.get().hotelSource

    suspend fun deleteMedia(group: UploadGroupItem) {
        val mediaToDelete = mediaItemLocalDataSource.getByUploadGroupId(group.groupId)
        mediaItemLocalDataSource.deleteAll(mediaToDelete)
    }

    suspend fun deleteFinished() {
        val finishedMedia = mediaItemLocalDataSource.getByUploadStatus(MediaUploadStatus.FINISHED.toString())
        mediaItemLocalDataSource.deleteAll(finishedMedia)
    }

    suspend fun loadUploads(): List<UploadGroupItem> =
        mediaItemLocalDataSource.getAll()
            .let { groupUploads(it) }

    /**
     * Grouping one group's records gives at most one entry, so this is null when the group has no
     * records, lacks a hotel uuid or its hotel cannot be loaded.
     */
    suspend fun loadUploadGroup(groupId: String): UploadGroupItem? =
        mediaItemLocalDataSource.getByUploadGroupId(groupId).let { groupUploads(it).firstOrNull() }

    // Groups media by upload group; groups without a known group id, hotel uuid or loadable hotel are skipped
    private suspend fun groupUploads(items: List<MediaItemModel>): List<UploadGroupItem> =
            items.groupBy { it.uploadGroupId }
            .entries.mapNotNull { (uploadGroupId, mediaItems) ->
                val hotelUuid = mediaItems.first().hotelUuid

                // Only the first record's hotel uuid stands for the whole group, and other
                // records' uuids are not checked.
                if (uploadGroupId != null && hotelUuid != null) {
                    hotelSource.loadHotel(hotelUuid)?.let { hotelWithModel ->
                        Triple(uploadGroupId, hotelWithModel.localModel, mediaItems)
                    }
                }
                else {
                    null
                }
            }
            .map { (uploadGroupId, hotelModel, media) -> asUploadGroup(uploadGroupId, hotelModel, media) }

    private fun asUploadGroup(uploadGroupId: String, hotelModel: HotelModel, media: List<MediaItemModel>): UploadGroupItem {
        val total = media.size
        val finished = media.count { isUploadFinished(it) }
        // The processed count is UPLOADED plus FINISHED, e.g. 2 finished and 1 uploaded give 3.
        val uploaded = media.count { isUploaded(it) || isUploadFinished(it) }
        val failed = media.count { isUploadFailed(it) }
        val cancelled = media.count { isUploadCancelled(it) }
        // Cancelled outranks error, which outranks progress. With 2 FINISHED, 1 UPLOADING and 1
        // ERROR the result is ERROR. With 3 of 4 finished and no failures it is UPLOADING,
        // whatever the fourth record's status.
        val status = when {
            cancelled > 0 -> UploadGroupItem.Status.CANCELLED
            failed > 0 -> UploadGroupItem.Status.ERROR
            finished == total -> UploadGroupItem.Status.FINISHED
            finished < total -> UploadGroupItem.Status.UPLOADING
            // finished > total should never happen
            else -> UploadGroupItem.Status.ERROR
        }
        // Records with a null id are dropped, and the set merges duplicate ids.
        val mediaIds = media.filter { isUploadFinished(it) || isUploaded(it) }.mapNotNull { it.id }.toSet()
        // Only the first UPLOADING record in list order is reported, or null if there is none.
        val currentlyUploading = media.firstOrNull { isUploading(it) }?.id

        return UploadGroupItem(
            hotelUuid = hotelModel.uuid,
            hotelName = hotelModel.name ?: "",
            status = status,
            groupId = uploadGroupId,
            totalCount = total,
            processedCount = uploaded,
            uploaded = mediaIds,
            uploadingId = currentlyUploading
        )
    }

    private fun isUploadFinished(item: MediaItemModel): Boolean =
        isInUploadState(item, MediaUploadStatus.FINISHED)

    private fun isUploading(item: MediaItemModel): Boolean =
        isInUploadState(item, MediaUploadStatus.UPLOADING)

    private fun isUploaded(item: MediaItemModel): Boolean =
        isInUploadState(item, MediaUploadStatus.UPLOADED)

    private fun isUploadFailed(item: MediaItemModel): Boolean =
        isInUploadState(item, MediaUploadStatus.ERROR)

    private fun isUploadCancelled(item: MediaItemModel): Boolean =
        isInUploadState(item, MediaUploadStatus.CANCELLED)

    /**
     * A record whose status is null or matches no enum value passes none of these checks and
     * counts only toward the total.
     */
    private fun isInUploadState(item: MediaItemModel, state: MediaUploadStatus): Boolean =
        item.uploadStatus == state.toString()
}
