/*
 * Supplies a stored composable lambda that draws HotelListScreenContent from a fixed
 * HotelListUiState, with every callback left empty and getHotelByIndex and listState passed as
 * null. The screen can therefore render with no live data or scroll state. The lambda is built
 * once and kept in a field, so each use shares the same instance.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.Composable
import com.brivono.common.local_datasource.model.FilterSettingsModel

/**
 * A Kotlin object is created lazily on first access and exists once, so the lambda inside it is
 * never rebuilt.
 */
object ComposableSingletons {
    /**
     * The nested object only groups the lambda, and lambda_4 is internal, so it is visible only
     * within this module.
     */
    object HotelListScreenContentKt {

        // Preview content: fixed sample state and no-op callbacks
        internal val lambda_4: @Composable () -> Unit = {
            HotelListScreenContent(
                getHotelByIndex = null,
                hotelListUiState = HotelListUiState(
                    searchBarCityInput = "test",
                    "",
                    dateRangeString = "Date1 - Date2",
                    numberOfRooms = 2,
                    isLoadSuccessful = true,
                    filterSettingsModel = FilterSettingsModel(),
                ),
                listState = null,
                numberOfAdults = 4,
                searchBarInputEvents = { _ -> },
                navBack = {},
                closeSearchBar = { },
                clearSearchBarInput = { },
                navToHotelDetailScreen = { _, _ -> },
                trackKrooHotelsDetections = {},
                trackFirstHotelListHotpick = {},
                openSearchCalendar = { },
                openPaxConfigBottomSheet = { },
                onAscendingFilterIconClicked = {},
                onDescendingFilterIconClicked = {},
                onRatingColumnFilterIconClicked = {},
                onLocationColumnFilterIconClicked = {},
                trackHotelListHotpickOnImpression = { _, _ -> },
                scrollToTopFloatingActionBarClicked = {},
                openFilterSheet = { },
                setPersistedData = { }
            )
        }
    }
}
