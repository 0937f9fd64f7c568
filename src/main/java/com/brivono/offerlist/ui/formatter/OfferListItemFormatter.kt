/*
 * Turns an offer list item's offer into display-ready data: price lines per traveler, merged room
 * price lines, offer labels, a personal voucher restructuring and a text color for price
 * corrections. Traveler prices are the price detail groups followed by the price breakdown entries
 * left after filtering out discount, cashback, logged-in-only and mobile rate types. The promo
 * repository is a top-level value taken from the component holder when this file's code is first
 * used, so that holder must be ready by then.
 */
package com.brivono.offerlist.ui.formatter

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.brivono.common.api.search.model.TravelerPrice
import com.brivono.common.api.search.model.offer.CASHBACK_SPECIAL_TYPES
import com.brivono.common.api.search.model.offer.DISCOUNT_SPECIAL_TYPES
import com.brivono.common.api.search.model.offer.hasPromoLabels
import com.brivono.common.api.search.model.offer.restructurePersonalVoucher
import com.brivono.common.api.search.model.offer.toTravelerPrice
import com.brivono.common.ui.R
import com.brivono.common.util.MPGPriceFormatter
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.PriceBreakdownElement
import com.brivono.mobile.mpgproxy.model.offer.data.PriceCorrection
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.promostar.promoStarService.PromoStarServiceRepository
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder

private val promoStarRepository: PromoStarServiceRepository = PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository

val OfferListItem.travelerPrices: List<TravelerPrice>
    get() = (offer.priceDetailsGroups?.map { it.toTravelerPrice() }.orEmpty()) + includedPrices

val OfferListItem.includedPrices: List<TravelerPrice>
    get() = offer.priceBreakdown.orEmpty().filterNot {
        // These types are removed so that only plain included charges become price lines.
        it.type in DISCOUNT_SPECIAL_TYPES || it.type in CASHBACK_SPECIAL_TYPES || it.type == "LOGGED_IN_ONLY_DEAL_DISCOUNT" || it.type == "MOBILE_RATES"
    }.map {
        it.toTravelPrice()
    }

val OfferListItem.roomPrices: List<TravelerPrice>
    get() {
        val rooms = offer.rooms
        // Rooms with the same type and name are merged into one line with a summed price
        return rooms.groupBy {
            listOf(it.roomType.globalType, it.roomType.subType, it.roomType.additionalType, it.name)
        }.map {
            val roomCountPrefix = it.value.size.let { roomCount -> if (roomCount == 1) "" else "${roomCount}x " }
            val roomName = "$roomCountPrefix${it.value.first().name}"
            val roomPrice = it.value.sumOf { room -> room.roomPrice.amount }
            // The sum uses the first room's currency code and is formatted with 2 decimals.
            val formattedPrice = MPGPriceFormatter.format(roomPrice, it.value.first().roomPrice.currencyCode, 2)
            TravelerPrice(roomName, formattedPrice, false)
        }
    }

fun OfferListItem.offerLabels(): List<OfferLabel> {
    // A null label list becomes an empty list.
    return offer.offerLabels.orEmpty().toList()
}

fun OfferListItem.hasPromoLabels(): Boolean {
    return offerLabels().hasPromoLabels()
}

fun OfferListItem.restructurePersonalVoucher() =
    offer.restructurePersonalVoucher(
        hasPersonalVoucher = promoStarRepository.isUserEligible(),
        isEligibleCode = promoStarRepository::isCodeEligible
    )

fun OfferListItem.getPriceChangedTextColor(context: Context): Int {
    // With no correction the text is white; an upward or downward correction uses the error or
    // success color.
    return when (offer.priceCorrection) {
        null -> Color.WHITE
        PriceCorrection.UP -> ContextCompat.getColor(context, R.color.font_color_error)
        PriceCorrection.DOWN -> ContextCompat.getColor(context, R.color.font_color_success)
    }
}

private fun PriceBreakdownElement.toTravelPrice(): TravelerPrice {
    // A missing label or a price the formatter can't format becomes an empty string.
    return TravelerPrice(label.orEmpty(), MPGPriceFormatter.format(price).orEmpty(), false)
}
