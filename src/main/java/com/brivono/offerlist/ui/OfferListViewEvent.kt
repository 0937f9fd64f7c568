/*
 * Defines the closed set of events the offer list UI can be told to handle, such as opening
 * overlays, sharing, transfers and booking forms. Because the class is sealed, a `when` over these
 * events can be exhaustive, so adding a subtype forces every such handler to cover it. Most events
 * carry the offer and an optional hotel.
 */
package com.brivono.offerlist.ui

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.offer.OfferHighlight
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.offerlist.data.model.OfferShareUrl

sealed class OfferListViewEvent {
    /**
     * Singleton with no payload, so every emission of it is the same instance.
     */
    object OpenSearchMenu : OfferListViewEvent()
    data class ShowTransferOptions(
        val offer: Offer,
        val hotel: Hotel?,
        val index: Int
    ) : OfferListViewEvent()

    data class ShowDetailsOverlay(val offer: Offer, val hotel: Hotel?) : OfferListViewEvent()
    data class ShowFlightOverlay(val offer: Offer, val hotel: Hotel?) : OfferListViewEvent()

    /**
     * shareUrl may be null, so handlers must cope with an offer that has no share link.
     */
    data class ShowOfferShare(
        val offer: Offer,
        val shareUrl: OfferShareUrl?,
        val index: Int,
        val hotel: Hotel?
    ) : OfferListViewEvent()

    data class ShowCancellationOverlay(val offer: Offer, val hotel: Hotel?) : OfferListViewEvent()
    data class ShowOfferLabelOverlay(val label: OfferLabel) : OfferListViewEvent()
    /**
     * Carries the whole OfferListItem rather than just an Offer, unlike the other overlay events.
     */
    data class ShowPriceDetailsOverlay(val item: OfferListItem, val hotel: Hotel?) :
        OfferListViewEvent()

    object ShowTransferOverlay : OfferListViewEvent()
    /**
     * clubPoints defaults to null, so callers without points can omit it.
     */
    data class ShowBookingForm(
        val offer: Offer,
        val offerHighlight: OfferHighlight?,
        val hotel: Hotel?,
        val clubPoints: Int? = null
    ) : OfferListViewEvent()

    data class ShowWidgetWebViewBookingForm(
        val offer: Offer,
        val offerHighlight: OfferHighlight?,
        val hotel: Hotel?,
        val index: Int
    ) : OfferListViewEvent()
}
