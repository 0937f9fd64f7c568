/*
 * Fans each upload progress event out to every registered listener, in the order they were added.
 * Callers register listeners through addListener, which can be chained, and then pass this object
 * wherever a single UploadProgressListener is expected.
 */
package com.brivono.mypictures.uploads

import com.brivono.common.data.Result
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.mypictures.uploads.task.UploadError
import com.brivono.mypictures.uploads.task.UploadProgressListener
import java.util.concurrent.CopyOnWriteArrayList

class CompositeUploadProgressListener : UploadProgressListener {

    /**
     * Each informAll loop walks a snapshot of this list, so a listener added during a loop waits
     * for the next event.
     */
    private val listeners: CopyOnWriteArrayList<UploadProgressListener> = CopyOnWriteArrayList()

    /**
     * Duplicates are kept, so a listener added twice hears every event twice.
     */
    fun addListener(listener: UploadProgressListener): CompositeUploadProgressListener {
        listeners.add(listener)
        return this
    }

    override fun started(items: List<MediaItemModel>) = informAll { started(items) }
    override fun uploadingItem(item: MediaItemModel, index: Int, total: Int) = informAll { uploadingItem(item, index, total) }
    override fun itemUploaded(item: MediaItemModel, index: Int, total: Int) = informAll { itemUploaded(item, index, total) }
    override fun uploadingMetaData() = informAll { uploadingMetaData() }
    override fun finalizing() = informAll { finalizing() }
    override fun finished(result: Result<List<MediaItemModel>, UploadError>) = informAll { finished(result) }

    /**
     * If a listener throws, the exception propagates and the listeners after it in the list miss
     * that event.
     */
    private fun informAll(action: UploadProgressListener.() -> Unit) {
        for (listener in listeners) {
            action(listener)
        }
    }
}
