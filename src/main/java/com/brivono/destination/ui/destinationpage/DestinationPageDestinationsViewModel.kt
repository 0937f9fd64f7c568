/*
 * Builds a horizontally scrolling row of destinations for the destination page. It sizes each
 * destination's image from the shared item width and a height resource. A source provider picks
 * each destination's first gallery image. An adapter turns each destination into a
 * DestinationItemViewModel bound to the destination_item layout. The adapter goes to
 * HorizontalRecyclerViewConfigurator together with the base class's item distance and end spacing.
 * The properties are initialized in declaration order, so imageSize must stay above
 * imageSourceProvider, and both must stay above configurator.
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

class DestinationPageDestinationsViewModel (
    context: Context,
    val title: String,
    destinationItems: Array<DestinationPageApiClient.DestinationItem>,
    userActions: UserActions?
) : DestinationPageHorizontalScrollViewModel (context) {
    /**
     * The width matches the card width, for example on a 1080px screen with a 600px desired width,
     * min(810, 600) gives 600.
     */
    private val imageSize = MediaSize (
        itemWidth (),
        context.resources.getDimensionPixelSize(R.dimen.destination_item_image_height)
    )

    /**
     * firstOrNull returns null for a destination with no gallery images, which is why the
     * provider's source type is the nullable ImageItem?.
     */
    private val imageSourceProvider: BasicSourceProvider<DestinationPageApiClient.DestinationItem, DestinationPageApiClient.ImageItem?> =
        BasicSourceProvider (
            ImageItemImageSelector (),
            { it.galleryImages.firstOrNull ()},
            imageSize,
            true)

    val configurator = HorizontalRecyclerViewConfigurator (
        DestinationAdapter (
            destinationItems,
            userActions,
            imageSourceProvider,
            itemWidth ()
        ),
        itemDistance = itemDistance (),
        horizontalEndsSpacing = itemsEndsSpacing ()
    )

    /**
     * Clicks reach this interface only when an implementation is passed in, and a null UserActions
     * makes taps do nothing.
     */
    interface UserActions {
        fun destinationClicked (position: Int, item: DestinationPageApiClient.DestinationItem)
    }

    class DestinationAdapter (
        destinations: Array<DestinationPageApiClient.DestinationItem>,
        userActions: UserActions?,

        imageSourceProvider: ImageSourceProvider <in DestinationPageApiClient.DestinationItem>,

        private val desiredItemWidthPx: Int
    ) : SimpleBindingRecyclerAdapter <DestinationPageApiClient.DestinationItem> (
        R.layout.destination_item,
        BR.destination,
        destinations,
        { position, item -> userActions?.destinationClicked (position, item) }
    ) {
        // The constructor takes the provider with in variance, so a provider over any supertype of
        // DestinationItem is accepted. It is cast back to the exact type that
        // DestinationItemViewModel takes.
        @Suppress ("UNCHECKED_CAST")
        private val imageSourceProvider =
            imageSourceProvider as ImageSourceProvider <DestinationPageApiClient.DestinationItem>

        // Passes the same item width used for imageSize, so the item view model and its requested
        // image agree on width.
        override fun makeViewModel (item: DestinationPageApiClient.DestinationItem) =
            DestinationItemViewModel (
                item,
                imageSourceProvider,
                desiredItemWidthPx)
    }
}
