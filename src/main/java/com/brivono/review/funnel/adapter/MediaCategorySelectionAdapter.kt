/*
 * Binds each media upload item to a row view model that shows its image, title and matched
 * category, and forwards row actions to one shared handler. A full bind builds a fresh view model
 * for the position. When allItemsCategorized changes, a payload rebind only updates the finished
 * flag on view models already bound, without recreating them.
 */
package com.brivono.review.funnel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.api.media.MediaCategory
import com.brivono.databinding.MediaFunnelCategorySelectionItemBinding
import com.brivono.mypictures.model.MediaUploadInfoItem
import com.brivono.review.funnel.viewmodel.ImageCategorySelectionItemViewModel

class MediaCategorySelectionAdapter(
    private val context: Context,
    private val items: List<MediaUploadInfoItem>,
    private val itemUserActions: ImageCategorySelectionItemViewModel.UserActions
) : RecyclerView.Adapter<MediaCategorySelectionAdapter.MediumViewHolder>() {

    companion object {
        const val PAYLOAD_ALL_CATEGORIZED = "PAYLOAD_ALL_CATEGORIZED"
    }

    /**
     * A real change notifies every row with the payload, so the rows take the partial rebind path.
     * Setting the same value again sends no notification.
     */
    var allItemsCategorized: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyItemRangeChanged(0, itemCount, PAYLOAD_ALL_CATEGORIZED)
            }
        }

    override fun getItemId(position: Int): Long = items[position].id

    private fun makeViewModelForPosition(position: Int): ImageCategorySelectionItemViewModel {
        val item = items[position]
        // Compares the item's stored category with each MediaCategory legacy id. If none matches,
        // the category is null.
        val category = MediaCategory.values().firstOrNull { it.legacyId == item.category }
        return ImageCategorySelectionItemViewModel(
            context, item.localUri, category, item.title, itemUserActions
        ).apply {
            categorizationFinished = allItemsCategorized
        }
    }

    override fun onBindViewHolder(
        holder: MediumViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With any payload, this only copies the current flag into the bound view model. With no
        // payloads, the base call runs the full two-argument bind.
        if (payloads.isNotEmpty()) {
            holder.binding.imageVM?.categorizationFinished = allItemsCategorized
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: MediumViewHolder, position: Int) {
        holder.bind(makeViewModelForPosition(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediumViewHolder {
        val binding = MediaFunnelCategorySelectionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MediumViewHolder(binding)
    }

    override fun getItemCount() = items.size

    class MediumViewHolder(val binding: MediaFunnelCategorySelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ImageCategorySelectionItemViewModel) {
            binding.imageVM = viewModel
        }
    }
}
