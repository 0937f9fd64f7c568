/*
 * Declares a single no-argument callback for a click on a search-now action.
 */
package com.brivono.wallet.myTrips.main.ui

interface EmptyTripsClickEventHandler {
    fun onSearchNowC2aClicked()
}
