/*
 * Persists each stage of a media upload into the local store by copying MediaItemModel with a new
 * uploadStatus and, where needed, new sync status and remote fields. prepareForUpload,
 * markAsUploading, markCancelled and applyUploadResult handle items before and after the file
 * upload, while handleMetadataSuccess and applyMetadataRequestFailure settle a batch once the
 * metadata request answers. Every method writes through mediaItemLocalDataSource without reading
 * back, so the passed models decide every other field that gets stored.
 */
package com.brivono.mypictures.uploads.task

import android.util.Log
import com.brivono.common.api.MediaMetaDataApiService
import com.brivono.common.data.Result
import com.brivono.common.data.SyncItemStatus
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.common.util.TAG
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.mypictures.uploads.MediaUploadStatus
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

/**
 * Writes each upload stage into the stored item's uploadStatus and status through the local
 * data source.
 */
class MediaUploadDaoHelper(private val mediaItemLocalDataSource: MediaItemLocalDataSource) {
    suspend fun applyUploadResult(
        mediaItem: MediaItemModel,
        result: Result<String, out Exception>
    ): MediaItemModel? {
        return when (result) {
            is Result.Value -> {
                // Only uploadStatus and cloudinaryId change; the sync status stays as it was until
                // metadata is matched.
                val updatedItem: MediaItemModel = mediaItem.copy(
                    uploadStatus = MediaUploadStatus.UPLOADED.toString(),
                    cloudinaryId = result.value
                )
                mediaItemLocalDataSource.update(updatedItem)
                updatedItem
            }

            is Result.Failure -> {
                applyCloudinaryUploadError(mediaItem, result.failure)
                // Null tells the caller the item was not uploaded; the stored state has already
                // been adjusted for the kind of failure.
                null
            }
        }
    }

    /**
     * One batched write marks every item WAITING; an empty list just passes an empty list to
     * updateAll.
     */
    suspend fun prepareForUpload(mediaItems: List<MediaItemModel>) {
        mediaItemLocalDataSource.updateAll(
            mediaItems.map { mediaItem ->
                mediaItem.copy(uploadStatus = MediaUploadStatus.WAITING.toString())
            }
        )
    }

    suspend fun markAsUploading(medium: MediaItemModel) {
        val updatedItem: MediaItemModel = medium.copy(
            uploadStatus = MediaUploadStatus.UPLOADING.toString()
        )
        mediaItemLocalDataSource.update(updatedItem)
    }

    suspend fun markCancelled(medium: MediaItemModel) {
        val updatedItem: MediaItemModel = medium.copy(
            uploadStatus = MediaUploadStatus.CANCELLED.toString()
        )
        mediaItemLocalDataSource.update(updatedItem)
    }

    /**
     * Batch form that cancels all given items in one updateAll call.
     */
    suspend fun markCancelled(media: List<MediaItemModel>) {
        mediaItemLocalDataSource.updateAll(
            media.map { medium ->
                medium.copy(uploadStatus = MediaUploadStatus.CANCELLED.toString())
            }
        )
    }

    /**
     * The state depends on the failure. A missing file drops the draft, and a cancel only changes
     * uploadStatus. Any other error requeues the item and clears remoteId and cloudinaryId.
     */
    private suspend fun applyCloudinaryUploadError(mediaItem: MediaItemModel, exception: Exception) {
        // The CancellationException branch also catches coroutine cancellation, since Kotlin's
        // CancellationException is an alias of java.util.concurrent's on the JVM.
        when (exception) {
            is FileNotFoundException -> {
                // file missing => delete from draft list
                resetDraft(mediaItem)
            }

            is CancellationException -> {
                markCancelled(mediaItem)
            }

            else -> {
                // cloudinary or backend error => queue again and drop the upload id
                val updatedItem = mediaItem.copy(
                    status = SyncItemStatus.QUEUED.value,
                    remoteId = null,
                    cloudinaryId = null,
                    uploadStatus = MediaUploadStatus.ERROR.toString()
                )
                mediaItemLocalDataSource.update(updatedItem)
            }
        }
    }

