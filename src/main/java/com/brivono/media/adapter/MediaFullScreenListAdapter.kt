/*
 * Shows paged media items one per full-screen page, each page bound through data binding to a
 * FullscreenPictureViewModel built around the holder's current Medium. Every holder shares one
 * ObservableInt for picture-info visibility, so a single setPictureInfoVisible call updates every
 * bound page at once. View-model callbacks ignore their argument, look up the holder's last bound
 * Medium and adapter position, and forward both to the MediaFullscreenUserActions given to the
 * adapter. Items the paged list has not loaded yet appear as an empty placeholder page with no
 * user actions.
 */
package com.brivono.media.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.media.Medium
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.databinding.PictureFullscreenItemBinding
import com.brivono.common.ui.images.FullScreenImageInfo
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.view.FullscreenPictureViewModel
import com.brivono.media.EmptyFullscreenImageInfo
import com.brivono.media.MediaWithVideosFullscreenImageWrapper
import com.brivono.media.listeners.MediaFullscreenUserActions

class MediaFullScreenListAdapter(
    private val userActions: MediaFullscreenUserActions
) : PagedListAdapter<Medium, MediaFullScreenListAdapter.MediumHolder>(MEDIA_DIFF) {

    /**
     * One instance is passed to every holder this adapter creates, so it holds the visibility for
     * the whole list, starting as VISIBLE.
     */
    private val pictureInfoVisibility = ObservableInt(View.VISIBLE)
    /**
     * Resolved from the component holder the first time a holder is created, not when the adapter
     * is built.
     */
    private val authenticationManager by lazy { CommonAppComponentHolder.get().authenticationManager }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediumHolder {
        val binding = PictureFullscreenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediumHolder(binding, pictureInfoVisibility, userActions, authenticationManager)
    }

    override fun onBindViewHolder(holder: MediumHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bindItem(item)
        } else {
            // getItem returns null for positions the paged list has not loaded yet.
            holder.showPlaceholder()
        }
    }

    fun setPictureInfoVisible(pictureInfoVisible: Boolean) {
        // Writing to the shared observable is enough, because every view model bound so far holds
        // this same instance.
        pictureInfoVisibility.set(UITools.visibleOrGone(pictureInfoVisible))
    }

    class MediumHolder(
        private val binding: PictureFullscreenItemBinding,
        private val pictureInfoVisibility: ObservableInt,
        private val userActions: MediaFullscreenUserActions? = null,
        private val authenticationManager: AuthenticationManager
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set to null while a placeholder is shown, so the callbacks below do nothing for unloaded
         * items.
         */
        var lastBound: Medium? = null

        /**
         * Created once per holder and reused on every rebind, which is why it reads lastBound at
         * click time instead of capturing a medium.
         */
        private val viewUserActions = object : FullscreenPictureViewModel.UserActions {

            override fun playButtonClicked(medium: FullScreenImageInfo) {
                lastBound?.let { userActions?.fullscreenPlayButtonClicked(it, bindingAdapterPosition) }
            }

            override fun reportClicked(medium: FullScreenImageInfo) {
                lastBound?.let { userActions?.fullScreenReportImageClicked(it, bindingAdapterPosition) }
            }

            override fun itemClicked(medium: FullScreenImageInfo) {
                lastBound?.let { userActions?.fullscreenItemClicked(it, bindingAdapterPosition) }
            }
        }

        fun bindItem(item: Medium) {
            lastBound = item
            // A new view model is built on each bind, while the shared visibility and user-action
            // objects are reused.
            binding.setPicture(FullscreenPictureViewModel(MediaWithVideosFullscreenImageWrapper(item), pictureInfoVisibility, viewUserActions, authenticationManager))
        }

        fun showPlaceholder() {
            lastBound = null
            // Passing null user actions means the placeholder page forwards no clicks.
            binding.setPicture(FullscreenPictureViewModel(EmptyFullscreenImageInfo(), pictureInfoVisibility, null, authenticationManager))
        }
    }

    companion object {

        private val MEDIA_DIFF = object : DiffUtil.ItemCallback<Medium>() {

            override fun areItemsTheSame(left: Medium, right: Medium): Boolean {
                return left.id == right.id
            }

            override fun areContentsTheSame(left: Medium, right: Medium): Boolean {
                // Compares through Medium's equals, so any field change with the same id triggers
                // a rebind.
                return left == right
            }
        }
    }
}
