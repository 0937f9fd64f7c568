/*
 * Builds a static map image URL at zoom 16 with a marker at the given location, scaling the size
 * down so its longer side stays within 640 pixels.
 */
package com.brivono.common.ui.tools

import com.brivono.common.search.tools.Location2D
import java.util.Locale

object MapsHelper {
    private const val HOTEL_URL_FORMAT = "https://www.travel-portal.example/svc/privacy-shield-maps/static/osm_bright?zoom=%d&size=%dx%d&markers=%f,%f,osm_bright,0c48b0"

    private const val MAX_MAP_SIZE = 640 // Max allowed size is 640x640 pixel
    const val DEFAULT_MAP_SIZE = 1024

    fun createMapsUrl(geoLocation: Location2D, width: Int, height: Int): String {
        val latitude = geoLocation.latitude
        val longitude = geoLocation.longitude
        var mapWidth = width
        var mapHeight = height
        // Aspect ratio is kept: 1280x720 becomes 640x360 and 500x900 becomes 355x640, while sizes
        // already within 640 pass unchanged.
        if (width < height) {
            if (height > MAX_MAP_SIZE) {
                mapWidth = (width * (MAX_MAP_SIZE.toFloat() / height)).toInt()
                mapHeight = MAX_MAP_SIZE
            }
        } else if (width > MAX_MAP_SIZE) {
            mapHeight = (height * (MAX_MAP_SIZE.toFloat() / width)).toInt()
            mapWidth = MAX_MAP_SIZE
        }

        // Locale.US keeps a dot as the decimal separator in the coordinates.
        return String.format(Locale.US, HOTEL_URL_FORMAT, 16, mapWidth, mapHeight, latitude, longitude)
    }
}
