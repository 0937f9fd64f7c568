/*
 * Declares a search handler driven by a point and radius that remembers its last location search.
 */
package com.brivono.common.search.tools

import com.brivono.common.search.NearbySearchParams

interface ByLocationSearchHandler: HotelSearchHandler {
    fun searchAtLocation(location: GeoLocation, radiusMeters: Double, isUserLocation: Boolean)

    fun noLocation()

    val lastLocationSearch: NearbySearchParams?
}
