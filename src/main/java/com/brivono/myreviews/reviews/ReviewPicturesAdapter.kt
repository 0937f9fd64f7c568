/*
 * Feeds a RecyclerView with a flat list of PictureData, creating one ReviewPictureDataViewHolder
 * per item, and every holder shares the adapter's ImageSourceProvider. The whole list is swapped
 * through changeItems, with no diffing.
 */
package com.brivono.myreviews.reviews

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.extensions.inflate
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.mypictures.model.PictureData
import com.brivono.myreviews.R

class ReviewPicturesAdapter(
    private val imageSelector: ImageSourceProvider<in PictureData>
) : RecyclerView.Adapter<ReviewPictureDataViewHolder>(), SingleTypeAdapter<PictureData> {

    private var pictures = listOf<PictureData>()

    override fun changeItems(newItems: List<PictureData>) {
        this.pictures = newItems
        // Every row is rebound after a swap, because the adapter cannot tell which items changed.
        notifyDataSetChanged()
    }

    /**
     * An empty list makes getItemCount zero, so the recycler shows nothing.
     */
    fun clearData() {
        changeItems(listOf())
    }

    override fun getItemCount() = pictures.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReviewPictureDataViewHolder(
            parent.inflate(R.layout.review_picture_item, false),
            imageSelector
        )

    override fun onBindViewHolder(holder: ReviewPictureDataViewHolder, position: Int) {
        holder.bind(pictures[position])
    }

}
