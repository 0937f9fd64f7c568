package com.brivono.common.hoteldownload

/**
 * What a hotel search asks for: the hotels only, or the hotels with their offers.
 */
sealed class HotelSearchParams {
    abstract val hotelSelection: HotelSelection

    data class JustHotels(override val hotelSelection: HotelSelection) : HotelSearchParams()

    data class HotelsWithOffers(
        override val hotelSelection: HotelSelection,
        val offerSelection: OfferSelection,
    ) : HotelSearchParams()

    /**
     * The priceSort value sent with offers: "1" sorts the hotels by offer price.
     */
    enum class PriceSortType(val sortParam: String) {
        BY_PRICE(HotelsWithOfferService.PRICE_SORT_BY_PRICE),
        NO_SORT("0")
    }
}
