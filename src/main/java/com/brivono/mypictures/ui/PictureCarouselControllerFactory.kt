/*
 * Chooses and builds the carousel controller for a RecyclerView based on the configured number of
 * rows. A single row gives the linear controller. Any other count gives the two-row grid, with
 * separate image providers for large and small items. Each provider is sized from pixel dimension
 * resources through createPictureDataSourceProvider.
 */
package com.brivono.mypictures.ui

import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.extensions.getInteger
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.mypictures.R
import com.brivono.mypictures.model.PictureData

class PictureCarouselControllerFactory {

    fun createFor(
        recyclerView: RecyclerView,
        onPictureClick: (PictureData) -> Unit
    ): PicturesCarouselController {
        val context = recyclerView.context
        // Being a resource, the row count can differ by device configuration through resource
        // qualifiers.
        val rowCount = context.getInteger(R.integer.travel_pictures_rows_count)
        // Only exactly 1 selects the linear carousel; any other value, including 0 or 3, builds
        // the two-row grid.
        return if (rowCount == 1) {
            createLinearController(recyclerView, onPictureClick)
        } else {
            createGridController(recyclerView, onPictureClick)
        }
    }

    private fun createGridController(
        recyclerView: RecyclerView,
        onPictureClick: (PictureData) -> Unit
    ): GridPicturesCarouselController {
        val context = recyclerView.context
        // The large cells ask for an image sized from the large carousel width and height
        // dimensions.
        val largeImageSelector =
            createPictureDataSourceProvider(
                MediaSize(
                    context.getDimensionPixelSize(R.dimen.picture_large_carousel_width),
                    context.getDimensionPixelSize(R.dimen.picture_large_carousel_height)
                )
            )
        // The small grid cells use the same dimensions as the linear carousel's pictures.
        val smallImageSelector =
            createPictureDataSourceProvider(
                MediaSize(
                    context.getDimensionPixelSize(
                        R.dimen.picture_carousel_width
                    ),
                    context.getDimensionPixelSize(R.dimen.picture_carousel_height)
                )
            )
        return GridPicturesCarouselController(
            recyclerView,
            largeImageSelector,
            smallImageSelector,
            onPictureClick
        )
    }

    private fun createLinearController(
        recyclerView: RecyclerView,
        onPictureClick: (PictureData) -> Unit
    ): LinearPicturesCarouselController {
        val context = recyclerView.context
        val imageSelector =
            createPictureDataSourceProvider(
                MediaSize(
                    context.getDimensionPixelSize(R.dimen.picture_carousel_width),
                    context.getDimensionPixelSize(R.dimen.picture_carousel_height)
                )
            )
        return LinearPicturesCarouselController(recyclerView, imageSelector, onPictureClick)
    }
}
