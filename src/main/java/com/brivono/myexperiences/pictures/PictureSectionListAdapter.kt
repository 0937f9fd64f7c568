/*
 * Feeds a RecyclerView with picture cells, optionally followed by one trailing "show all" cell.
 * updateData replaces the list and the flag together and rebinds everything. The view type is the
 * layout id itself, so onCreateViewHolder can inflate it directly.
 */
package com.brivono.myexperiences.pictures

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.extensions.inflate
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.myexperiences.R
import com.brivono.mypictures.model.PictureData
import com.brivono.mypictures.ui.PictureDataViewHolder

class PictureSectionListAdapter(
        imageSelector: ImageSourceProvider<in PictureData>,
        private val onPictureClick: (pictureData: PictureData) -> Unit,
        private val onItemShowAllClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Unchecked cast that narrows the `in PictureData` projection to the plain type handed to
     * PictureDataViewHolder; nothing is checked at runtime.
     */
    private val imageSelector = imageSelector as ImageSourceProvider<PictureData>
    private var pictures: List<PictureData> = emptyList()
    private var addShowAllItem: Boolean = false

    fun updateData(newPictures: List<PictureData>, newShowAll: Boolean) {
        pictures = newPictures
        addShowAllItem = newShowAll
        notifyDataSetChanged()
    }

    /**
     * Only a position past the end of the list is picked here: with 3 pictures, positions 0 to 2
     * are pictures and position 3 is the show-all cell.
     */
    override fun getItemViewType(position: Int): Int = when {
        pictures.getOrNull(position) != null -> R.layout.my_experiences_picture_item
        else -> R.layout.show_all_pictures_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.my_experiences_picture_item -> PictureDataViewHolder(parent.inflate(viewType, false), imageSelector, onPictureClick)
        R.layout.show_all_pictures_item -> ShowMorePicturesViewHolder(parent.inflate(viewType, false), onItemShowAllClick)
        else -> throw IllegalArgumentException("Not supported view type $viewType")
    }

    /**
     * The show-all position has no picture, so its holder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        pictures.getOrNull(position)?.let {
            (holder as PictureDataViewHolder).bind(it)
        }
    }

    /**
     * The show-all cell takes one extra slot: 3 pictures plus the flag give 4 items.
     */
    override fun getItemCount(): Int = if (addShowAllItem) pictures.size + 1 else pictures.size

}
