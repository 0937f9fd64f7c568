/*
 * Groups points greedily in input order: each location joins the first existing cluster whose
 * current center lies closer than clusterDistance, otherwise it starts a new cluster. A cluster's
 * center is the mean latitude and longitude of its members, recomputed on each add, so the result
 * depends on input order.
 */
package com.brivono.review.funnel.utils

import com.brivono.common.data.BasicLocation2D
import com.brivono.common.location.LocationHelper
import com.brivono.common.search.tools.Location2D

class LocationClusterer {

    class LocationCluster(
        firstLocation: Location2D
    ) {

        private val _locations = mutableListOf(firstLocation)
        val locations: List<Location2D> = _locations
        /**
         * Starts at the first point, so a one-point cluster's center is that point.
         */
        var center = firstLocation
            private set

        fun addLocation(newLocation: Location2D) {
            _locations.add(newLocation)
            // Plain arithmetic mean of coordinates, e.g. latitudes 10 and 12 give a center
            // latitude of 11.
            center = BasicLocation2D(
                latitude = locations.sumOf { it.latitude } / locations.size,
                longitude = locations.sumOf { it.longitude } / locations.size,
            )
        }

        fun distanceFrom(otherLocation: Location2D) = LocationHelper.distance(
            center,
            otherLocation
        )

        fun size() = _locations.size
    }

    fun clusterLocations(
        locations: List<Location2D>,
        clusterDistance: Int
    ): List<LocationCluster> {
        val clusters = mutableListOf<LocationCluster>()
        for (location in locations) {
            clusters.updateClusters(location, clusterDistance)
        }
        if (clusters.size > 1) {
            // Sorting by number of locations from small clusters to big ones.
            clusters.sortBy { it.locations.size }
        }
        return clusters
    }

    private fun MutableList<LocationCluster>.updateClusters(
        newLocation: Location2D,
        clusterDistance: Int
    ) {
        // Strict less-than: a point exactly clusterDistance from every center starts a new
        // cluster.
        val cluster = firstOrNull { it.distanceFrom(newLocation) < clusterDistance }
        if (cluster != null) {
            cluster.addLocation(newLocation)
        } else {
            add(LocationCluster(newLocation))
        }
    }
}
