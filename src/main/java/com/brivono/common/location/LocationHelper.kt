package com.brivono.common.location

import android.location.Location
import com.brivono.common.search.tools.Location2D
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

object LocationHelper {
    /**
     * Positions closer than this count as the same place.
     */
    private const val SAME_PLACE_METERS = 1f

    /**
     * The distance in meters between two points, along the earth's surface.
     */
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        val results = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, results)
        return results[0]
    }

    fun distance(from: Location2D, to: Location2D): Float =
        distance(from.latitude, from.longitude, to.latitude, to.longitude)

    /**
     * False when either place is missing.
     */
    fun samePlace(first: Location2D?, second: Location2D?): Boolean =
        first != null && second != null && distance(first, second) < SAME_PLACE_METERS

    /**
     * The smallest bounds that hold the circle of the given radius around center.
     */
    fun circleBounds(center: LatLng, radiusMeters: Double): LatLngBounds =
        LatLngBounds.Builder()
            .include(SphericalUtil.computeOffset(center, radiusMeters, 0.0))
            .include(SphericalUtil.computeOffset(center, radiusMeters, 90.0))
            .include(SphericalUtil.computeOffset(center, radiusMeters, 180.0))
            .include(SphericalUtil.computeOffset(center, radiusMeters, 270.0))
            .build()
}
