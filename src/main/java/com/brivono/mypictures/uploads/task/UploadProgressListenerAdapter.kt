/*
 * No-op implementation of every UploadProgressListener callback, open so a subclass overrides only
 * the events it needs.
 */
package com.brivono.mypictures.uploads.task

import com.brivono.common.data.Result
import com.brivono.common.local_datasource.model.MediaItemModel

open class UploadProgressListenerAdapter : UploadProgressListener {
    override fun started(items: List<MediaItemModel>) {}
    override fun uploadingItem(item: MediaItemModel, index: Int, total: Int) {}
    override fun itemUploaded(item: MediaItemModel, index: Int, total: Int) {}
    override fun uploadingMetaData() {}
    override fun finalizing() {}
    override fun finished(result: Result<List<MediaItemModel>, UploadError>) {}
}