    /**
     * Status DELETED with no image or thumbnail links removes the draft, and uploadStatus still
     * ends as ERROR.
     */
    private suspend fun resetDraft(mediaItem: MediaItemModel) {
        val updatedItem = mediaItem.copy(
            status = SyncItemStatus.DELETED.value,
            imageUri = null,
            thumbnailUri = null,
            cloudinaryId = null,
            uploadStatus = MediaUploadStatus.ERROR.toString()
        )
        mediaItemLocalDataSource.update(updatedItem)
    }

    suspend fun handleMetadataSuccess(
        response: MediaMetaDataApiService.ResultPOJO,
        media: List<MediaItemModel>
    ) {
        // Each item is looked up in response.results by its cloudinaryId; an item without one, or
        // whose id the response lacks, is treated as NOT_FOUND.
        val syncedMedia = media.map { mediaItem ->
            val result: MediaMetaDataApiService.ResultPOJO.Result? =
                mediaItem.cloudinaryId?.let { response.results[it] }
            applyMetadataRequestResult(
                mediaItem = mediaItem,
                itemResult = result ?: MediaMetaDataApiService.ResultPOJO.Result(
                    status = MediaMetaDataApiService.UploadStatus.NOT_FOUND,
                    medium = null
                )
            )
        }

        // All items are written together, including NOT_FOUND ones, which get FINISHED but keep
        // their sync status and links.
        mediaItemLocalDataSource.updateAll(syncedMedia)
    }

    private fun applyMetadataRequestResult(mediaItem: MediaItemModel, itemResult: MediaMetaDataApiService.ResultPOJO.Result): MediaItemModel {
        val newCloudinaryId = itemResult.medium?.publicId
        val updatedMediaItem = mediaItem.copy(
            uploadStatus = MediaUploadStatus.FINISHED.toString()
        )
        // Example: status OK with a non-null medium.publicId copies the metadata; status OK with a
        // null medium, or any other status, keeps only the FINISHED uploadStatus.
        return when {
            itemResult.status == MediaMetaDataApiService.UploadStatus.OK && newCloudinaryId != null -> {
                updatedMediaItem.copyCloudinaryMetaData(newCloudinaryId)
            }
            else -> {
                // No cloudinaryId from cloudinary and no metadata from meta-data-api either
                updatedMediaItem
            }
        }
    }

    /**
     * Requeues the whole batch with ERROR but keeps remoteId and cloudinaryId, unlike the upload
     * error path, which clears them.
     */
    suspend fun applyMetadataRequestFailure(media: List<MediaItemModel>) {
        mediaItemLocalDataSource.updateAll(
            media.map { mediaItem ->
                mediaItem.copy(
                    status = SyncItemStatus.QUEUED.value,
                    uploadStatus = MediaUploadStatus.ERROR.toString()
                )
            }
        )
    }

    companion object {
        /**
         * Builds a full-size link and a 150 by 150 thumbnail link from the public id, and derives
         * uuid from its last path segment.
         */
        private fun MediaItemModel.copyCloudinaryMetaData(newCloudinaryId: String): MediaItemModel {
            val webLink = "https://media-cdn.example/$newCloudinaryId"
            val thumbnail = "https://media-cdn.example/w_150,h_150,c_fill,q_80/$newCloudinaryId"
            // uuid is null when the id has no matching segment, and it is stored as null in that
            // case.
            val uuid = newCloudinaryId.extractUuidFromCloudinaryId()
            
            // status goes to WAITING only here, when metadata was found.
            return this.copy(
                status = SyncItemStatus.WAITING.value,
                imageUri = webLink,
                thumbnailUri = thumbnail,
                cloudinaryId = newCloudinaryId,
                uuid = uuid
            )
        }

        private fun String.extractUuidFromCloudinaryId(): String? {
            // Example: "folder/sub/X" gives "X", which is kept only if it matches
            // UUID_PATTERN_COMPILED; an id with no slash yields null rather than the whole id.
            val index = lastIndexOf("/")
            val result =
                if (index >= 0) {
                    // +1 to skip the separator
                    substring(index + 1)
                } else {
                    null
                }
            return try {
                // matches() requires the pattern to cover the whole segment, not just part of it.
                if (result != null && WebLinkParsers.UUID_PATTERN_COMPILED.matcher(result).matches()) result else null
            } catch (exception: IllegalStateException) {
                Log.e(this@Companion.TAG, "extractUuidFromCloudinaryId: ${exception.message}")
                null
            }
        }

    }
}
