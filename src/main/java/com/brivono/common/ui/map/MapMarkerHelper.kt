/*
 * Keeps hotel markers, a search-place pin and a radius circle on a GoogleMap in step with the
 * hotel lists it is given. Nothing is drawn until setMap supplies a map. Two maps index the
 * markers: markerMap turns a clicked marker's id into its hotel, and hotelMarkerMap turns a hotel
 * id into its marker so it can be reused. updateHotels compares a new list with the existing
 * markers, keeping markers whose hotel id comes back, adding the missing ones and removing the
 * rest, while showHotels only adds. After each list change the selection is restored by hotel id,
 * and the selected marker gets the active pin icon.
 */
package com.brivono.common.ui.map

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.search.tools.Location2D
import com.brivono.common.ui.R

/**
 * Map marker helper:
 * Adds/removes the given hotels to the maps. Maintains knowledge of selected hotel.
 *
 *              There is also a hotel selected from the list.
 *
 *
 */
class MapMarkerHelper(context: Context) {

    /**
     * Changed only by changeSelectedHotel, updateHotels and showHotels; it may hold a hotel that
     * has no marker, such as the only hotel of a one-item list with no geoLocation.
     */
    var selectedHotel: Hotel? = null
        private set
    var selectedMarker: Marker? = null
        private set
    /**
     * Keyed by Marker.id so getHotelFor can resolve clicks; removeUnusedMarkers drops an entry
     * whenever it removes that marker from the map.
     */
    private val markerMap: MutableMap<String, Hotel> = HashMap()
    /**
     * Keyed by hotelId, and a var because updateHotels swaps in a freshly built map; values are
     * null where addMarker returned null.
     */
    private var hotelMarkerMap: MutableMap<String, Marker?> = HashMap()
    private var searchPlaceMarker: Marker? = null
    private val radiusStrokeColor: Int = ContextCompat.getColor(context, R.color.font_color_link)
    /**
     * The alpha of 25 on the 0 to 255 scale makes the circle fill about 10 percent opaque.
     */
    private val radiusFillColor: Int = ColorUtils.setAlphaComponent(
        ContextCompat.getColor(
            /* context = */
            context,
            /* id = */
            R.color.primary_blue
        ), 25
    )
    private var radiusCircle: Circle? = null
    private var map: GoogleMap? = null

    /**
     * map.clear removes every drawn object, so all handles are dropped as well; the next
     * showSearchLocation then creates a new pin and circle instead of updating removed ones.
     */
    fun clearMarkers() {
        map?.clear()
        hotelMarkerMap.clear()
        selectedMarker = null
        searchPlaceMarker = null
        radiusCircle = null
        markerMap.clear()
    }

    /**
     * Show a circle around the search radius
     * @param searchLocation
     */
    private fun showCircle(searchLocation: Location2D?, radius: Double) {
        // A null location leaves the circle as it is.
        searchLocation?.let { location ->
            radiusCircle?.let {
                if (!it.isVisible) {
                    it.isVisible = true
                }
                // Each property is written only when it differs, so repeated calls with the same
                // values change nothing.
                if (toGeoPoint(location) != it.center) {
                    radiusCircle?.center = toGeoPoint(location)
                }
                if (radius != radiusCircle?.radius) {
                    radiusCircle?.radius = radius
                }
            } ?: run {
                // With no map yet, radiusCircle stays null and the next call tries to create it
                // again.
                map?.let {
                    radiusCircle = it.addCircle(
                        CircleOptions().center(toGeoPoint(location)).radius(radius)
                            .strokeColor(radiusStrokeColor).strokeWidth(2f)
                            .fillColor(radiusFillColor)
                    )
                }
            }

        }
    }

    fun hideCircle() {
        radiusCircle?.isVisible = false
    }

    // #### You are here....

    fun hideSearchPlace() {
        // The pin is hidden only once a map has been set.
        searchPlaceMarker?.let {
            map?.let { _ ->
                it.isVisible = false
            }
        }
    }

    private fun showSearchLocation(center: Location2D?) {
        center?.let { location ->
            searchPlaceMarker?.let {
                it.isVisible = true
                // The existing pin is moved rather than replaced.
                searchPlaceMarker?.position = toGeoPoint(location)
            } ?: run {
                searchPlaceMarker = addSearchPlaceMarker(location)
            }
        } ?: run {
            // A null center hides the pin.
            hideSearchPlace()
        }
    }

