/*
 * Shows a list of TravelWithPictures entries in a RecyclerView, one row per entry. A caller
 * replaces the whole list through changeItems or empties it with clearData. Each row holder gets
 * the constructor's click callback, so a picture tap reports both its entry and the picture.
 */
package com.brivono.mypictures.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.mypictures.databinding.TravelWithPicturesItemBinding
import com.brivono.mypictures.model.PictureData
import com.brivono.mypictures.model.TravelWithPictures

class TravelWithPicturesListAdapter(
        private val onPictureClick: (TravelWithPictures, PictureData) -> Unit,
) : RecyclerView.Adapter<TravelWithPicturesViewHolder>(), SingleTypeAdapter<TravelWithPictures> {

    /**
     * Backs getItemCount and onBindViewHolder; it starts empty, so no rows show until changeItems
     * runs.
     */
    private var hotelsWithPictures: List<TravelWithPictures> = listOf()

    override fun changeItems(newItems: List<TravelWithPictures>) {
        notifyDataSetChanged()
        hotelsWithPictures = newItems
    }

    fun clearData() {
        changeItems(emptyList())
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelWithPicturesViewHolder {
        val binding = TravelWithPicturesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TravelWithPicturesViewHolder(binding, onPictureClick)
    }

    override fun getItemCount(): Int = hotelsWithPictures.size

    override fun onBindViewHolder(holder: TravelWithPicturesViewHolder, position: Int) {
        holder.bind(hotelsWithPictures[position])
    }
}
