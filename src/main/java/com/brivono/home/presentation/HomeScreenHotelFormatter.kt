/*
 * Builds the strings, drawable ids, visibility flags and image sources that a home-screen hotel
 * card shows, reading Android resources through the given Context. Two image providers are built
 * once at construction, both at the best square list size for the item size. One is keyed by hotel
 * id and the other draws a static map picture as the fallback. The price-context methods add up
 * all travellers and take the offer duration before filling the plural and format resources. No
 * other state is kept between calls.
 */
package com.brivono.home.presentation

import android.content.Context
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.Price
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.ui.R
import com.brivono.common.ui.images.BasicSourceProvider
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.StaticMapPictureSelector
import com.brivono.common.ui.images.UuidImageSourceProvider
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.HotelBadgeProvider
import com.brivono.common.util.PriceFormatter
import java.util.Locale

class HomeScreenHotelFormatter(
        private val context: Context,
        itemSize: MediaSize) {

    /**
     * Main image source, keyed by Hotel::hotelId. The size is picked once from itemSize, so one
     * formatter serves a single card size.
     */
    private val mainImageSourceProvider = UuidImageSourceProvider(
            UuidImageSourceProvider.selectBestSize(itemSize, MediaSizeHolder.SQUARE_LIST_IMAGES),
            false,
            Hotel::hotelId
    )

    /**
     * Fallback source: the hotel is passed through unchanged ({ it }) to a
     * StaticMapPictureSelector, at the same size as the main image.
     */
    private val fallbackImageProvider = BasicSourceProvider<Hotel, Hotel>(
            StaticMapPictureSelector(),
            { it },
            UuidImageSourceProvider.selectBestSize(itemSize, MediaSizeHolder.SQUARE_LIST_IMAGES),
            false
    )

    /**
     * A null name becomes an empty string.
     */
    fun hotelName(hotel: Hotel): String = hotel.name ?: ""

    fun reviewsCountText(hotel: Hotel): String {
        // Groups digits by thousands with dots by reversing the number, chunking it into threes
        // and reversing it back. For example, 1234567 becomes "7654321", then "765.432.1", then
        // "1.234.567".
        val countGroupedByThousand = hotel.reviewCount.toString()
                .reversed()
                .chunked(3)
                .joinToString(".")
                .reversed()
        return context.getString(R.string.hotel_review_count_format, countGroupedByThousand)
    }

    fun destinationText(hotel: Hotel): String {
        // City and region are joined by a space, and either one is dropped when null. If both are
        // null the result is "".
        return listOfNotNull(hotel.city?.name, hotel.region?.name)
                .joinToString(separator = " ")
    }

    fun pictureUrl(hotel: Hotel) = mainImageSourceProvider.provideMainHotelImage(hotel)

    fun fallbackPictureUrl(hotel: Hotel) = fallbackImageProvider.provideImage(hotel)

    fun placeholderDrawableId() = R.drawable.hotel_nopicture

    /**
     * recommendation is read as a fraction and rounded to no decimals, so 0.874 gives "87%". The
     * US locale keeps the decimal handling fixed whatever the device locale.
     */
    fun recommendationRateText(hotel: Hotel) =
            String.format(Locale.US, "%1.0f%%", hotel.recommendation * 100)

    fun favoriteIcon(hotel: Hotel) = when {
        hotel.isFavorite -> com.brivono.favorites.R.drawable.ic_favorite_checked_hotel_list
        else -> com.brivono.favorites.R.drawable.ic_favorite_normal_hotel_list
    }

    /**
     * Visible only when a best offer exists and has a total price; otherwise the views are gone.
     */
    fun totalPriceVisibility(hotel: Hotel) = UITools.visibleOrGone(hotel.bestOffer?.totalPrice != null)

    /**
     * Uses the same rule as the total price, so the context line and the total always show or hide
     * together.
     */
    fun priceContextVisibility(hotel: Hotel) = totalPriceVisibility(hotel)

    /**
     * Empty when there is no offer or no total price, which matches the gone visibility above.
     */
    fun priceTotalText(hotel: Hotel) = hotel.bestOffer?.totalPrice?.let(::format) ?: ""

    fun awardBadge(hotel: Hotel) = HotelBadgeProvider.getAwardBackground(hotel)

    /**
     * Adds adults plus the number of children across all traveller groups. For example, groups (2
     * adults, 1 child) and (1 adult, no children) give 4. A missing offer counts as 0 days.
     */
    fun priceContext(hotel: Hotel, travellers: List<Travellers>): String {
        val totalTravellers = travellers.map { it.adults + it.children.size }.sum()
        return preparePriceContextText(
                hotel.bestOffer?.duration ?: 0,
                totalTravellers
        )
    }

    /**
     * Same result as the Hotel overload but takes the offer directly; the view holder calls this
     * one.
     */
    fun priceContext(bestOffer: Offer?, travellers: List<Travellers>): String {
        val totalTravellers = travellers.map { it.adults + it.children.size }.sum()
        return preparePriceContextText(
                bestOffer?.duration ?: 0,
                totalTravellers
        )
    }

    /**
     * Formats the amount with its currency through PriceFormatter.
     */
    private fun format(price: Price): String = PriceFormatter.format(
            price.amount, price.currency, 0
    )

    /**
     * Each count goes in front of a plural word chosen by that same number, so 2 guests and 7 days
     * give "2 " plus the traveller plural and "7 " plus the day plural. These fill the two slots
     * of price_context_information in that order.
     */
    private fun preparePriceContextText(numberOfDays: Int, numberOfGuests: Int): String {
        val guestsText = numberOfGuests.toString() + " " + context.resources.getQuantityString(
                com.brivono.common.R.plurals.traveller_count, numberOfGuests)
        val durationText = numberOfDays.toString() + " " + context.resources.getQuantityString(
                com.brivono.common.R.plurals.travel_duration_days, numberOfDays)
        return String.format(context.getString(R.string.price_context_information), guestsText, durationText)
    }

}
