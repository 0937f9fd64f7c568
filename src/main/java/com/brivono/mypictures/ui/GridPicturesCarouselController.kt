/*
 * Sets up a two-row horizontal grid carousel. The adapter and the span lookup each hold the
 * large-image count, and setMaximumLargeImages writes both so that a position drawn with the large
 * layout also takes the full column height. The constructor attaches the adapter, the layout
 * manager and the spacing decorations.
 */
package com.brivono.mypictures.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.mypictures.model.PictureData

class GridPicturesCarouselController(
    recyclerView: RecyclerView,
    largeImageSelector: ImageSourceProvider<in PictureData>,
    smallImageSelector: ImageSourceProvider<in PictureData>,
    onPictureClick: (PictureData) -> Unit
) : PicturesCarouselController {
    private val pictureListAdapter: DualSizePictureDataListAdapter
    private val spanSizeLookup: MutableSpanSizeLookup

    override fun setItems(newItems: List<PictureData>) {
        pictureListAdapter.changeItems(newItems)
    }

    override fun setMaximumLargeImages(maxLargeImages: Int) {
        // The lookup is updated first because the adapter setter that follows calls
        // notifyDataSetChanged. The relayout it triggers then reads the new span sizes.
        spanSizeLookup.largeImagesCount = maxLargeImages
        pictureListAdapter.numberOfLargeItems = maxLargeImages
    }

    /**
     * With span count 2 in a horizontal grid, a span size of 2 fills both rows of a column. For
     * example, with largeImagesCount = 2, positions 0 and 1 each take a whole column, and
     * positions 2 and 3 share the next one.
     */
    private class MutableSpanSizeLookup(var largeImagesCount: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position < largeImagesCount) {
                2
            } else {
                1
            }
        }
    }

    init {
        pictureListAdapter =
            DualSizePictureDataListAdapter(largeImageSelector, smallImageSelector, onPictureClick)
        // Starts at 0, so every item is small until setMaximumLargeImages is called.
        spanSizeLookup = MutableSpanSizeLookup(0)
        recyclerView.adapter = pictureListAdapter
        val layoutManager =
            GridLayoutManager(
                recyclerView.context,
                2,
                RecyclerView.HORIZONTAL,
                false
            )
        layoutManager.spanSizeLookup = spanSizeLookup
        recyclerView.layoutManager = layoutManager
        GridCarouselConfigurator().initRecyclerView(recyclerView)
    }
}
