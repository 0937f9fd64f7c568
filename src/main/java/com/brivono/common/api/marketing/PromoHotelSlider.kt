/*
 * Holds one promotional hotel slider's title, badge URL, destination, hotel ids and search
 * filters.
 */
package com.brivono.common.api.marketing

data class PromoHotelSlider(
    val sliderTitle: String? = null,
    val sliderBadgeUrl: String? = null,
    val destinationUuid: String? = null,
    val hotelUuids: List<String>? = null,
    val searchFilters: PromoDealCampaign.PromoDealSearchFilters? = null)
