/*
 * Builds a horizontally scrolling gallery of image items with a fixed gallery height. Each item is
 * already an image, so the source provider hands the item straight to ImageItemImageSelector at a
 * full-section-wide size. An adapter wraps each image in a GalleryItemViewModel bound to
 * gallery_item and reports taps to the optional UserActions. The adapter goes to
 * HorizontalRecyclerViewConfigurator. Properties initialize in declaration order, so imageSize and
 * imageSourceProvider must stay above configurator.
 */
package com.brivono.destination.ui.destinationpage

import android.content.Context
import com.brivono.common.ui.binding.SimpleBindingRecyclerAdapter
import com.brivono.common.ui.images.BasicSourceProvider
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.common.ui.images.MediaSize
import com.brivono.destination.BR
import com.brivono.destination.R
import com.brivono.destination.api.DestinationPageApiClient
import com.brivono.destination.images.ImageItemImageSelector

class DestinationPageGalleryViewModel (
    context: Context,
    galleryItems: Array<DestinationPageApiClient.ImageItem>,
    val galleryHeight: Int,
    userActions: UserActions?
) : DestinationPageHorizontalScrollViewModel (context) {
    /**
     * Uses sectionWidth rather than itemWidth, so a gallery image is requested as wide as the
     * whole screen.
     */
    private val imageSize = MediaSize (
        sectionWidth (),
        context.resources.getDimensionPixelSize(R.dimen.gallery_item_image_selector_height)
    )

    /**
     * The identity extractor returns the item itself, since gallery items are ImageItems and need
     * no field lookup.
     */
    private val imageSourceProvider: BasicSourceProvider<DestinationPageApiClient.ImageItem, DestinationPageApiClient.ImageItem?> =
        BasicSourceProvider (
            ImageItemImageSelector (),
            { it },
            imageSize,
            true)

    // Item distance and end spacing keep their defaults; only the snap helper is turned off
    val configurator = HorizontalRecyclerViewConfigurator (
        GalleryItemAdapter (
            galleryItems,
            userActions,
            imageSourceProvider
        ),
        attachSnapHelper = false
    )

    /**
     * With a null UserActions, the click lambda in the adapter does nothing.
     */
    interface UserActions {
        fun imageClicked (position: Int, item: DestinationPageApiClient.ImageItem)
    }

    class GalleryItemAdapter (
        galleryItems: Array<DestinationPageApiClient.ImageItem>,
        userActions: UserActions?,

        imageSourceProvider: ImageSourceProvider <in DestinationPageApiClient.ImageItem>
    ) : SimpleBindingRecyclerAdapter <DestinationPageApiClient.ImageItem> (
        R.layout.gallery_item,
        BR.galleryItemVM,
        galleryItems,
        { position, item -> userActions?.imageClicked (position, item) }
    ) {
        // Narrows the in-variant provider parameter to the exact type GalleryItemViewModel
        // expects.
        @Suppress ("UNCHECKED_CAST")
        private val imageSourceProvider =
            imageSourceProvider as ImageSourceProvider <DestinationPageApiClient.ImageItem>

        // Each image item gets its own view model that shares the one provider.
        override fun makeViewModel (item: DestinationPageApiClient.ImageItem) =
            GalleryItemViewModel (
                item,
                imageSourceProvider
            )
    }
}
