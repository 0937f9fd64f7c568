/*
 * Wraps an Offer as one row of the offer list, with its highlight, availability state and club
 * points. The starting state depends on whether the offer needs an availability check. Payment
 * strings are turned into PaymentMethod values once, when the item is built, and unknown strings
 * are dropped. The companion object holds placeholder rows for list entries that are not real
 * offers.
 */
package com.brivono.offerlist.data.model

import com.brivono.common.offer.OfferHighlight
import com.brivono.common.offer.PromotionType
import com.brivono.mobile.mpgproxy.model.offer.Offer
import java.util.UUID

data class OfferListItem(
    val offer: Offer,
    val offerHighlight: OfferHighlight = OfferHighlight(type = PromotionType.DEFAULT),
    val state: OfferListItemState =
        if (offer.availabilityCheckNeeded) OfferListItemState.INITIAL else OfferListItemState.AVAILABLE,
    var clubPoints: Int? = null
) {
    /**
     * Filled in once per instance; a null payment list becomes an empty list.
     */
    private val paymentMethods = offer.availablePayments?.mapNotNull {
        it.asPaymentMethod()
    } ?: listOf()

    val offerId: UUID
        get() = offer.offerId

    fun getPaymentMethods() = paymentMethods

    // Widget bookings are marked by this offer attribute id
    val isWidgetBooking: Boolean
        get() = offer.offerAttributes.any { it.toString() == "330a1de5-8e3d-4ae9-80bc-0891d1160a69" }

    companion object {
        /**
         * All three placeholders use the same offerId built from UUID(0, 0), so only their state
         * tells them apart.
         */
        val OTA_ITEM = OfferListItem(
            offer = Offer().apply {
                offerId = UUID(0, 0)
            },
            offerHighlight = OfferHighlight(type = PromotionType.NONE),
            state = OfferListItemState.OTA
        )
        val SORTING_ITEM = OfferListItem(
            offer = Offer().apply {
                offerId = UUID(0, 0)
            },
            offerHighlight = OfferHighlight(type = PromotionType.NONE),
            state = OfferListItemState.SORTING
        )
        val CLUB_BANNER = OfferListItem(
            offer = Offer().apply {
                offerId = UUID(0, 0)
            },
            offerHighlight = OfferHighlight(type = PromotionType.NONE),
            state = OfferListItemState.CLUB
        )
    }
}
