/*
 * Builds the list shown on the upload confirmation screen by pairing each upload item with a
 * status from an ItemUploadProgressProvider. `init` stores the items and posts them right away. It
 * also starts a coroutine that loads the upload group from MyUploadsRepository, converts it to a
 * MediaUploadProgress and passes it to `updateProgress`. Callers can also call `updateProgress`
 * directly. Every progress update replaces the provider's progress, then rebuilds and posts the
 * whole list.
 */
package com.brivono.review.funnel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivono.mypictures.model.MediaUploadInfoItem
import com.brivono.mypictures.uploads.MediaUploadStatus
import com.brivono.mypictures.uploads.MyUploadsRepository
import com.brivono.mypictures.uploads.UploadGroupItem
import com.brivono.mypictures.uploads.task.MediaUploadProgress
import com.brivono.review.funnel.ItemUploadProgressProvider
import com.brivono.review.funnel.MediaFunnelConfirmationAdapter

import kotlinx.coroutines.launch

class MediaFunnelConfirmationViewModel : ViewModel() {

    /**
     * Replaced wholesale by `init`; until then `refreshList` maps over an empty list.
     */
    private var uploadItems: List<MediaUploadInfoItem> = emptyList()
    private val myUploadsRepository = MyUploadsRepository()
    private val itemProgressProvider = ItemUploadProgressProvider()

    private val _uploadItemsWithStatuses =
        MutableLiveData<List<MediaFunnelConfirmationAdapter.MediaItemWithStatus>>()

    val uploadItemsWithStatuses: LiveData<List<MediaFunnelConfirmationAdapter.MediaItemWithStatus>> =
        _uploadItemsWithStatuses

    init {
        // Gives observers an empty list before `init` supplies any items.
        _uploadItemsWithStatuses.postValue(emptyList())
    }

    fun init(initialUploadItems: List<MediaUploadInfoItem>, uploadGroupId: String) {
        uploadItems = initialUploadItems
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // its result goes through `updateProgress` even when it is null.
        viewModelScope.launch {
            val progress = loadInitialStatus(uploadGroupId)
            updateProgress(progress)
        }
        // Posts the items immediately with whatever progress the provider holds, without waiting
        // for the load above to finish.
        refreshList()
    }

    fun updateProgress(mediaUploadProgress: MediaUploadProgress?) {
        itemProgressProvider.progress = mediaUploadProgress
        refreshList()
    }

    private fun refreshList() {
        // `postValue` delivers on the main thread, so observers may see only the last of several
        // quick refreshes.
        _uploadItemsWithStatuses.postValue(uploadItems.map { itemWithStatus(it) })
    }

    private fun itemWithStatus(item: MediaUploadInfoItem): MediaFunnelConfirmationAdapter.MediaItemWithStatus {
        return MediaFunnelConfirmationAdapter.MediaItemWithStatus(
            item,
            itemProgressProvider.itemStatus(item)
        )
    }

    private suspend fun loadInitialStatus(uploadGroupId: String): MediaUploadProgress? {
        return myUploadsRepository.loadUploadGroup(uploadGroupId)?.toUploadProgress()
    }

    private fun UploadGroupItem.toUploadProgress() =
        MediaUploadProgress(
            this.groupId,
            this.status.toUploadStatus(),
            this.uploaded,
            this.uploadingId
        )

    /**
     * `when` is used as an expression here and must stay exhaustive, so a new Status value needs
     * its own branch.
     */
    private fun UploadGroupItem.Status.toUploadStatus(): MediaUploadStatus {
        return when (this) {
            UploadGroupItem.Status.UPLOADING -> MediaUploadStatus.UPLOADING
            UploadGroupItem.Status.FINISHED -> MediaUploadStatus.FINISHED
            UploadGroupItem.Status.CANCELLED -> MediaUploadStatus.CANCELLED
            UploadGroupItem.Status.ERROR -> MediaUploadStatus.ERROR
        }
    }
}
