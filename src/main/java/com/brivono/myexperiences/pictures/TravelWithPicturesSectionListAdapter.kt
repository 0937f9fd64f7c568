/*
 * Lists travel sections, inflating one item layout per section and giving each holder the shared
 * image provider and both callbacks. Every data change goes through the hotelsWithPictureSections
 * setter, whether it comes from direct assignment, changeItems or clearData, so every change ends
 * in notifyDataSetChanged.
 */
package com.brivono.myexperiences.pictures

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.extensions.inflate
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.myexperiences.R
import com.brivono.myexperiences.model.TravelWithPicturesSection
import com.brivono.mypictures.model.PictureData

class TravelWithPicturesSectionListAdapter(
        imageSourceProvider: ImageSourceProvider<in PictureData>,
        private val onPictureClick: (TravelWithPicturesSection, PictureData) -> Unit,
        private val onItemShowAllClick: () -> Unit
) : RecyclerView.Adapter<TravelWithPicturesSectionViewHolder>(), SingleTypeAdapter<Any> {
    /**
     * Unchecked cast that narrows the `in` projection to the exact type the view holder expects.
     */
    private val imageSourceProvider = imageSourceProvider as ImageSourceProvider<PictureData>
    var hotelsWithPictureSections : List<TravelWithPicturesSection> = emptyList()
        set(value) {
            // The field is stored before notifying, so the rebind reads the new list.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Unchecked cast: a list with other element types is accepted here and fails only when an
     * element is read during binding.
     */
    override fun changeItems(newItems: List<Any>) {
        hotelsWithPictureSections = newItems as List<TravelWithPicturesSection>
    }

    fun clearData() {
        hotelsWithPictureSections = emptyList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelWithPicturesSectionViewHolder {
        return TravelWithPicturesSectionViewHolder(
                parent.inflate(R.layout.my_experiences_travel_with_pictures_item, false),
                imageSourceProvider,
                onPictureClick,
                onItemShowAllClick
        )
    }

    override fun getItemCount() = hotelsWithPictureSections.size

    /**
     * Positions always come from getItemCount, so the index stays within the current list.
     */
    override fun onBindViewHolder(holder: TravelWithPicturesSectionViewHolder, position: Int) {
        holder.bind(hotelsWithPictureSections[position])
    }
}
