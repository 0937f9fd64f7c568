/*
 * Turns the latest upload progress snapshot into a display status for one item. Callers set the
 * mutable progress field, then call itemStatus once per item, which checks the run-wide status
 * first and then this item's place in the snapshot.
 */
package com.brivono.review.funnel

import com.brivono.mypictures.model.MediaUploadInfoItem
import com.brivono.mypictures.uploads.MediaUploadStatus
import com.brivono.mypictures.uploads.task.MediaUploadProgress

class ItemUploadProgressProvider {

    var progress: MediaUploadProgress? = null

    fun itemStatus(item: MediaUploadInfoItem): MediaUploadStatus {
        val itemId = item.mediaItemEntityId

        val lastUpdated = progress?.status
        // A finished run wins over per-item data, so every item reads FINISHED even if its id is
        // missing from uploaded.
        if (lastUpdated == MediaUploadStatus.FINISHED) {
            return MediaUploadStatus.FINISHED
        }

        return progress?.let { p ->
            when {
                // The item being sent wins over the uploaded list; for example, current = 7 with 7
                // also in uploaded gives UPLOADING.
                p.current == itemId -> MediaUploadStatus.UPLOADING
                p.uploaded.contains(itemId) -> MediaUploadStatus.UPLOADED

                else -> when (lastUpdated) {
                    MediaUploadStatus.ERROR -> MediaUploadStatus.ERROR
                    MediaUploadStatus.CANCELLED -> MediaUploadStatus.CANCELLED
                    MediaUploadStatus.FINISHED -> MediaUploadStatus.FINISHED
                    else -> MediaUploadStatus.WAITING
                }
            }
        } ?: run {
            // With no snapshot, lastUpdated is also null, so this always yields WAITING.
            when (lastUpdated) {
                MediaUploadStatus.ERROR -> MediaUploadStatus.ERROR
                MediaUploadStatus.CANCELLED -> MediaUploadStatus.CANCELLED
                MediaUploadStatus.FINISHED -> MediaUploadStatus.FINISHED
                else -> MediaUploadStatus.WAITING
            }
        }
    }

}
