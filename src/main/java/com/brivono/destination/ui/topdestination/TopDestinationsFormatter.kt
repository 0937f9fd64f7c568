/*
 * Turns a TopDestinationItem into display values for one list item: text fields, an image Uri, a
 * localized price, a traveller and duration line, and View visibility constants. Text and
 * visibility come straight from the item's fields. The price and context strings are built from
 * string and plural resources, read through an Application fetched lazily from
 * CommonAppComponentHolder. The image size is chosen from the MediaSize given at construction.
 */
package com.brivono.destination.ui.topdestination

import android.app.Application
import android.net.Uri
import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.R
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSourceProvider
import com.brivono.common.ui.tool.UITools
import com.brivono.common.util.PriceFormatter
import com.brivono.common.util.isNotNullOrEmpty

class TopDestinationsFormatter(private val mediaSize: MediaSize) {

    fun placeholderDrawableId(): Int = R.drawable.hotel_nopicture

    /**
     * Resolved on first access, so the component holder must be ready before cheapestOffer or
     * priceContext runs; the other methods never touch it.
     */
    private val application: Application by lazy { CommonAppComponentHolder.get().application }

    fun name(topDestination: TopDestinationItem): String? {
        return topDestination.name
    }

    fun airTemperature(topDestination: TopDestinationItem): String? {
        return topDestination.airTemp
    }

    fun imageUrl(topDestination: TopDestinationItem): Uri? {
        // The size is picked from the square list sizes to suit mediaSize, and the image is keyed
        // by the item's publicId.
        val size = UuidImageSourceProvider.selectBestSize(mediaSize, MediaSizeHolder.SQUARE_LIST_IMAGES)
        // A null result from provideImage yields a null Uri instead of a parsed one.
        return UuidImageSourceProvider(size, false, TopDestinationItem::publicId)
            .provideImage(topDestination)
            ?.let { Uri.parse(it) }
    }

    fun waterTemperature(topDestination: TopDestinationItem): String? {
        return topDestination.waterTemp
    }

    fun cheapestOffer(topDestination: TopDestinationItem): String? {
        // Formatted with zero decimals; a missing offer or totalPrice leaves price null.
        val price = topDestination.cheapestOffer?.totalPrice?.run {
            PriceFormatter.format(amount, currency, 0)
        }
        // An empty formatted price is treated like a null one, so no label with an empty amount is
        // produced.
        return if (price.isNotNullOrEmpty()) {
            String.format(
                application.getString(R.string.price_text),
                price
            )
        } else null
    }

    fun priceContext(cheapestOffer: Offer?, travellers: List<Travellers>): String {
        // Counts each adult plus each child entry over all groups, e.g. groups (2 adults, 1 child)
        // and (1 adult, no children) give 4; an empty list gives 0.
        val travelerCount = travellers.sumOf { it.adults + it.children.size }

        return preparePriceContextText(cheapestOffer, travelerCount)
    }

    private fun preparePriceContextText(cheapestOffer: Offer?, travelerCount: Int): String {
        // Each argument is a number followed by its plural word; a missing offer counts as 0 days,
        // and that same 0 selects the plural form.
        return String.format(
            application.getString(R.string.price_context_information),
            travelerCount.toString() + " " + application.resources.getQuantityString(
                com.brivono.common.R.plurals.traveller_count,
                travelerCount
            ),
            (cheapestOffer?.duration ?: 0).toString() + " " + application.resources
                .getQuantityString(
                    com.brivono.common.R.plurals.travel_duration_days,
                    cheapestOffer?.duration ?: 0
                )
        )
    }

    fun nameVisibility(topDestination: TopDestinationItem) =
        UITools.visibleOrGone(topDestination.name != null)

    fun airTemperatureVisibility(topDestination: TopDestinationItem) =
        UITools.visibleOrGone(topDestination.airTemp != null)

    fun waterTemperatureVisibility(topDestination: TopDestinationItem) =
        UITools.visibleOrGone(topDestination.waterTemp != null)

    /**
     * Unlike the visibility methods above, which only check for null, this needs both temperatures
     * to be non-blank. A blank value therefore shows its own view but hides the delimiter.
     */
    fun delimiterIconVisibility(topDestination: TopDestinationItem): Int {
        val shouldBeVisible = !topDestination.airTemp.isNullOrBlank() &&
                !topDestination.waterTemp.isNullOrBlank()
        return UITools.visibleOrGone(shouldBeVisible)
    }

    fun hasTemperatureData(topDestination: TopDestinationItem): Boolean {
        // Uses an emptiness check, not a blank check, so a whitespace-only temperature still
        // counts as data.
        return topDestination.airTemp.isNotNullOrEmpty() || topDestination.waterTemp.isNotNullOrEmpty()
    }
}
