/*
 * Immutable screen state for the hotel list, covering trip summary texts, the hotel set, loading
 * and paging flags, map visibility and location-search status. Changes are made by copying, as
 * toggleFavorite does. The defaults describe an empty package search with a 5 km radius.
 */
package com.brivono.destination.ui.hotellist

import com.google.android.gms.maps.model.LatLng
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.destination.domain.model.Hotel

/**
 * The filterSettingsModel default runs FilterSettings.copyFromLatest() each time an instance is
 * built without that argument. copy() keeps the current value instead. Equal hotels collapse in
 * the set.
 */
data class HotelListUiState(
    val destinationName: String = "",
    val airportsText: String = "",
    val datesText: String = "",
    val numberOfTravellers: Int = 0,
    val isPackage: Boolean = true,
    val hotels: Set<Hotel> = setOf(),
    val isLoading: Boolean = false,
    val canLoadMoreHotels: Boolean = false,
    val isMapVisible: Boolean = false,
    val isRadiusBasedSearch: Boolean = false,
    val isUserLocationBasedSearch: Boolean = false,
    val isUserRefusedToGrantLocationPermission: Boolean = false,
    val isUserRefusedToTurnOnDeviceLocation: Boolean = false,
    val isFailedToGetDeviceLocation: Boolean = false,
    val locationSearchCenter: LatLng? = null,
    val searchRadiusMeters: Double = DEFAULT_SEARCH_RADIUS_IN_METERS,
    val filterSettingsModel: FilterSettingsModel =
        FilterSettings.copyFromLatest().filterSettingsModel,
)
