/*
 * Builds the row of a destination's top points of interest, titled with the destination's name.
 * Each POI's own image field feeds the source provider at a size taken from the poi dimension
 * resources. PoiAdapter binds each POI to poi_item through a PoiItemViewModel and forwards taps to
 * the optional UserActions. The adapter goes to HorizontalRecyclerViewConfigurator with the base
 * class spacing. Declaration order matters, because poiItems and imageSourceProvider must exist
 * before configurator is built.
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
import com.brivono.destination.api.DestinationPageData
import com.brivono.destination.images.ImageItemImageSelector

class DestinationPagePoiViewModel (
    context: Context,
    destinationPageData: DestinationPageData,
    userActions: UserActions?
) : DestinationPageHorizontalScrollViewModel (context) {
    /**
     * The !! throws NullPointerException during construction when destinationInfo is null. Because
     * of that, the empty-array fallback below only applies when topPois is null.
     */
    val title = context.getString (
        R.string.destination_page_title_poi,
        destinationPageData.destinationInfo!!.name
    )

    private val poiItems = destinationPageData.destinationInfo?.topPois ?:
        emptyArray <DestinationPageApiClient.PoiItem> ()

    /**
     * The image width comes from poi_item_width, while the row spacing below is computed from
     * itemWidth.
     */
    private val imageSize = MediaSize (
        context.resources.getDimensionPixelSize(R.dimen.poi_item_width),
        context.resources.getDimensionPixelSize(R.dimen.poi_item_image_height)
    )

    /**
     * The explicit lambda parameter type lets BasicSourceProvider's type arguments be inferred
     * without spelling them out.
     */
    private val imageSourceProvider = BasicSourceProvider (
        ImageItemImageSelector (),
        { poi: DestinationPageApiClient.PoiItem -> poi.image },
        imageSize,
        true)

    val configurator = HorizontalRecyclerViewConfigurator (
        PoiAdapter (
            poiItems,
            userActions,
            imageSourceProvider
        ),
        itemDistance = itemDistance (),
        horizontalEndsSpacing = itemsEndsSpacing ()
    )

    interface UserActions {
        fun poiClicked (position: Int, item: DestinationPageApiClient.PoiItem)
    }

    /**
     * The listener is nullable, so a missing UserActions turns taps into no-ops.
     */
    class PoiAdapter (
        poiItems: Array<DestinationPageApiClient.PoiItem>,
        poiClickedListener: UserActions?,

        imageSourceProvider: ImageSourceProvider <in DestinationPageApiClient.PoiItem>
    ) : SimpleBindingRecyclerAdapter <DestinationPageApiClient.PoiItem> (
        R.layout.poi_item,
        BR.poi,
        poiItems,
        { position, item -> poiClickedListener?.poiClicked (position, item) }
    ) {
        // Casts the in-variant provider to the exact type PoiItemViewModel takes.
        @Suppress ("UNCHECKED_CAST")
        private val imageSourceProvider =
            imageSourceProvider as ImageSourceProvider<DestinationPageApiClient.PoiItem>

        override fun makeViewModel (item: DestinationPageApiClient.PoiItem): Any =
            PoiItemViewModel (item, imageSourceProvider)
    }
}
