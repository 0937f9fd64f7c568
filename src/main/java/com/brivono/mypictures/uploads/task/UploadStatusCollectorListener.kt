/*
 * Turns listener callbacks into MediaUploadProgress snapshots: each callback updates status,
 * current item or uploaded ids, then passes a fresh snapshot to onStatusUpdate. Ids come from
 * item.id, so items without an id never appear in snapshots.
 */
package com.brivono.mypictures.uploads.task

import com.brivono.common.data.Result
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.mypictures.uploads.MediaUploadStatus

class UploadStatusCollectorListener(
    private val onStatusUpdate: (MediaUploadProgress) -> Unit
) : UploadProgressListener {

    private val allInTask = mutableSetOf<Long>()
    private val uploaded = mutableSetOf<Long>()
    private var currentUpload: Long? = null
    private var status = MediaUploadStatus.WAITING
    private var uploadGroupId = ""

    override fun started(items: List<MediaItemModel>) {
        status = MediaUploadStatus.UPLOADING
        // The group id is taken from the first item that has one.
        uploadGroupId = items.firstOrNull { it.uploadGroupId != null }?.uploadGroupId ?: ""
        for (item in items) {
            item.id?.let { id -> allInTask.add(id) }
        }
        fireUpdate()
    }

    override fun uploadingItem(item: MediaItemModel, index: Int, total: Int) {
        status = MediaUploadStatus.UPLOADING
        currentUpload = item.id
        fireUpdate()
    }

    override fun itemUploaded(item: MediaItemModel, index: Int, total: Int) {
        item.id?.let { uploaded.add(it) }
        // Clearing current between files tells the receiver nothing is in flight until the next
        // uploadingItem.
        currentUpload = null
        fireUpdate()
    }

    override fun uploadingMetaData() {
        status = MediaUploadStatus.UPLOADED
        currentUpload = null
        // Metadata upload starts only after every file succeeded, so uploaded is reset to all ids
        // recorded at start.
        uploaded.clear()
        uploaded.addAll(allInTask)
        fireUpdate()
    }

    override fun finalizing() {
        status = MediaUploadStatus.FINALIZING
        fireUpdate()
    }

    override fun finished(result: Result<List<MediaItemModel>, UploadError>) {
        currentUpload = null
        when (result) {
            is Result.Value -> handleSuccess()
            is Result.Failure -> handleFailure(result.failure)
        }
        fireUpdate()
    }

    private fun handleFailure(it: UploadError) {
        // Cancellation gets its own status; every other UploadError becomes ERROR.
        status = if (it is UploadError.Cancelled) {
            MediaUploadStatus.CANCELLED
        } else {
            MediaUploadStatus.ERROR
        }
    }

    private fun handleSuccess() {
        status = MediaUploadStatus.FINISHED
    }

    private fun fireUpdate() {
        onStatusUpdate(makeStatusSnapshot())
    }

    /**
     * uploaded is copied so a sent snapshot is not changed by later callbacks.
     */
    private fun makeStatusSnapshot(): MediaUploadProgress {
        return MediaUploadProgress(
            uploadGroupId = uploadGroupId,
            status = status,
            current = currentUpload,
            uploaded = uploaded.toSet()
        )
    }
}
