package com.brivono.destination.data.util

import com.brivono.common.api.search.model.Offer
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter

/**
 * Returns a copy with labels, descriptions, per-person price and partner name filled in. Each
 * formatter call gets the receiver, not the partly built copy.
 */
fun Offer.populateUiData(
    hotelOfferFormatter: HotelOfferFormatter,
    isUserLoggedIn: Boolean,
    isEligibleForPersonalVoucher: Boolean,
    isCodeEligible: (Offer) -> Boolean,
): Offer {
    return copy(
        labels = hotelOfferFormatter.offerDiscountAndCashbackLabels(
            offer = this,
            isUserLoggedIn = isUserLoggedIn,
            isEligibleForPersonalVoucher = isEligibleForPersonalVoucher,
            isCodeEligible = isCodeEligible,
        ),
        descriptions = hotelOfferFormatter.descriptionText(this).toString(),
        formattedPricePerPerson = hotelOfferFormatter.pricePerPerson(this),
        partnerName = hotelOfferFormatter.primaryText(this).toString()
    )
}
