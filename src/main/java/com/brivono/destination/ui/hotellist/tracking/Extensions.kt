/*
 * Flattens a hotel's id, name and its country, region and city ids and names into tracking
 * dimensions. Absent place values are left out rather than stored, and the flag can skip id and
 * name.
 */
package com.brivono.destination.ui.hotellist.tracking

import com.brivono.destination.domain.model.Hotel

internal fun Hotel.customDimensionsMapped(mapHotelIdAndName: Boolean = true): Map<String, Any> = mutableMapOf<String, Any>().apply {
    if (mapHotelIdAndName) {
        put("hotelId", id)
        put("hotelName", name)
    }
    country?.id?.let {
        put("countryId", it)
    }
    country?.name?.let {
        put("countryName", it)
    }
    region?.id?.let {
        put("regionId", it)
    }
    region?.name?.let {
        put("regionName", it)
    }
    city?.id?.let {
        put("cityId", it)
    }
    city?.name?.let {
        put("cityName", it)
    }
}
