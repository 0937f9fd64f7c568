/*
 * Shows hotels on a Google map and lets the user pick a search point and radius, reading its data
 * from a MapDataManager. That manager wraps a SearchDataFragment found in the parent fragment
 * manager, or otherwise holds a static list of zero or one hotel from the host activity. onCreate
 * restores flags, onCreateView wires the views, onActivityCreated picks the data manager, and each
 * onResume requests the map, whose ready callback sets up controls and redraws everything. Data
 * manager callbacks then refresh markers, the search circle, the loading banner and the camera
 * through updateView. The moveToLocation flag is set when the camera should fit the search area or
 * hotels, and is cleared once a camera move is issued.
 */
package com.brivono.common.ui.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.brivono.common.activity.BrivoNoActivity
import com.brivono.common.api.search.model.GeoLocation
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hotel.HotelHolder
import com.brivono.common.location.LocationHelper
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.search.SearchDataFragment
import com.brivono.common.search.tools.HotelClickListener
import com.brivono.common.search.tools.Location2D
import com.brivono.common.setting.AppSettings
import com.brivono.common.ui.R
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.permissify.PermissifyManager
import com.brivono.permissify.PermissionCallOptions
import kotlinx.coroutines.launch
import kotlin.math.pow

/**
 * Implements the map gesture, info view, data manager, loading view, button and permission
 * callbacks, so all of these report back to this one object.
 */
class HotelMapFragment : TrackedFragment("hotellist/map"), GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener, HotelClickListener, MapDataManager.MapDataChangeListener, MapLoadingViewHelper.UserSearchInputListener, View.OnClickListener, PermissifyManager.Callback {
    companion object {
        const val TAG = "HotelMapFragment"

        /**
         * Distinguishes the two permission calls: 3 only enables the my-location layer, while 4
         * also moves the camera to the user's position once permission is granted.
         */
        private const val CALL_ID_SHOW_MY_LOCATION = 3
        private const val CALL_ID_MOVE_TO_MY_LOCATION = 4

        /**
         * Bundle keys for the two flags saved in onSaveInstanceState and read back in onCreate.
         */
        private const val STATE_SINGLE_HOTEL_MODE = "singleHotelMode"
        private const val STATE_MOVE_TO_LOCATION = "moveToLocation"

        /**
         * Padding in dip around fitted bounds, converted to pixels in onCreate.
         */
        private const val BOUNDING_PADDING_DIP = 65
        private const val DEFAULT_HOTEL_ZOOM = 16f
        private const val DEFAULT_MY_LOCATION_ZOOM = 14f
    }

    /** Application context */
    private val context: Context = CommonAppComponentHolder.get().context

    /** Settings */
    private lateinit var appSettings: AppSettings

    /** Map view itself */
    private lateinit var mapView: MapView

    /**
     * BOUNDING_PADDING_DIP scaled by screen density; for example, a density of 2.0 gives 130 px.
     */
    private var boundingPaddingPx: Int = 0

    /** Google map control, invalid when onMapReady is not called */
    private var map: GoogleMap? = null

    /** Handles hotel markers */
    internal val markerHelper: MapMarkerHelper = MapMarkerHelper(context)

    /** Displays hotel info */
    private lateinit var hotelInfoHelper: HotelInfoHelper

    /**
     * Receives this fragment as its UserSearchInputListener, so radius changes, cancel, search and
     * load-more requests from the loading view arrive here.
     */
    private val loadingViewHelper = MapLoadingViewHelper(this)

    private lateinit var mapTypeButton: ImageButton

    /** Data keeper */
    private var dataManager: MapDataManager? = null

    /** User is viewing or editing parameters of the search - move of the camera to the search area is needed */
    private var moveToLocation: Boolean = false

    /**
     * When true, map taps keep the selected hotel, the root view gets status and navigation bar
     * handling, and tapping the hotel info recenters the map instead of opening details.
     */
    private var singleHotelMode: Boolean = false

