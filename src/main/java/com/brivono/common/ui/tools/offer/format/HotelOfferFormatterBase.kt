/*
 * Supplies the price parts of HotelOfferFormatter that variants share, and leaves descriptions,
 * labels and the strike-through price to subclasses. Prices are formatted without fraction digits.
 * The total is made bold with a span. The per-person text puts the formatted total into a string
 * resource, which is then parsed as HTML into an AnnotatedString. Subclasses build their summary
 * through formatOfferSummaryBase, which reads the same Context.
 */
package com.brivono.common.ui.tools.offer.format

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.Price
import com.brivono.common.ui.R
import com.brivono.common.util.PriceFormatter

abstract class HotelOfferFormatterBase(protected val context: Context) : HotelOfferFormatter {

    override fun primaryText(offer: Offer): CharSequence {
        // A missing total price gives an empty text rather than null.
        return when (val price = offer.totalPrice) {
            null -> ""
            else -> formatTotalPrice(price)
        }
    }

    override fun secondaryText(offer: Offer, isMapView: Boolean): AnnotatedString {
        return when (val price = offer.pricePerPerson) {
            null -> AnnotatedString("")
            else -> formatPricePerPerson(price, isMapView)
        }
    }

    override fun pricePerPerson(offer: Offer): String {
        return when (val pricePerPerson = offer.pricePerPerson) {
            null -> ""
            else -> {
                // Falls back to an empty string when PriceFormatter returns null.
                PriceFormatter.format(pricePerPerson.amount, pricePerPerson.currency, 0) ?: ""
            }
        }
    }

    private fun formatTotalPrice(price: Price): CharSequence {
        val priceText = PriceFormatter.format(price.amount, price.currency, 0)
        val spannablePriceText = SpannableStringBuilder(priceText)
        // Bold covers the whole text from index 0 to its length; EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge unstyled.
        spannablePriceText.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                0,
                priceText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannablePriceText
    }

    private fun formatPricePerPerson(price: Price, isMapView: Boolean): AnnotatedString {
        return AnnotatedString.fromHtml(
            htmlString = personPriceText(price, isMapView),
        )
    }

    /**
     * The map view uses its own resource, and both resources receive the formatted price as their
     * argument.
     */
    private fun personPriceText(price: Price, isMapView: Boolean): String {
        return context.getString(
            if (isMapView) R.string.hotel_offer_detail_description_price_per_person_map_view
            else R.string.hotel_offer_detail_description_price_per_person,
            formatTotalPrice(price)
        )
    }

    /**
     * Picks the hotel-only or the package summary resource. Both take the day count and the
     * matching plural noun, e.g. 7 and the noun form for seven days.
     */
    protected fun formatOfferSummaryBase(
        days: Int,
        daysNoun: String,
        hotelOnlyOffer: Boolean,
    ): String {
        return if (hotelOnlyOffer) {
            context.getString(
                R.string.hotel_offer_detail_description_summary_hotel_only,
                days,
                daysNoun
            )
        } else {
            context.getString(
                R.string.hotel_offer_detail_description_summary_package,
                days,
                daysNoun
            )
        }
    }
}