    fun showSearchLocation(searchLocation: Location2D?, radius: Double) {
        showSearchLocation(searchLocation)
        // A radius of zero or less hides the circle, and the circle is drawn only around a
        // non-null location.
        if (radius > 0) {
            showCircle(searchLocation, radius)
        } else {
            hideCircle()
        }
    }

    /**
     * Returns null when there is no map, so searchPlaceMarker stays null and a later call retries.
     */
    private fun addSearchPlaceMarker(searchLoc: Location2D?): Marker? {
        if (searchLoc != null) {
            map?.let {
                return it.addMarker(
                    MarkerOptions().position(toGeoPoint(searchLoc))
                        .draggable(false).anchor(0.5f, 1f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_me))
                )
            }
        }
        return null
    }

    private fun changeSelectedHotel(hotel: Hotel?) {
        // A hotel with no marker still becomes selectedHotel, but with a null marker.
        val marker = if (hotel == null) null else hotelMarkerMap[hotel.hotelId]
        changeSelectedHotel(marker, hotel)
    }

    /**
     * Change the selected hotel
     * @param marker
     * @param hotel
     */
    fun changeSelectedHotel(marker: Marker?, hotel: Hotel?) {
        // The old icon is reset before the new one is set, so if both are the same marker it ends
        // with the active icon.
        val oldMarker = selectedMarker
        selectedMarker = marker
        oldMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_hotel))
        selectedMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_hotel_active))
        selectedHotel = hotel
    }

    private fun clearSelection() {
        // The cast picks the two-argument overload, because the one-argument overload would also
        // accept a null.
        changeSelectedHotel(null as Marker?, null)
    }

    /**
     * Update the hotel markers with a new list of hotels
     *
     * @param newestList list of hotels
     */
    fun updateHotels(newestList: List<Hotel>?) {
        // keep "old" information on the selected selectedHotel
        val hotels = newestList ?: emptyList<Hotel>()
        // Saved before clearSelection wipes selectedHotel.
        val oldSelection = selectedHotel
        val oldSelectionId = oldSelection?.hotelId
        // Resets the old marker to the normal icon, so a reused marker does not stay active when
        // the selection moves.
        clearSelection()
        // sort out which are currently used.
        val oldMap = hotelMarkerMap
        val newMap: MutableMap<String, Marker?> = HashMap(hotels.size)
        val addLater: MutableList<Hotel> = ArrayList()
        for (hotel in hotels) {
            // Hotels without geoLocation get no marker and are left out of the new hotelMarkerMap.
            if (hotel.geoLocation != null) {
                val currentHotelId = hotel.hotelId
                if (currentHotelId == oldSelectionId) {
                    selectedHotel = hotel
                }
                // Each reused marker is removed from oldMap, so whatever remains there afterwards
                // is exactly what must be deleted.
                val oldMarker = oldMap[currentHotelId]
                if (oldMarker == null) {
                    addLater.add(hotel)
                } else {
                    markerMap[oldMarker.id] = hotel
                    oldMap.remove(currentHotelId)
                    newMap[currentHotelId] = oldMarker
                }
            }
        }
        // A one-hotel list always selects that hotel, whatever was selected before.
        if (hotels.size == 1) {
            selectedHotel = hotels[0]
        }
        // Assigned before new markers are added, so addNewHotelMarker writes into the new map.
        hotelMarkerMap = newMap

        // Both branches end by removing the leftover markers.
        if (!addLater.isEmpty()) {
            reuseExistingMarkers(addLater, oldMap)
        } else {
            removeUnusedMarkers(oldMap)
        }
        changeSelectedHotel(selectedHotel)
    }

    private fun reuseExistingMarkers(
        addLater: List<Hotel>,
        hotelIdMarkerMap: Map<String, Marker?>
    ) {
        // check leftovers for that stuff
        for (hotel in addLater) {
            // selectedHotel has already been restored, so a newly added marker for the selected
            // hotel is drawn with the active icon.
            addNewHotelMarker(hotel, isHotelSelected(hotel))
        }
        removeUnusedMarkers(hotelIdMarkerMap)
    }

    private fun isHotelSelected(hotel: Hotel?): Boolean {
        return hotel != null && selectedHotel != null && hotel.hotelId == selectedHotel?.hotelId
    }

    /**
     * Each leftover is removed from the map and from the click lookup.
     */
    private fun removeUnusedMarkers(hotelIdMarkerMap: Map<String, Marker?>) {
        Log.v(TAG, "removeUnusedMarkers, of" + hotelIdMarkerMap.size)
        for (oldMarker in hotelIdMarkerMap.values) {
            oldMarker?.let { markerMap.remove(it.id) }
            oldMarker?.remove()
        }
    }

    /**
     * Show the selected hotels as markers.
     *
     * @param hotelArray list of hotels
     */
    fun showHotels(hotelArray: List<Hotel>?) {
        // A null or empty list does nothing; earlier markers are never removed here, and a hotel
        // that is already shown gets a second marker.
        if (hotelArray != null && !hotelArray.isEmpty()) {
            // keep "old" information on the selected selectedHotel
            val oldSelection = selectedHotel
            val oldSelectionId = oldSelection?.hotelId
            selectedHotel = null

            for (hotel in hotelArray) {
                if (hotel.geoLocation != null) {
                    // selectedHotel is still null at this point, so every marker starts with the
                    // normal icon and changeSelectedHotel marks the match afterwards.
                    addNewHotelMarker(hotel, isHotelSelected(hotel))
                    if (hotel.hotelId == oldSelectionId) {
                        selectedHotel = hotel
                    }
                }
            }
            if (hotelArray.size == 1) {
                selectedHotel = hotelArray[0]
            }
            changeSelectedHotel(selectedHotel)
        }
    }

    /**
     * Without a map or a location nothing is recorded in either lookup.
     */
    private fun addNewHotelMarker(h: Hotel, isHotelSelected: Boolean) {
        if (h.geoLocation != null && map != null) {
            val marker = addHotelMarker(map!!, h, isHotelSelected)
            marker?.let { it: Marker ->
                val markerId = it.id
                if (markerId != null) {
                    markerMap[markerId] = h
                }
            }
            // Stored even when the marker is null.
            hotelMarkerMap[h.hotelId] = marker
        }
    }

    /**
     * Some selection got clicked
     *
     * @return the hotel belonging to the marker, null if there is none
     */
    fun getHotelFor(m: Marker?): Hotel? {
        // Returns null for a null marker or for an id with no entry, such as the search-place pin.
        return if (m == null) null else markerMap[m.id]
    }

    /**
     * Based on the click lookup, not on what is drawn on the map.
     */
    fun isEmpty(): Boolean {
        return markerMap.isEmpty()
    }

    fun clear() {
        // Only the click lookup is emptied; drawn markers and hotelMarkerMap stay as they are.
        markerMap.clear()
    }

    /**
     * Must be called before any marker, pin or circle can appear.
     */
    fun setMap(map: GoogleMap) {
        this.map = map
    }

    companion object {
        private const val TAG = "MapMarkerHelper"
        private fun getIconForHotel(isSelected: Boolean): BitmapDescriptor =
            BitmapDescriptorFactory.fromResource(if (isSelected) R.drawable.map_pin_hotel_active else R.drawable.map_pin_hotel)

        /**
         * Add the hotel as marker to the map.
         *
         * @param h
         * @param isHotelSelected
         * @return the marker that got added for the hotel if it has a valid latitude and longitude, null otherwise.
         */
        fun addHotelMarker(map: GoogleMap, h: Hotel, isHotelSelected: Boolean): Marker? {
            val geoLocation = h.geoLocation
            if (geoLocation != null) {

                // The anchor of 0.5 and 1 puts the bottom center of the icon, the tip of the pin,
                // on the hotel position.
                return map.addMarker(
                    MarkerOptions().position(toGeoPoint(geoLocation)).title(h.name)
                        .draggable(false).anchor(0.5f, 1f)
                        .icon(getIconForHotel(isHotelSelected))
                )
            }
            return null
        }

        /**
         * Latitude and longitude are copied straight across into the Maps type.
         */
        fun toGeoPoint(location2D: Location2D): LatLng =
            LatLng(location2D.latitude, location2D.longitude)
    }

}
