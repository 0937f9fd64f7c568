/*
 * Holds the offer list screen's state in mutable fields: filter settings, two flags, a slider
 * index starting at -1, and the items.
 */
package com.brivono.offerlist.ui

import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.offerlist.data.model.OfferListItem

data class OfferListViewState(
    var filterSettings: FilterSettings? = null,
    var toggleVacancyPilot: Boolean = false,
    var promoSliderIndex: Int = -1,
    var showLoadingIndicator: Boolean = false,
    var offerListItems: List<OfferListItem> = emptyList(),
)