    /**
     * Takes effect for the status bar handling only if called before onViewCreated; onCreate
     * overwrites it from saved state when recreating.
     */
    fun setSingleHotelMode() {
        singleHotelMode = true
    }

    /**
     * Resolved from the component holder on every read rather than cached.
     */
    private val hotelOfferFormatter: HotelOfferFormatter
        get() {
            return CommonUiComponentHolder.commonUiComponent.hotelOfferFormatter
        }

    /** Toggle between map and satellite modes */
    private fun toggleMapType() {
        // Does nothing until onMapReady has set map.
        map?.let { gmap ->
            val currentMapType = gmap.mapType
            val newMapType = if (currentMapType == GoogleMap.MAP_TYPE_NORMAL) {
                GoogleMap.MAP_TYPE_SATELLITE
            } else {
                GoogleMap.MAP_TYPE_NORMAL
            }
            updateMapType(map, newMapType)
        }
    }

    /** Change displayed map type and toggle button image */
    private fun updateMapType(googleMap: GoogleMap?, mapType: Int) {
        // Any type other than satellite collapses to normal, so a stored hybrid or terrain value
        // is shown as the normal map.
        val validMapType = if (mapType == GoogleMap.MAP_TYPE_SATELLITE) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL

        // The button shows the type it would switch to, so satellite mode shows the map icon.
        val icon = when (validMapType) {
            GoogleMap.MAP_TYPE_SATELLITE -> R.drawable.ic_map_map
            else -> R.drawable.ic_map_satellite
        }

        // Persisted so that initMapController restores the same type after the map is next
        // created.
        appSettings.setSelectedMapType(validMapType)
        mapTypeButton.setImageResource(icon)
        googleMap?.mapType = validMapType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this fragment object, and with it dataManager and markerHelper, across
        // configuration changes; onActivityCreated therefore builds a data manager only when none
        // exists.
        retainInstance = true

        appSettings = CommonAppComponentHolder.get().appSettings
        hotelInfoHelper = HotelInfoHelper()

        boundingPaddingPx = (BOUNDING_PADDING_DIP * resources.displayMetrics.density).toInt()

        // A fresh start fits the camera to the search area, while a recreated fragment uses the
        // saved flag so that an already positioned camera is not refit.
        if (savedInstanceState == null) {
            moveToLocation = true
        } else {
            moveToLocation = savedInstanceState.getBoolean(STATE_MOVE_TO_LOCATION)
            singleHotelMode = savedInstanceState.getBoolean(STATE_SINGLE_HOTEL_MODE)
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.map_layout, viewGroup, false)

        mapView = view.findViewById(R.id.map_view)
        // MapView needs its lifecycle forwarded by hand; the same bundle that onSaveInstanceState
        // filled is passed back here.
        mapView.onCreate(savedInstanceState)

        // The info view setup and the click listener assignment run in order within one lifecycle
        // coroutine.
        lifecycleScope.launch {
            hotelInfoHelper.setInfoView(view)
            hotelInfoHelper.hotelClickListener = this@HotelMapFragment
        }

        loadingViewHelper.initLoadingView(view)

        mapTypeButton = view.findViewById(R.id.map_btn_type_toggle)
        mapTypeButton.setOnClickListener(this)
        view.findViewById<View>(R.id.map_btn_my_location).setOnClickListener(this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root view is handed to setStatusAndNavBar only in single-hotel mode.
        if (singleHotelMode) {
            view.findViewById<View>(R.id.root_view).also {
                requireActivity().setStatusAndNavBar(it)
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Prepare data manager: SearchDataFragment or data manager for embedded map
        if (dataManager == null) {
            val searchDataFragment = searchDataFragment
            // Without a fragment under the "SearchDataFragment" tag, the map shows a fixed list
            // taken from the host activity.
            dataManager = if (searchDataFragment == null) {
                StaticHotelMapDataManager(getHotelsToShow())
            } else {
                // Data source will be received from search results fragment
                MapDataManagerImpl(this, searchDataFragment)
            }
        }
    }

    /**
     * Display markers on the map if application supports hotel holder
     * (see [HotelHolder] interface and hotel detail screens with map support)
     * @return an empty list or a list with a single hotel
     */
    private fun getHotelsToShow(): List<Hotel> {
        // If the activity is not a HotelHolder, or it has no hotel, the list is empty and no hotel
        // markers are drawn.
        val host = activity as? HotelHolder ?: return emptyList()
        host.let {
            val hotel = host.hotel
            return if (hotel == null) {
                emptyList()
            } else {
                listOf(hotel)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the map view's state in the same bundle that mapView.onCreate reads in
        // onCreateView.
        mapView.onSaveInstanceState(outState)
        with(outState) {
            putBoolean(STATE_SINGLE_HOTEL_MODE, singleHotelMode)
            putBoolean(STATE_MOVE_TO_LOCATION, moveToLocation)
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()

        // The map is requested on every resume, and its callback clears and redraws the markers,
        // so each resume rebuilds the map content.
        mapView.getMapAsync(onMapReadyCallback)

        val searchDataFragment = searchDataFragment
        if (searchDataFragment != null) {
            // Triggers the next page when the search has more results and is idle.
            if (searchDataFragment.canLoadMore() && !searchDataFragment.isLoading) {
                lifecycleScope.launch {
                    searchDataFragment.loadMore()
                }
            }
        }
        // Registered here and removed in onPause, so data callbacks arrive only while the fragment
        // is resumed.
        dataManager?.addMapDataChangeListener(this)
        dataManager?.resume()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
        // Each start asks for fine location with CALL_ID_SHOW_MY_LOCATION; the result only enables
        // the blue-dot layer and does not move the camera.
        permissionManager.callWithPermission(this, CALL_ID_SHOW_MY_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, permissionCallOptions)
    }

    private val onMapReadyCallback = OnMapReadyCallback { googleMap ->
        markerHelper.setMap(googleMap)
        map = googleMap
        initMapController()

        markerHelper.clear()

        lifecycleScope.launch {
            // Restore selected hotel if it is restored from saved instance state.
            val selectedHotel = markerHelper.selectedHotel
            showHotelInfo(selectedHotel)
            // animateMove is false, so the first camera placement after the map is created jumps
            // rather than animates.
            updateView(updateHotels = true, animateMove = false)
        }
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    /** Set up map controls */
    private fun initMapController() {
        // The fragment itself handles marker taps, map taps and long presses.
        map?.setOnMarkerClickListener(this)
        map?.setOnMapClickListener(this)
        map?.setOnMapLongClickListener(this)
        map?.getUiSettings()?.setZoomControlsEnabled(false)
        map?.getUiSettings()?.setZoomGesturesEnabled(true)
        // The built-in button is hidden; map_btn_my_location takes its place through onClick.
        map?.getUiSettings()?.setMyLocationButtonEnabled(false)

        // The stored type defaults to the normal map when nothing was saved.
        updateMapType(map, appSettings.getSelectedMapType(GoogleMap.MAP_TYPE_NORMAL))
    }

    override fun onPause() {
        super.onPause()

        mapView.onPause()
        dataManager?.pause()
        dataManager?.removeMapDataChangeListener(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
    }

    /** When marker is tapped show hotel info view */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers with no hotel mapped to them skip selection, but the camera still centres on
        // them below.
        markerHelper.getHotelFor(marker)?.let { hotel ->
            lifecycleScope.launch {
                changeSelectedHotel(marker, hotel)
                dataManager?.cleanNextSearch()
            }
        }

        map?.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
        // Returning true consumes the tap, so the map's default marker handling does not run; the
        // camera is moved explicitly above.
        return true
    }

    /** When map is tapped hide hotel info view */
    override fun onMapClick(latLng: LatLng) {
        // In single-hotel mode a map tap keeps the hotel selected, but the pending next search is
        // still cleared.
        if (!singleHotelMode) {
            lifecycleScope.launch {
                changeSelectedHotel(null, null)
            }
        }
        dataManager?.cleanNextSearch()
    }

    /** User selects a point on the map as the center for the search */
    override fun onMapLongClick(latLng: LatLng) {
        // The long press is ignored when no data manager exists, when the manager does not allow
        // editing, or while it is loading.
        if (!canEdit()) {
            return
        }
        lifecycleScope.launch {
            changeSelectedHotel(null, null)

            val geoLocation = GeoLocation(latLng.latitude, latLng.longitude)
            dataManager?.setSelectedPlace(geoLocation)

            // zoomToSearch also clears moveToLocation, so a later updateView does not refit the
            // camera.
            dataManager?.let { zoomToSearch(latLng, it.activeSearchRadius) }
            // The search does not start here; the banner asks the user to confirm the new point.
            loadingViewHelper.showStartSearchQuestion(geoLocation)
        }
    }

    /** User sets new radius for the search */
    override fun radiusUpdated(normalizedValue: Double, confirmed: Boolean) {
        // The slider's 0..1 value is converted to meters by getRadiusMeters, and the confirmed
        // flag is passed through unchanged.
        dataManager?.setSearchRadiusMeters(getRadiusMeters(normalizedValue), confirmed)
    }

    /** Cancels loading of hotels */
    override fun cancelLoading() {
        dataManager?.cancelLoading()
    }

    /** Starts a search around the given point */
    override fun searchAround(point: Location2D?) {
        point?.let {
            startSearchAt(it)
        }
    }

    /** User asks to load more hotels */
    override suspend fun loadMore() {
        dataManager?.loadMore()
    }

    /** Permission request result handling */
    override fun onCallWithPermissionResult(callId: Int, status: PermissifyManager.CallRequestStatus) {
        val myLocationButton = view?.findViewById<View>(R.id.map_btn_my_location)

        // Only the two location calls are handled; results for any other call id are ignored.
        if (callId == CALL_ID_SHOW_MY_LOCATION || callId == CALL_ID_MOVE_TO_MY_LOCATION) {
            when (status) {
                PermissifyManager.CallRequestStatus.PERMISSION_GRANTED -> {
                    // If the map is not ready yet, the layer is not enabled, but a move to the
                    // user's location is still requested.
                    if (map != null) {
                        // The my-location layer needs either fine or coarse location permission
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            // This early return also skips requestUserLocation, so the camera does
                            // not move.
                            return
                        }
                        map?.setMyLocationEnabled(true)
                    }

                    if (callId == CALL_ID_MOVE_TO_MY_LOCATION) {
                        requestUserLocation()
                    }
                }
                // When permission is permanently denied, the my-location button is hidden for this
                // view.
                PermissifyManager.CallRequestStatus.PERMISSION_DENIED_FOREVER -> myLocationButton?.visibility = View.GONE
                else -> {}
            }
        }
    }

    /** Can user start a new search? */
    private fun canEdit(): Boolean {
        // Returns false when there is no data manager, because a null result never equals true.
        return dataManager?.allowsEdit() == true && dataManager?.isLoading == false
    }

    /** Searches only for a given geo location */
    private fun startSearchAt(location2D: Location2D) {
        dataManager?.setSelectedPlace(location2D)
        startSearch()
    }

    private fun startSearch() {
        dataManager?.searchAtCurrentLocation()
    }

    /** Changes visual appearance of marker, sets/resets marker flag, selects/deselects hotel in list */
    private fun changeSelectedHotel(newMarker: Marker?, hotel: Hotel?) {
        // Identity comparison, so tapping the already selected marker, or clearing when nothing is
        // selected, changes nothing.
        if (newMarker !== markerHelper.selectedMarker) {
            markerHelper.changeSelectedHotel(newMarker, hotel)
            showHotelInfo(hotel)
        }
    }

    /** Display hotel info view for selected hotel */
    private fun showHotelInfo(hotel: Hotel?) {
        hotelInfoHelper.showHotel(hotel)
        // Padding is recomputed because the info view's visible height changes with the hotel
        // shown.
        updateMapPadding()
    }

    private fun zoomToSearch(location: LatLng, searchRadiusMeters: Double) {
        val cu = getCameraUpdateWithRadius(location, searchRadiusMeters)
        // Acts only while a view exists; the camera move is posted so it runs after the pending
        // layout pass.
        if (view != null) {
            moveToLocation = false
            view?.post { map?.animateCamera(cu) }
        }
    }

    /**
     * Picks the camera target in this order: the search circle when a location and positive radius
     * exist, then bounds of several hotels, then a single non-null hotel, then the search location
     * at hotel zoom; otherwise the camera stays put.
     */
    private fun zoomAll(hotels: List<Hotel?>?, animate: Boolean) {
        val searchLocation = dataManager?.searchMarkerLocation
        val searchRadiusMeters = dataManager?.activeSearchRadius ?: 0.0
        var cu: CameraUpdate? = null

        if (searchLocation != null && searchRadiusMeters > 0) {
            cu = getCameraUpdateWithRadius(MapMarkerHelper.toGeoPoint(searchLocation), searchRadiusMeters)
        } else if (hotels != null && hotels.size > 1) {
            cu = getCameraUpdateForHotels(hotels)
        } else if (hotels != null && hotels.size == 1) {
            val hotel = hotels[0]
            if (hotel != null) {
                cu = getCameraUpdateForHotels(listOf(hotel))
            }
        } else if (searchLocation != null) {
            cu = CameraUpdateFactory.newLatLngZoom(MapMarkerHelper.toGeoPoint(searchLocation), DEFAULT_HOTEL_ZOOM)
        }

        if (cu != null && view != null) {
            val updateCopy = cu
            // Posted to run after layout; moveCamera clears moveToLocation only if the map is
            // ready by then.
            view?.post { moveCamera(updateCopy, animate) }
        }
    }

    private fun moveCamera(cu: CameraUpdate, animate: Boolean) {
        if (map != null) {
            moveToLocation = false
            if (animate) {
                map?.animateCamera(cu)
            } else {
                map?.moveCamera(cu)
            }
        }
    }

    private fun getCameraUpdateWithRadius(center: LatLng, searchRadiusMeters: Double): CameraUpdate {
        // A radius of 1 m or less only recentres the camera and keeps the current zoom, while
        // larger radii fit the circle's bounds with padding.
        return if (searchRadiusMeters > 1) {
            CameraUpdateFactory.newLatLngBounds(LocationHelper.circleBounds(center, searchRadiusMeters), boundingPaddingPx)
        } else {
            CameraUpdateFactory.newLatLng(center)
        }
    }

    /**
     * Returns null when no hotel has a location, a fixed zoom of 16 for exactly one, and padded
     * bounds otherwise; for example, three hotels with one missing a location give bounds around
     * the other two.
     */
    private fun getCameraUpdateForHotels(hotels: List<Hotel?>): CameraUpdate? {
        val latLngBounds = LatLngBounds.Builder()
        var count = 0

        var visibleLocation: GeoLocation? = null

        for (hotel in hotels) {
            val geoLocation = hotel?.geoLocation
            if (geoLocation != null) {
                latLngBounds.include(MapMarkerHelper.toGeoPoint(geoLocation))
                count++
                if (visibleLocation == null) {
                    // At least some of the location should be visible on the screen
                    visibleLocation = geoLocation
                }
            }
        }

        return if (count == 0) {
            null
        } else if (count == 1 && visibleLocation != null) {
            CameraUpdateFactory.newLatLngZoom(MapMarkerHelper.toGeoPoint(visibleLocation), DEFAULT_HOTEL_ZOOM)
        } else {
            CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), boundingPaddingPx)
        }
    }

    private fun scrollToHotel(hotel: Hotel?) {
        hotel?.geoLocation?.let {
            // Does nothing if the map is not ready or the hotel has no location.
            if (map != null) {
                val cu = CameraUpdateFactory.newLatLng(MapMarkerHelper.toGeoPoint(it))
                map?.animateCamera(cu)
            }
        }
    }

    /**
     * Has an effect only before a data manager exists, so it must run before onActivityCreated for
     * these hotels to become the data source.
     */
    fun setInitialHotel(hotel: Hotel) {
        setInitialHotels(listOf(hotel))
    }

    private fun setInitialHotels(hotels: List<Hotel>) {
        if (dataManager == null) {
            dataManager = StaticHotelMapDataManager(hotels)
        }
        markerHelper.clearMarkers()
    }

    private suspend fun showHotels(hotels: List<Hotel?>?) {
        // An empty marker helper gets a full draw, while an existing set of markers is updated in
        // place; null hotels are dropped in both cases.
        if (markerHelper.isEmpty()) {
            markerHelper.clearMarkers()
            val notNullHotels = hotels?.filterNotNull() ?: emptyList()
            markerHelper.showHotels(notNullHotels)
        } else {
            markerHelper.updateHotels(hotels?.filterNotNull() ?: emptyList())
        }
        // The info view is shown again for whichever hotel the marker helper still has selected
        // after the refresh.
        showHotelInfo(markerHelper.selectedHotel)
    }

    /**
     * Maps a slider value in 0..1 to meters on a curve that is fine near zero: 0 gives 500 m, 1
     * gives 50000 m, and 0.5 gives (0.5 + 49.5 × 0.177) × 1000 ≈ 9250 m.
     */
    private fun getRadiusMeters(value: Double): Double {
        return (0.5 + 49.5 * value.pow(2.5)) * 1000
    }

    /**
     * Inverse of getRadiusMeters: 9250 m gives ((9.25 − 0.5) / 49.5)^0.4 ≈ 0.5, and the range
     * 500..50000 m maps back to 0..1.
     */
    private fun getSeekBarValue(searchRadiusMeter: Double): Double {
        return ((searchRadiusMeter / 1000 - 0.5) / 49.5).pow(0.4)
    }

    /**
     * The hotel redraw runs in a coroutine, so it may finish after the parameter, camera and
     * padding updates below.
     */
    private fun updateView(updateHotels: Boolean, animateMove: Boolean) {
        if (updateHotels) {
            lifecycleScope.launch {
                updateHotelsView()
            }
        }
        updateParamsView()

        // The camera is refit only while moveToLocation is set, for example after a parameter
        // change or a fresh start.
        if (moveToLocation) {
            zoomAll(dataManager?.visibleHotels, animateMove)
        }
        updateMapPadding()
    }

    private fun updateMapPadding() {
        // Top padding keeps camera fits and map content clear of the info view and loading banner.
        map?.setPadding(0, topPadding, 0, 0)
    }

    private val topPadding: Int
        get() {
            return hotelInfoHelper.visibleHeight + loadingViewHelper.visibleTopHeight
        }

    private fun updateParamsView() {
        val searchLocation = dataManager?.searchMarkerLocation
        val searchRadiusMeters = dataManager?.activeSearchRadius ?: 0.0

        // With a search location, its marker and radius circle are drawn; otherwise both are
        // removed.
        if (searchLocation != null) {
            markerHelper.showSearchLocation(searchLocation, searchRadiusMeters)
        } else {
            // Remove search circle/marker
            markerHelper.hideCircle()
            markerHelper.hideSearchPlace()
        }

        lifecycleScope.launch {
            hotelInfoHelper.setLocation(searchLocation)
        }

        // The radius slider is visible only when a search location exists; its position is derived
        // from the active radius.
        loadingViewHelper.setRadiusSlideBarVisible(searchLocation != null)
        loadingViewHelper.setRadiusBarState(getSeekBarValue(searchRadiusMeters))
        updateLoadingView(dataManager?.isLoading == true)
    }

    private fun updateLoadingView(dataLoading: Boolean) {
        val searchLocation = dataManager?.searchMarkerLocation

        // Chooses in order: progress while loading, then a prompt to search again when the point
        // has moved far enough, then a load-more prompt, and otherwise hides the view; with no
        // location in the second case, the banner is left unchanged.
        if (dataLoading) {
            loadingViewHelper.showLoadingProgress()
        } else if (dataManager?.distanceEnoughToQuery() == true) {
            if (searchLocation != null) {
                loadingViewHelper.showStartSearchQuestion(searchLocation)
            }
        } else if (dataManager?.canLoadMore() == true && searchLocation != null) {
            loadingViewHelper.showLoadMoreQuestion(searchLocation)
        } else {
            loadingViewHelper.hideLoadingView()
        }
    }

    private suspend fun updateHotelsView() {
        val hotels = dataManager?.visibleHotels
        showHotels(hotels ?: emptyList())
    }

    override fun inputParamsChanged() {
        moveToLocation = true
        updateView(updateHotels = false, animateMove = true)
    }

    /** Callback during update of dataManager SearchDataFragment */
    override fun hotelsChanged() {
        // Only a search-backed map refits the camera on new hotels; a static map keeps the current
        // camera unless the flag is already set.
        if (searchDataFragment != null) {
            moveToLocation = true
        }
        updateView(updateHotels = true, animateMove = true)
    }

    override fun loadingStateChange(loading: Boolean) {
        // The loading parameter is ignored, and the state is read from the data manager instead.
        updateLoadingView(dataManager?.isLoading == true)
    }

    private val searchDataFragment: SearchDataFragment?
        get() = parentFragmentManager.findFragmentByTag("SearchDataFragment") as SearchDataFragment?

    private val permissionManager: PermissifyManager
        get() = (activity as BrivoNoActivity).permissifyManager

    /**
     * Builds new options on each read, with the default rationale dialog on and the deny dialog
     * off.
     */
    private val permissionCallOptions: PermissionCallOptions
        get() = PermissionCallOptions.Builder()
            .withDefaultRationaleDialog(true)
            .withDefaultDenyDialog(false).build()

    override fun onClick(v: View) {
        if (v.id == R.id.map_btn_type_toggle) {
            toggleMapType()
        } else if (v.id == R.id.map_btn_my_location) {
            // Uses the move call id, so a grant leads to requestUserLocation after the layer is
            // enabled.
            permissionManager.callWithPermission(this, CALL_ID_MOVE_TO_MY_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, permissionCallOptions)
        }
    }

    private fun requestUserLocation() {
        val locationFinder = CommonAppComponentHolder.get().locationFinder
        // The observer removes itself after the first value, so each request moves the camera at
        // most once; a null location leaves the camera where it is.
        locationFinder.locationObservable.observe(requireActivity(), object : Observer<Location?> {
            override fun onChanged(value: Location?) {
                locationFinder.locationObservable.removeObserver(this)
                moveToUserLocation(value)
            }
        })
    }

    internal fun moveToUserLocation(location: Location?) {
        if (map != null && location != null) {
            val newCameraUpdate = CameraUpdateFactory
                .newLatLngZoom(
                    LatLng(location.latitude, location.longitude),
                    DEFAULT_MY_LOCATION_ZOOM
                )
            map?.animateCamera(newCameraUpdate)
        }
    }

    /** Launch hotel details screen */
    override fun onHotelSelected(item: Hotel) {
        // In single-hotel mode the click only recentres on the hotel; otherwise the details screen
        // opens by hotel id.
        if (singleHotelMode) {
            // Already provided hotel
            scrollToHotel(item)
        } else {
            startActivity(AppNavigator.getHotelDetailsIntent(item.hotelId))
        }
    }
}
