/*
 * Lists each selected media item with its upload status in a RecyclerView. The adapter is given
 * whole lists of MediaItemWithStatus pairs, and DiffUtil matches old and new entries by media
 * entity id. A row is rebound when its status changes. Each bind builds a fresh
 * ImageConfirmationItemViewModel from the row's context, item and status and hands it to the data
 * binding.
 */
package com.brivono.review.funnel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivono.databinding.MediaFunnelConfirmationImageItemBinding
import com.brivono.mypictures.model.MediaUploadInfoItem
import com.brivono.mypictures.uploads.MediaUploadStatus
import com.brivono.review.funnel.viewmodel.ImageConfirmationItemViewModel

class MediaFunnelConfirmationAdapter :
    ListAdapter<MediaFunnelConfirmationAdapter.MediaItemWithStatus, MediaFunnelConfirmationAdapter.MediaUploadViewHolder>(UploadDiffer) {

    data class MediaItemWithStatus(val item: MediaUploadInfoItem, val status: MediaUploadStatus)

    class MediaUploadViewHolder(val binding: MediaFunnelConfirmationImageItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        private val context: Context by lazy { binding.root.context }

        fun bind(itemWithStatus: MediaItemWithStatus) {
            // A new view model is made on every bind, so a status change replaces the row's bound
            // model rather than changing it in place.
            binding.imageVM = ImageConfirmationItemViewModel(context, itemWithStatus.item, itemWithStatus.status)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaUploadViewHolder =
        MediaUploadViewHolder(MediaFunnelConfirmationImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MediaUploadViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val UploadDiffer = object : DiffUtil.ItemCallback<MediaItemWithStatus>() {
            override fun areItemsTheSame(item1: MediaItemWithStatus, item2: MediaItemWithStatus): Boolean {
                // Identity is the entity id alone, so the same picture with a new status stays the
                // same row and is updated rather than removed and reinserted.
                return item1.item.mediaItemEntityId == item2.item.mediaItemEntityId
            }

            override fun areContentsTheSame(item1: MediaItemWithStatus, item2: MediaItemWithStatus): Boolean {
                // Only status is compared, so a change to the item's other fields with an
                // unchanged status causes no rebind.
                return item1.status == item2.status
            }

            override fun getChangePayload(oldItem: MediaItemWithStatus, newItem: MediaItemWithStatus): Any? {
                // The same constant payload is returned for every change. Only the two-argument
                // onBindViewHolder is overridden, so the row is still fully rebound.
                return "status"
            }
        }
    }
}
