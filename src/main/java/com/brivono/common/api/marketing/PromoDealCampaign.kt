/*
 * Describes a promo deal aimed at a destination or a set of hotels, with optional search filters;
 * every field has a default, so it can be built with no arguments.
 */
package com.brivono.common.api.marketing

import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.util.isNotNullOrEmpty
import org.joda.time.LocalDate

data class PromoDealCampaign(
    val promoDealsTitle: String? = null,
    val promoDealDestinationUuid: String? = null,
    val promoDealHotelUuids: List<String>? = null,
    val promoDealSearchFilters: PromoDealSearchFilters? = null,
) {
    data class PromoDealSearchFilters(
        val startDate: LocalDate? = null,
        val endDate: LocalDate? = null,
        val travelDuration: Int? = null,
        val travellers: List<Travellers> = listOf(Travellers(2, emptyList())),
        val travelTypeKey: TravelTypeKey? = null,
        val hotelOnlyTourOperatorIds: List<String>? = null,
        val packageTourOperatorIds: List<String>? = null,
    )

    /**
     * Only the two target fields decide this; the title and search filters never affect it.
     */
    val isPromoDealActive: Boolean
        get() = promoDealDestinationUuid.isNotNullOrEmpty() || promoDealHotelUuids.isNotNullOrEmpty()
}
