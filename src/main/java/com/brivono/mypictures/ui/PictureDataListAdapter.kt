/*
 * Shows every picture with the same small card layout and one shared image selector. changeItems
 * swaps the list and redraws everything, and each bind hands the picture at that position to the
 * holder.
 */
package com.brivono.mypictures.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.mypictures.databinding.PictureItemBinding
import com.brivono.mypictures.model.PictureData

class PictureDataListAdapter(
    private val imageSelector: ImageSourceProvider<in PictureData>,
    private val onPictureClick: (PictureData) -> Unit,
) : RecyclerView.Adapter<PictureDataViewHolder>(), SingleTypeAdapter<Any> {
    private var pictures = listOf<PictureData>()

    override fun changeItems(newItems: List<Any>) {
        // Replaces the list as a whole, and notifyDataSetChanged rebinds every row without
        // computing a diff.
        pictures = newItems as List<PictureData>
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored because this adapter uses a single layout, so every holder gets the same
     * selector and click callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureDataViewHolder {
        val view =
            PictureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return PictureDataViewHolder(
            view = view,
            imageSelector = imageSelector,
            onClick = onPictureClick,
        )
    }

    override fun getItemCount() = pictures.size

    override fun onBindViewHolder(holder: PictureDataViewHolder, position: Int) {
        holder.bind(pictures[position])
    }
}
