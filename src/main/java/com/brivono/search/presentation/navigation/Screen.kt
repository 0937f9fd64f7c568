/*
 * Lists the search flow's navigation destinations as singletons, each with a fixed, argument-free
 * route under the search/ prefix. Because the class is sealed, a when over screens can be
 * exhaustive.
 */
package com.brivono.search.presentation.navigation

sealed class Screen(val route: String){
    object SearchOverview: Screen("search/searchOverview")

    object TravelDestinationPicker: Screen("search/travelDestinationPickerScreen")

    object CarRentalPickupDestinationPicker: Screen("search/carRentalPickupDestinationPickerScreen")

    object CarRentalDropOffDestinationPicker: Screen("search/carRentalDropOffDestinationPicker")

    object DateRangePicker: Screen("search/dateRangePicker")

    object TravelDuration: Screen("search/travelDuration")

    object AirportSelection: Screen("search/airportSelection")

    object TravellersSelection: Screen("search/travellersSelection")
}
