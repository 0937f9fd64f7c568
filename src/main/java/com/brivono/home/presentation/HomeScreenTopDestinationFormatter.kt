/*
 * Turns a TopDestinationItem into display values for a home screen card: an image URI, the name,
 * temperatures, a formatted cheapest price and a price context line. Image URLs come from a
 * UuidImageSourceProvider that is keyed by the item's publicId, at a size chosen for the given
 * MediaSize. The price strings are built from the string and plural resources of the Application,
 * which is taken from the common component holder.
 */
package com.brivono.home.presentation

import android.app.Application
import android.net.Uri

import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.Price
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.R
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSourceProvider
import com.brivono.common.util.PriceFormatter
import com.brivono.common.util.isNotNullOrEmpty

class HomeScreenTopDestinationFormatter(private val mediaSize: MediaSize) {

    /**
     * Resolved lazily, so the component holder is first queried when a string is formatted, not
     * when the formatter is constructed.
     */
    private val application: Application by lazy {
        CommonAppComponentHolder.get().application
    }

    private val mainImageSourceProvider = UuidImageSourceProvider<TopDestinationItem>(
        UuidImageSourceProvider.selectBestSize(mediaSize, MediaSizeHolder.SQUARE_LIST_IMAGES),
        false
    ) { it.publicId }

    fun imageUrl(topDestination: TopDestinationItem): Uri? = mainImageSourceProvider.provideImage(topDestination)?.let { Uri.parse(it) }

    fun name(topDestination: TopDestinationItem) = topDestination.name

    fun airTemperature(topDestination: TopDestinationItem) = topDestination.airTemp

    fun waterTemperature(topDestination: TopDestinationItem) = topDestination.waterTemp

    fun hasTemperatureData(topDestination: TopDestinationItem): Boolean = topDestination.airTemp.isNotNullOrEmpty() || topDestination.waterTemp.isNotNullOrEmpty()

    /**
     * Yields null when there is no cheapest offer, no total price or an empty formatted price;
     * otherwise the formatted amount is inserted into the price_text template.
     */
    fun cheapestOffer(topDestination: TopDestinationItem): String? = topDestination.cheapestOffer?.totalPrice?.format()
        .takeIf { it.isNotNullOrEmpty() }
        ?.let {
            val priceTemplate = application.getString(R.string.price_text)
            String.format(priceTemplate, it)
        }

    /**
     * The traveller count sums adults and children over all entries: one entry with 2 adults and 1
     * child plus one with 1 adult gives 4. A null offer gives a duration of 0.
     */
    fun priceContext(cheapestOffer: Offer?, travellers: List<Travellers>): String = preparePriceContextText(
        duration = cheapestOffer?.duration ?: 0,
        travellerCount = travellers.sumBy { it.adults + it.children.count() }
    )

    fun placeholderDrawableId(): Int = R.drawable.hotel_nopicture

    private fun Price.format() = PriceFormatter.format(
        amount,
        currency,
        0
    )

    private fun preparePriceContextText(duration: Int, travellerCount: Int): String {
        // Each count is written as the number followed by the plural form chosen for that count,
        // traveller part first and duration second, in the order the template receives them.
        val formatParams = arrayOf(
            "$travellerCount " + application.resources.getQuantityString(com.brivono.common.R.plurals.traveller_count, travellerCount),
            "$duration " + application.resources.getQuantityString(com.brivono.common.R.plurals.travel_duration_days, duration)
        )
        val priceContextTemplate = application.getString(R.string.price_context_information)
        return String.format(priceContextTemplate, *formatParams)
    }
}
