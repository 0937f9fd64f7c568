/*
 * Shows a list of pictures in which the first numberOfLargeItems positions get the large card
 * layout and the large image selector, and the rest get the small ones. The view type returned by
 * getItemViewType picks both the binding to inflate and the ImageSourceProvider given to the new
 * holder. Changing the items or the large count redraws the whole list.
 */
package com.brivono.mypictures.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.mypictures.databinding.PictureItemBinding
import com.brivono.mypictures.databinding.PictureLargeItemBinding
import com.brivono.mypictures.model.PictureData

class DualSizePictureDataListAdapter(
    private val largeImageSelector: ImageSourceProvider<in PictureData>,
    private val smallImageSelector: ImageSourceProvider<in PictureData>,
    private val onPictureClick: (PictureData) -> Unit
) : RecyclerView.Adapter<PictureDataViewHolder>(), SingleTypeAdapter<Any> {
    /**
     * Number of leading positions shown large. For example, with 3 and 10 pictures, positions 0–2
     * are LARGE (1) and 3–9 are SMALL (2). A value at or above the item count makes every item
     * large, and 0 or less makes every item small. The setter redraws everything so that existing
     * holders are re-created with the new types.
     */
    var numberOfLargeItems = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var pictures = listOf<PictureData>()

    override fun changeItems(newItems: List<Any>) {
        // Replaces the list as a whole, and notifyDataSetChanged rebinds every row without
        // computing a diff.
        pictures = newItems as List<PictureData>
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < numberOfLargeItems) {
            ViewType.LARGE.value
        } else {
            ViewType.SMALL.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureDataViewHolder {
        val view: CardView = if (viewType == ViewType.LARGE.value) {
            PictureLargeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        } else {
            PictureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        }
        return PictureDataViewHolder(
            view = view,
            imageSelector = selectImageSelector(viewType),
            onClick = onPictureClick
        )
    }

    /**
     * A holder keeps this selector for its whole life, so the image size is fixed per view type
     * and not per position.
     */
    private fun selectImageSelector(viewType: Int): ImageSourceProvider<in PictureData> {
        return if (viewType == ViewType.LARGE.value) {
            largeImageSelector
        } else {
            smallImageSelector
        }
    }

    override fun getItemCount() = pictures.size

    override fun onBindViewHolder(holder: PictureDataViewHolder, position: Int) {
        holder.bind(pictures[position])
    }

    enum class ViewType(val value: Int) {
        LARGE(1),
        SMALL(2);
    }
}
