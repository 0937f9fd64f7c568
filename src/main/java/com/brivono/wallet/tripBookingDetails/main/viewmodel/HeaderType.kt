/*
 * Defines the trip-detail header tabs, each carrying the string resource of its tab label.
 */
package com.brivono.wallet.tripBookingDetails.main.viewmodel

import com.brivono.wallet.R

enum class HeaderType(
        val tabNameResId: Int) {

    OVERVIEW(R.string.overview_tab),
    OUTBOUND(R.string.departure_tab),
    INBOUND(R.string.arrival_tab)
}
