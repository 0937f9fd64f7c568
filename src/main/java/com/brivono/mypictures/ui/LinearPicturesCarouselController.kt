/*
 * Shows pictures in a single horizontal row, with one image provider for every item. The
 * constructor builds the adapter, sets a horizontal LinearLayoutManager, attaches the adapter and
 * applies the linear spacing and snapping. setItems forwards to the adapter, and the large-image
 * limit has no effect here.
 */
package com.brivono.mypictures.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.mypictures.model.PictureData

class LinearPicturesCarouselController(
    recyclerView: RecyclerView,
    imageSourceProvider: ImageSourceProvider<in PictureData>,
    onPictureClick: (PictureData) -> Unit
) : PicturesCarouselController {
    private val pictureListAdapter: PictureDataListAdapter

    override fun setItems(newItems: List<PictureData>) {
        pictureListAdapter.changeItems(newItems)
    }

    override fun setMaximumLargeImages(maxLargeImages: Int) {
        // empty for linear carousel since in linear carousel all images have the same size
    }

    init {
        pictureListAdapter =
            PictureDataListAdapter(
                imageSourceProvider,
                onPictureClick
            )
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.adapter = pictureListAdapter
        // The decorations are applied after the adapter and layout manager are in place, as in the
        // grid controller.
        LinearCarouselConfigurator().initRecyclerView(recyclerView)
    }
}
