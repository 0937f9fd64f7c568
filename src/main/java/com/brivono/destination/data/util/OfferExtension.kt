/*
 * Fills an offer's display fields by asking the formatter for discount and cashback labels,
 * description text, per-person price and main price text.
 */
package com.brivono.destination.data.util

import com.brivono.common.api.search.model.Offer
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter

fun Offer.populateUiData(
    hotelOfferFormatter: HotelOfferFormatter,
    isUserLoggedIn: Boolean,
    isEligibleForPersonalVoucher: Boolean,
    isCodeEligible: (String) -> Boolean,
): Offer {
    // Returns a copy in which only these four fields are replaced. Each formatter call reads the
    // receiver offer, not the copy being built.
    return copy(
        visibleDiscountLabels = hotelOfferFormatter.offerDiscountAndCashbackLabels(
            offer = this,
            isUserLoggedIn = isUserLoggedIn,
            isEligibleForPersonalVoucher = isEligibleForPersonalVoucher,
            isCodeEligible = isCodeEligible,
        ),
        descriptionText = hotelOfferFormatter.descriptionText(this).toString(),
        secondaryPriceText = hotelOfferFormatter.pricePerPerson(this),
        mainPriceText = hotelOfferFormatter.primaryText(this).toString()
    )
}
