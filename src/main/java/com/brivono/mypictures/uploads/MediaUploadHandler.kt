/*
 * Contract for queuing and cancelling media uploads by task id.
 */
package com.brivono.mypictures.uploads

import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.mypictures.uploads.task.UploadProgressListener

interface MediaUploadHandler {
  suspend fun enqueueTask(task: UploadTask)
  suspend fun cancelTask(taskId: String, mediaInGroup: List<MediaItemModel>)

  /**
   * The id is compared for duplicates and cancellation, and updateListener becomes the worker's
   * progress listener.
   */
  data class UploadTask(
    val id: String,
    val items: List<MediaItemModel>,
    val updateListener: UploadProgressListener
  )
}
