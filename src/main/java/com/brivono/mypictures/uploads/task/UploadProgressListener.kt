/*
 * Callbacks MediaUploadTask makes in one run: started, uploadingItem and itemUploaded per file,
 * uploadingMetaData, finalizing, then finished with the outcome.
 */
package com.brivono.mypictures.uploads.task

import com.brivono.common.data.Result
import com.brivono.common.local_datasource.model.MediaItemModel

interface UploadProgressListener {
    fun started(items: List<MediaItemModel>)
    fun uploadingItem(item: MediaItemModel, index: Int, total: Int)
    fun itemUploaded(item: MediaItemModel, index: Int, total: Int)
    fun uploadingMetaData()
    fun finalizing()
    fun finished(result: Result<List<MediaItemModel>, UploadError>)
}
