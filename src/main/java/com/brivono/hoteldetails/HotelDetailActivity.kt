/*
 * Shows the detail screen for one hotel. onCreate takes a hotel uuid from intent extras, from a
 * web link in the intent data, or from saved state, and closes the screen with a toast when none
 * is found. Otherwise it injects dependencies and sets up the views right away, then starts a
 * coroutine that resolves the filter settings, creates HotelDataViewModel and observes its
 * LiveData streams. Each stream (hotel, facilities, media, reviews, destination, best offer) fills
 * one binding view model. Until that coroutine runs, hotelDataViewModel, filterSettings and
 * otaController are null, so getHotel, getBestOffer and the OTA menu do nothing. Loaded hotel data
 * is cached and then passed to hotelReady, which fills the header, the star rating, the lite map
 * and every registered HotelDetailListener.
 */
package com.brivono.hoteldetails

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brivono.R
import com.brivono.common.AppConfig
import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.review.ReviewList
import com.brivono.common.api.search.model.Destination
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.Offer
import com.brivono.common.app.AppConstants
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.cache.TourOperatorsCache
import com.brivono.common.db_old_helper.ContentStorage
import com.brivono.common.db_old_helper.hotel.HotelDbHelper
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hotel.HotelHolder
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.tools.IntentTools
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.HotelRatingDialogFragment
import com.brivono.common.ui.fakestamp.ReviewManipulationDialog
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.map.MapMarkerHelper
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.common.ui.tool.setNavigationBar
import com.brivono.common.ui.tools.HotelBadgeProvider
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.common.ui.tools.itemsCount
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.databinding.HotelDetailBinding
import com.brivono.destination.OpenDestinationItemViewModel
import com.brivono.di.component.AppComponentHolder
import com.brivono.hoteldetails.api.model.FacilitiesResponse
import com.brivono.hoteldetails.api.model.FacilityCategory
import com.brivono.media.MediaListActivity
import com.brivono.ui.adapter.HotelDetailImageAdapter
import com.brivono.ui.view.HorizontalScrollForwarder
import com.brivono.ui.view.HotelDetailOfferlistC2aView

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Passes "hotel/index" to the base activity. It is also the click listener for the header views,
 * the user-action target of HotelDetailsViewModel, and the HotelHolder, whose getHotel returns
 * whatever hotel the view model currently holds.
 */
class HotelDetailActivity : HotelDetailBaseActivity("hotel/index"),
    View.OnClickListener,
    HotelDetailsViewModel.UserActions,
    HotelHolder {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Null until onCreate inflates it, and it stays null when onCreate finishes early for a
     * missing uuid, so every use goes through a safe call.
     */
    private var binding: HotelDetailBinding? = null

    /**
     * First taken from the load data, then replaced in displayResult by the uuid of the loaded
     * hotel; onSaveInstanceState stores it for recreation.
     */
    private var hotelUuid: String? = null

    /**
     * -1 means the screen was not opened from the promo slider. Any value above -1 makes
     * showOffers open the promo offer list, and the value is also sent as the "sliderPosition"
     * custom dimension.
     */
    private var promoSliderIndex = -1
    
    /**
     * Filled by addListenerView with the views that implement HotelDetailListener; updateListeners
     * calls each of them on every hotelReady.
     */
    private val detailListeners = mutableListOf<HotelDetailListener>()
    
    /**
     * Disabled in initViews and enabled only in hotelReady, so the price button can't open offers
     * before a hotel exists.
     */
    private var bestOfferButton: HotelDetailOfferlistC2aView? = null

    private var offerFormatter: HotelOfferFormatter? = null

    private var contentBox: ViewGroup? = null

    private var hotelStars: ImageView? = null

    private var hotelStarsLayout: LinearLayout? = null

    private var awardBadge: TextView? = null

    private var infoView: HotelDetailInfoView? = null

    private var mapHandler: MapLiteHandler? = null

    /**
     * Progress indicator that hotelReady hides once the hotel is bound.
     */
    private var hotelDetailLoading: View? = null

    /**
     * Assigned inside the coroutine started in onCreate, so it is null for a short time after
     * creation; getHotel, getBestOffer and trackHotelShown all handle that null.
     */
    internal var hotelDataViewModel: HotelDataViewModel? = null

    internal var recommendationViewModelBuilder: HotelRecommendationUiModelBuilder? = null

    /**
     * Set in the onCreate coroutine before initHotelDetails runs. initHotelDetails skips the view
     * model's init when this is null, and addressClicked only tracks a travel type when it has a
     * key.
     */
    internal var filterSettings: FilterSettings? = null

    @Inject
    lateinit var hotelDataVMFactory: HotelDataViewModel.ViewModelFactory

    /**
     * Read in onDetailsLoaded. A null monitor counts as having no connection there, so the screen
     * would close.
     */
    private var networkMonitor: NetworkMonitor? = null

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Created in initOta. While it is null, onCreateOptionsMenu leaves the call item unconfigured
     * and onOptionsItemSelected returns false for it.
     */
    internal var otaController: OtaBannerController? = null

    companion object {
        /** Optional [Bundle] entry, a [Offer], to show in the price button */
        private const val EXTRA_OFFER = "offer"

        /** Optional [Boolean] entry, if true the in-app review dialog is requested */
        private const val MARKET_REVIEW_TRIGGERED = "marketReviewTriggered"

        /**
         * Saved-state key for promoSliderIndex; getLoadDataFromSavedState reads it back with -1 as
         * the default.
         */
        private const val STATE_PROMO_SLIDER_INDEX = "promoSliderIndex"

        /**
         * Saved-state key for hotelUuid; when it is missing after restore, onCreate treats the
         * hotel as not found.
         */
        private const val STATE_HOTEL_UUID = "hotelUuid"

        /**
         * Maps Navigation functions
         */
        private const val NAVIGATION_URI_BASE = "google.navigation:q="
    }

    /**
     * Routes both map clicks and marker clicks to the single onMapClicked callback. onMarkerClick
     * returns true to consume the event, so the map's default marker handling, which centres the
     * camera and opens an info window, does not run.
     */
    class MapActionListener(val listener: MapLiteHandler.OnMapClickListener) :
        GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

        override fun onMapClick(latLng: LatLng) {
            listener.onMapClicked()
        }

        override fun onMarkerClick(marker: Marker): Boolean {
            listener.onMapClicked()
            return true
        }
    }

    /**
     * Holds what onCreate needs to start loading. bestOffer only comes from the launching intent
     * and is always null after a restore; promoSliderIndex uses -1 for "none".
     */
    class HotelLoadData(val hotelUuid: String?, val bestOffer: Offer?, val promoSliderIndex: Int)

    /**
     * The map and the hotel can arrive in either order: getMapAsync calls back onMapReady, and
     * hotelReady calls showHotel. Both paths call showHotelIfReady, which does nothing until both
     * are set.
     */
    class MapLiteHandler(
        private val mapView: MapView,
        listener: OnMapClickListener?
    ) : OnMapReadyCallback {
        private var googleMap: GoogleMap? = null
        private var hotel: Hotel? = null
        /**
         * The click listener is wrapped once here; it stays null when no OnMapClickListener is
         * given, and then no map click listeners are installed.
         */
        val listener: MapActionListener? = listener?.let { MapActionListener(it) }

        fun showHotel(hotel: Hotel?) {
            this.hotel = hotel
            showHotelIfReady()
        }

        /**
         * The lint suppression covers the isMyLocationEnabled assignment, which lint ties to a
         * location permission even though it is set to false. Turning off every control and
         * gesture makes the map a static preview that only reacts to clicks.
         */
        @SuppressLint("MissingPermission")
        override fun onMapReady(map: GoogleMap) {
            googleMap = map
            googleMap?.uiSettings?.isCompassEnabled = false
            googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            googleMap?.uiSettings?.isMapToolbarEnabled = false
            googleMap?.uiSettings?.isZoomControlsEnabled = false
            googleMap?.uiSettings?.setAllGesturesEnabled(false)
            googleMap?.isMyLocationEnabled = false
            googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            listener?.let {
                googleMap?.setOnMapClickListener(it)
                googleMap?.setOnMarkerClickListener(it)
            }
            showHotelIfReady()
        }

        /**
         * Runs only when both values are present. For example, if showHotel arrives first, this
         * returns without effect and the marker is added later from onMapReady. A hotel without
         * geoLocation hides the MapView; otherwise the view is shown, a marker is added and the
         * camera moves to the point.
         */
        private fun showHotelIfReady() {
            if (googleMap != null && hotel != null) {
                val location = hotel?.geoLocation
                if (location != null) {
                    mapView.visibility = View.VISIBLE
                    val geoPoint = MapMarkerHelper.toGeoPoint(location)
                    MapMarkerHelper.addHotelMarker(googleMap!!, hotel!!, true)
                    googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(geoPoint))
                } else {
                    mapView.visibility = View.GONE
                }
            }
        }

        interface OnMapClickListener {
            fun onMapClicked()
        }
    }

    /**
     * Built per review list with the hotel from the same data pair, so every navigation uses that
     * hotel's uuid.
     */
    private inner class HotelReviewClickListener constructor(
        private val hotel: Hotel
    ) : HotelReviewsViewModel.UserActions {

        override fun showReviewsClicked() {
            hotelTracker.allReviewsClicked()
            val intent = AppNavigator.getReviewListIntent(hotel.uuid)
            startActivity(intent)
        }

        override fun writeReviewClicked() {
            hotelTracker.writeReviewSecondary()
            val intent = AppNavigator.getReviewFunnelWebViewIntent(hotel.uuid)
            startActivity(intent)
        }

        /**
         * Reviews without a uuid are ignored: they are neither tracked nor opened. The position is
         * tracked as a Long.
         */
        override fun reviewClicked(position: Int, hotelReview: HotelReview) {
            hotelReview.uuid?.let {
                hotelTracker.reviewItemClicked(hotelReview.recommendation, position.toLong())
                val intent = AppNavigator.getReviewDetailIntent(it)
                startActivity(intent)
            }
        }
    }


    /**
     * Opens the facility fragment on top of android.R.id.content and adds it to the back stack, so
     * Back removes it. Nothing is committed once the activity is finishing.
     */
    private inner class FacilitiesClickedListener constructor(private val categories: Array<FacilityCategory>) :
        HotelFacilitiesViewModel.UserActions {

        override fun facilitiesClicked() {
            hotelTracker.facetsClicked()

            if (!isFinishing) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(
                    android.R.id.content,
                    HotelFacilityFragment.instantiate(categories)
                )
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }

    /**
     * Works only once a hotel is loaded. It builds a "google.navigation:q=" URI from
     * AddressFormatter.formatNavigation and shows a toast when safeStartActivity reports that the
     * intent could not be started.
     */
    override fun addressClicked() {
        getHotel()?.let { hotel ->
            filterSettings?.travelTypeKey?.let {
                hotelTracker.navigationClicked(travelTypeKey = it)
            }

            val navigation = AddressFormatter.formatNavigation(hotel)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(NAVIGATION_URI_BASE + navigation))
            if (!IntentTools.safeStartActivity(this, intent)) {
                Toast.makeText(this, R.string.hotel_detail_address_no_nav, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Null until the view model exists and its hotel LiveData holds data.
     */
    override fun getHotel(): Hotel? {
        return hotelDataViewModel?.hotel?.value?.hotel
    }

    fun getBestOffer(): Offer? {
        return hotelDataViewModel?.bestOffer?.value
    }

    /**
     * A listener registered after a hotel has loaded gets that hotel right away, so it does not
     * wait for the next hotelReady. Listeners registered from initViews get nothing here, because
     * no hotel exists yet.
     */
    private fun addDetailListener(listener: HotelDetailListener) {
        detailListeners += listener
        getHotel()?.let { listener.onHotelChanged(it) }
    }

    /**
     * On a fresh start the intent is the source; on recreation the saved state is, and there the
     * best offer is absent. Without a uuid the else branch shows a toast and finishes, before
     * injection or inflation, so every view field stays null.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        val loadData: HotelLoadData? = if (savedState == null) {
            getLoadDataFromIntent(intent)
        } else {
            getLoadDataFromSavedState(savedState)
        }

        if (loadData != null && loadData.hotelUuid != null) {
            this.hotelUuid = loadData.hotelUuid
            this.promoSliderIndex = loadData.promoSliderIndex

            customDimensions["sliderPosition"] = loadData.promoSliderIndex

            // Injection must happen before initOta and initHotelDetails read appConfig and
            // hotelDataVMFactory.
            AppComponentHolder.appComponent.inject(this)
            networkMonitor = AppComponentHolder.appComponent.networkMonitor

            initPriceFormatter()

            UITools.setTransparentStatus(this)

            binding = HotelDetailBinding.inflate(LayoutInflater.from(this))
            setContentView(binding?.root)

            initViews(savedState)

            // Filter settings are resolved inside the coroutine. After a restore they are copied
            // from the latest settings; otherwise they are built from the intent data URI together
            // with tour operator info. The view model, the recommendation builder and the OTA
            // banner all wait for them.
            lifecycleScope.launch {
                filterSettings = if (savedState != null) {
                    FilterSettings.copyFromLatest()
                } else {
                    FilterSettings.fromUriOrLatest(
                        intent.data,
                        TourOperatorsCache.getInstance()
                            .getInfo(this@HotelDetailActivity, null),
                    )
                }

                // init the viewmodel after filter settings are initialized
                hotelDataViewModel = initHotelDetails(loadData)

                recommendationViewModelBuilder = HotelRecommendationUiModelBuilder(this@HotelDetailActivity)

                initOta()

                // The in-app review request is made only after the view model exists, and only
                // when the intent flag is set.
                if (intent.getBooleanExtra(MARKET_REVIEW_TRIGGERED, false)) {
                    requestInAppReviewDialog()
                }
            }

            binding?.root?.let { root ->
                setNavigationBar(root)
            }

        } else {
            Toast.makeText(this, R.string.detail_toast_notfound, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    private fun initPriceFormatter() {
        offerFormatter = CommonUiComponentHolder.commonUiComponent.hotelOfferFormatter
    }

    /**
     * Looks up a banner for the "SCREEN_HOTEL_DETAIL" key in the original app locale and adds a
     * view to the OTA placeholder only when a banner exists.
     */
    internal fun initOta() {
        otaController = OtaBannerController(this, tracker)
        val otaBanner = otaController?.getOtaBanner("SCREEN_HOTEL_DETAIL", appConfig.originalLocale)
        if (otaBanner != null) {
            otaController?.addOtaView(binding?.hotelDetailOtaPlaceholder, otaBanner)
        }
    }

    override fun getMenuResource(): Int {
        return R.menu.hotel_detail_floating_search
    }

    /**
     * The call item is configured only when otaController exists. displayResult and onRestart call
     * supportInvalidateOptionsMenu, which rebuilds the menu so a controller created after the
     * first menu pass still configures it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        val callMenuItem = menu.findItem(R.id.actionbar_call_ota)
        otaController?.initMenuItem(callMenuItem, "POPUP_SCREEN_HOTEL_DETAILS")
        return true
    }

    /**
     * Returns the controller's result for the call item, or false when there is no controller yet.
     * Every other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionbar_call_ota) {
            return otaController?.handleMenuItemClick(
                supportFragmentManager,
                "POPUP_SCREEN_HOTEL_DETAILS"
            ) == true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initViews(savedState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // if the app bar is expanded, the image gallery needs to receive the touch events first,
        // otherwise the appbarlayout consumes them to collapse it
        val collapsingToolbar =
                findViewById<CollapsingToolbarLayout>(R.id.hotel_detail_collapsing_toolbar_layout)
        // The scrim shown behind the status bar when the toolbar collapses is plain black.
        collapsingToolbar.setStatusBarScrimColor(
            ContextCompat.getColor(
                this@HotelDetailActivity,
                android.R.color.black
            )
        )
        // Touches on the collapsing toolbar go to HorizontalScrollForwarder, together with the
        // image recycler and the name view, as the comment above describes.
        binding?.let {
            collapsingToolbar.setOnTouchListener(
                HorizontalScrollForwarder(it.detailImageRecyclerView, it.detailName)
            )
        }

        val appBarLayout = findViewById<AppBarLayout>(R.id.hotel_detail_app_bar)
        // The app bar only fits the system windows when the status bar is translucent, so content
        // is not drawn under it otherwise.
        appBarLayout.fitsSystemWindows = UITools.hasTranslucentStatus(this)

        val gradient = findViewById<View>(R.id.hotel_detail_toolbar_gradient)
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // For example, an offset of -120 gives translationY 120, which keeps the gradient pinned
        // in place while the bar scrolls up.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            gradient.translationY = (-verticalOffset).toFloat()
        })

        hotelDetailLoading = findViewById(com.brivono.common.ui.R.id.content_load_progress)

        hotelStars = findViewById(R.id.detail_stars)
        awardBadge = findViewById(R.id.hotel_award_badge)

        hotelStarsLayout = findViewById(R.id.hotel_rating_layout)
        // clear the stars image until a hotel is shown
        hotelStars?.setImageBitmap(null)
        hotelStarsLayout?.setOnClickListener {
            HotelRatingDialogFragment.showDialog(supportFragmentManager)
        }

        // The lite MapView receives onCreate with the saved state before getMapAsync is called.
        // MapLiteHandler then gets the map through onMapReady, and its click listener tracks the
        // click and opens the full map screen.
        val lite = findViewById<MapView>(R.id.detail_map_lite)
        lite.onCreate(savedState)
        val handler = MapLiteHandler(lite, object: MapLiteHandler.OnMapClickListener {
            override fun onMapClicked() {
                hotelTracker.mapClicked()
                showMapActivity()
            }
        })
        mapHandler = handler
        lite.getMapAsync(handler)
        if (AppConstants.supportsMaps(this)) {
            lite.setOnClickListener(this)
        }

        // Hidden until hotelReady shows it, so an empty content area never appears while loading.
        contentBox = findViewById(R.id.detail_content_box)
        contentBox?.visibility = View.GONE

        // The cast fails at runtime if the layout gives this id a different view type. The same
        // holds for the info view cast below.
        bestOfferButton = addListenerView(R.id.hotel_footer_bar_button) as HotelDetailOfferlistC2aView
        bestOfferButton?.isEnabled = false

        addListenerView(R.id.recommendation_view)

        addListenerView(R.id.hotel_detail_review_summary_container)

        infoView = addListenerView(R.id.hotel_detail_info_view) as HotelDetailInfoView

        // Design adjustments from HotelDetailTabletAdjustmentsController apply only when the
        // isPhoneScreenSize resource is false.
        if (!this.resources.getBoolean(com.brivono.common.R.bool.isPhoneScreenSize)) {
            // tablet adjustments
            HotelDetailTabletAdjustmentsController(this@HotelDetailActivity, appBarLayout).adjustDesign()
        }
    }

    /**
     * Makes the activity the click listener of the view. When the view implements
     * HotelDetailListener, it is also registered for hotel updates.
     */
    private fun addListenerView(id: Int): View {
        val view = findViewById<View>(id)
        view.setOnClickListener(this)
        if (view is HotelDetailListener) {
            addDetailListener(view)
        }
        return view
    }

    /**
     * The padding reset is posted with a 1 ms delay, so it runs after the current layout pass;
     * hotelReady resets the padding again once content is shown.
     */
    override fun onStart() {
        super.onStart()

        // reset the scroll view padding once the view has been laid out
        binding?.hotelDetailScrollView?.postDelayed({
            fixScrollPadding()
        }, 1)
    }

    private fun fixScrollPadding() {
        binding?.hotelDetailScrollView?.setPadding(0, 0, 0, 0)
    }

    /**
     * Rebuilds the options menu on return to the screen, so the OTA call item is configured again.
     */
    override fun onRestart() {
        super.onRestart()
        supportInvalidateOptionsMenu()
    }

    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        state.putString(STATE_HOTEL_UUID, this.hotelUuid)
        state.putInt(STATE_PROMO_SLIDER_INDEX, this.promoSliderIndex)
    }

    /**
     * Info view clicks track the current expanded state of the info view; the price button tracks
     * the click and opens the offers.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.hotel_footer_bar_button -> {
                hotelTracker.priceButtonClicked()
                showOffers()
            }
            R.id.recommendation_view -> {
                recommendationViewClicked()
            }
            R.id.hotel_detail_info_view -> {
                hotelTracker.hotelInfoClicked(infoView?.isExpanded == true)
            }
        }
    }

    private fun showOffers() {
        // With a promoSliderIndex above -1, the promo offer list opens with that index; otherwise
        // the plain offer list opens. A slide animation is applied in both cases.
        getHotel()?.let { hotel ->
            val intent = if (promoSliderIndex > -1) {
                AppNavigator.getPromoOfferListIntent(hotel.hotelId, promoSliderIndex)
            } else {
                AppNavigator.getOfferListIntent(hotel.hotelId)
            }

            startActivity(intent)

            overridePendingTransition(
                com.brivono.common.ui.R.anim.slide_in_left_to_right,
                com.brivono.common.ui.R.anim.slide_out_left_to_right
            )
        }
    }

    /**
     * With a uuid extra, that uuid is used directly. Without one but with a data URI, the
     * hotel-details parser must succeed, or null is returned and the screen closes. With neither,
     * the result has a null uuid, which onCreate also treats as not found.
     */
    private fun getLoadDataFromIntent(intent: Intent): HotelLoadData? {
        val hotelUuid = intent.getStringExtra("com.brivono.EXTRA_HOTEL_UUID")
        val bestOffer = intent.getSerializableExtra(EXTRA_OFFER) as Offer?
        val promoSliderIndex = intent.getIntExtra("com.brivono.EXTRA_PROMO_SLIDER_INDEX", -1)

        return if (hotelUuid == null && intent.data != null) {
            val details = WebLinkParsers.safeParse(intent.data, WebLinkParsers.HOTEL_DETAILS_PARSER)
            if (details != null) {
                HotelLoadData(
                    details.uuid,
                    bestOffer,
                    promoSliderIndex
                )
            } else {
                null
            }
        } else {
            HotelLoadData(
                hotelUuid,
                bestOffer,
                promoSliderIndex
            )
        }
    }

    /**
     * A restored screen has no best offer, so the button relies on the view model's bestOffer
     * stream.
     */
    private fun getLoadDataFromSavedState(savedState: Bundle): HotelLoadData {
        val hotelUuid = savedState.getString(STATE_HOTEL_UUID)
        val promoSliderIndex = savedState.getInt(STATE_PROMO_SLIDER_INDEX, -1)
        return HotelLoadData(hotelUuid, null, promoSliderIndex)
    }

    internal fun initHotelDetails(loadData: HotelLoadData): HotelDataViewModel {
        // ViewModelProviders returns the same instance across configuration changes, so init and
        // viewTracked carry over. init is called only when filterSettings is set, and every
        // observer below replaces its binding view model whenever new data arrives.
        val hotelVM = ViewModelProviders.of(this, hotelDataVMFactory)[HotelDataViewModel::class.java]

        filterSettings?.let { filters ->
            hotelVM.init(loadData.hotelUuid, loadData.bestOffer, loadData.promoSliderIndex, filters)
        }

        hotelVM.hotel.observe(this, Observer<HotelSource.HotelData?> {
            onDetailsLoaded(it)
        })

        // Only a response with categories produces a facilities view model, and the click listener
        // gets the same categories array.
        hotelVM.hotelFacilities.observe(this, Observer<FacilitiesResponse?> { response: FacilitiesResponse? ->
            response?.categories?.let { categories ->
                binding?.setFacilitiesVM(
                    HotelFacilitiesViewModel(
                        categories,
                        FacilitiesClickedListener(categories)
                    )
                )
            }
        })

        // pair.first may be null, and then the image view model gets a null hotel.
        // executePendingBindings applies the binding right away, as the comment below says.
        hotelVM.hotelWithMedia.observe(this) { pair ->
            binding?.setHotelImagesVM(
                HotelImagesViewModel(
                    pair.first?.hotel,
                    pair.second,
                    HotelImageClickListener()
                )
            )

            // activate the onBind binding property
            binding?.executePendingBindings()
        }

        val reviewViewModelMediator: LiveData<Pair<HotelSource.HotelData?, ReviewList>> = hotelVM.hotelWithReviews
        // A reviews view model is built only when both the hotel data and the review list are
        // present; a half-filled pair leaves the previous binding unchanged.
        reviewViewModelMediator.observe(this, Observer<Pair<HotelSource.HotelData?, ReviewList>> { data ->
            if (data?.first != null && data.second != null) {
                val reviewList = data.second!!
                val hotelData = data.first!!

                binding?.setHotelReviewsVM(
                    HotelReviewsViewModel(
                        applicationContext,
                        hotelData.hotel,
                        reviewList,
                        HotelReviewClickListener(hotelData.hotel),
                        appConfig.isMilesAndMoreEnabled(),
                        appConfig.milesAndMoreEndDate(),
                        appConfig.milesAndMoreResumeDate()
                    )
                )
            }
        })

        hotelVM.destination.observe(this, Observer<Destination?> {
            if (it != null) showDestination(it)
        })

        // A null offer is passed on to showOffer and is not filtered out.
        hotelVM.bestOffer.observe(this, Observer<Offer?> { offer ->
            showOffer(offer)
        })

        return hotelVM
    }

    private fun showOffer(offer: Offer?) {
        bestOfferButton?.showOffer(offer, offerFormatter, promoSliderIndex)
    }

    /**
     * The destination image size comes from the destination module's dimensions. A click opens a
     * destination deep link only when the destination has a uuid, and the destination
     * call-to-action is made visible whenever a destination is shown.
     */
    private fun showDestination(destination: Destination) {
        val openDestinationWidth = resources.getDimensionPixelSize(
            com.brivono.destination.R.dimen.open_destination_details_image_width)
        val openDestinationHeight = resources.getDimensionPixelSize(
            com.brivono.destination.R.dimen.open_destination_details_image_height)
        val mediaSize = MediaSize(
            openDestinationWidth,
            openDestinationHeight
        )
        binding?.setOpenDestinationVM(
            OpenDestinationItemViewModel(
                applicationContext,
                destination,
                mediaSize,
                object : OpenDestinationItemViewModel.UserActions {
                    override fun destinationClicked(destination: Destination) {
                        val uuid = destination.uuid
                        if (uuid != null) {
                            val deepLink = WebLinkParsers.DESTINATION_PAGE_PARSER.buildDestinationPageDeepLink(uuid)
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                deepLink
                            )
                            startActivity(intent)
                        }
                    }
                }
            )
        )

        binding?.hotelDetails?.destinationC2AVisibility?.set(View.VISIBLE)
    }

    /**
     * Takes the uuid from the loaded hotel, sets the tracker's hotel before hotelReady tracks the
     * view, and rebuilds the menu.
     */
    internal fun displayResult(hotel: Hotel) {
        hotelUuid = hotel.uuid
        hotelTracker.setHotel(hotel)
        supportInvalidateOptionsMenu()
        hotelReady(hotel)
    }

    /**
     * Binds the details and recommendation view models, shows the content, enables the price
     * button, shows the hotel on the map and notifies the listeners. hotelReady runs on every
     * load, so the review-manipulation dialog opens each time the hotel has that status.
     */
    override fun hotelReady(h: Hotel) {
        super.hotelReady(h)
        trackHotelShown()

        binding?.setHotelDetails(HotelDetailsViewModel(h, this, this))
        binding?.setHotelRecommendationVM(recommendationViewModelBuilder?.buildViewModel(h))

        hotelDetailLoading?.visibility = View.GONE
        // show the star rating image, or hide the rating layout for hotels without stars
        if (h.stars == 0.0) {
            // A hotel with exactly 0.0 stars hides the whole rating layout.
            hotelStarsLayout?.visibility = View.GONE
        } else {
            val startResource = HotelResources.getStarResource(this, h.stars.toFloat(), HotelResources.Size.NORMAL)
            hotelStars?.setImageDrawable(startResource)
            val starsLayoutParams = hotelStars?.layoutParams as LinearLayout.LayoutParams
            // The left margin shifts a partial star row by half the missing width. For example,
            // with a width of 100 px and 3 stars, the margin is 0.5 * (1 - 3/5) * 100 = 20 px; 5
            // stars give 0.
            starsLayoutParams.leftMargin = (0.5f * (1 - h.stars / 5) * resources.getDimension(com.brivono.common.ui.R.dimen.hotel_detail_stars_width)).toInt()
        }
        contentBox?.visibility = View.VISIBLE
        bestOfferButton?.isEnabled = true
        fixScrollPadding()

        mapHandler?.showHotel(h)

        // use the newest data for the listeners
        updateListeners(h)

        if (h.hasFakeStatus()) {
            openReviewManipulationDialog(h)
        }
    }

    /**
     * viewTracked lives on the view model, so a rotation, which calls hotelReady again, does not
     * send a second hotelShown event. Nothing is tracked when hotelUuid is null.
     */
    private fun trackHotelShown() {
        // avoid tracking a hotelShown again in case it is called again whenever e.g. the screen is rotated
        if (hotelDataViewModel?.viewTracked != true) {
            hotelDataViewModel?.viewTracked = true
            hotelUuid?.let { hotelUuid ->
                hotelTracker.trackHotelShown(hotelUuid)
            }
        }
    }

    /**
     * Every registered view gets the latest hotel, in the order the views were registered.
     */
    private fun updateListeners(hotel: Hotel) {
        for (listener in detailListeners) {
            listener.onHotelChanged(hotel)
        }
    }

    /**
     * Nothing happens before a hotel loads. A hotel without geoLocation shows a toast instead of
     * opening the map screen.
     */
    private fun showMapActivity() {
        val hotel = getHotel()
        val bestOffer = getBestOffer()
        if (hotel != null) {
            if (hotel.geoLocation != null) HotelDetailMapActivity.start(this, hotel, bestOffer)
            else Toast.makeText(this, R.string.detail_toast_nolocation, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The background is set only for award hotels. Visibility is set in both cases, so the badge
     * is hidden for other hotels.
     */
    internal fun showAwardBadge(hotel: Hotel) {
        @DrawableRes val res: Int
        val isAwardHotel = HotelBadgeProvider.isAwardHotel(hotel.latestAward?.year)

        if (isAwardHotel) {
            res = HotelBadgeProvider.getRoundedAwardBackground(hotel)

            awardBadge?.setBackgroundResource(res)
        }

        awardBadge?.setVisibleOrGone(isAwardHotel)
    }

    /**
     * A null hotel is ignored. Otherwise the hotel goes to HotelDbHelper.selectHotel with the
     * local data source and is then added to the recent hotels in ContentStorage.
     */
    internal suspend fun updateHotelCache(h: Hotel?) {
        if (h == null) return

        val localDatasource = CommonAppComponentHolder.get().hotelLocalDataSource

        HotelDbHelper.selectHotel(h, localDatasource)

        ContentStorage.addRecentHotel(h)
    }

    /**
     * Opened when the user taps the stamp, and tracked as a click. openReviewManipulationDialog
     * opens the same dialog automatically with a different tracking event.
     */
    override fun fakeStampClicked() {
        val hotel = getHotel()
        if (hotel != null) {
            hotelTracker.fakeStampClicked()

            ReviewManipulationDialog.create(hotel).show(supportFragmentManager)
        }
    }

    private fun openReviewManipulationDialog(hotel: Hotel) {
        hotelTracker.fakeStampInfoShown()

        ReviewManipulationDialog.create(hotel).show(supportFragmentManager)
    }

    fun recommendationViewClicked() {
        // Hotels with at least one review open the review list; hotels without reviews open the
        // review funnel web view.
        getHotel()?.let { hotel ->
            val intent = if (hotel.reviewCount > 0) {
                AppNavigator.getReviewListIntent(hotel.uuid)
            } else {
                AppNavigator.getReviewFunnelWebViewIntent(hotel.uuid)
            }

            startActivity(intent)
        }
    }

    private inner class HotelImageClickListener : HotelDetailImageAdapter.OnGalleryClickListener {
        /**
         * The click is tracked as a single-item click with its position before the media list
         * opens.
         */
        override fun onPictureClicked(position: Int) {
            val hotel = getHotel()
            if (hotel != null) {
                hotelTracker.galleryClicked(isShowAllClicked = false, itemIndex = position.toLong())
                MediaListActivity.showMedia(this@HotelDetailActivity, hotel)
            }
        }

        /**
         * Opening the media upload screen needs the activity's hotelUuid, so nothing happens
         * without one.
         */
        override fun onNoPicturesClicked() {
            val hotelUuid = this@HotelDetailActivity.hotelUuid
            if (hotelUuid != null) {
                val intent = AppNavigator.getMediaUploadIntent(hotelUuid)
                startActivity(intent)
            }
        }

        override fun onShowMoreClicked() {
            val hotel = getHotel()

            if (hotel != null) {
                binding?.let {
                    // The tracked index is the last item in the gallery; for example, 8 items give
                    // index 7.
                    hotelTracker.galleryClicked(
                        isShowAllClicked = true,
                        itemIndex = it.detailImageRecyclerView.itemsCount - 1L
                    )
                }
                MediaListActivity.showMedia(this@HotelDetailActivity, hotel)
            }
        }
    }

    /**
     * Null data and a missing network connection both fall through to the error toast and finish.
     * A valid hotel with a connection starts a coroutine that caches the hotel first, then
     * displays it, shows the award badge and passes the tracker's mapped custom dimensions to the
     * OTA controller when both exist.
     */
    private fun onDetailsLoaded(d: HotelSource.HotelData?) {
        d?.let {
            if (networkMonitor?.isNetworkConnected() == true) {
                lifecycleScope.launch {
                    val h = d.hotel
                    updateHotelCache(h)
                    displayResult(h)

                    showAwardBadge(h)

                    val customDimensions = hotelTracker.hotelCustomDimensionsMapped

                    if (customDimensions != null) {
                        val controller = otaController

                        if (controller != null) {
                            controller.setCustomDimensions(customDimensions)
                        }
                    }
                }
                // Because let is inline, this return leaves onDetailsLoaded itself, so the error
                // toast and finish below are skipped.
                return
            }
        }

        // close the screen if no data was loaded or there is no network connection
        Toast.makeText(this, R.string.detail_toast_error, Toast.LENGTH_LONG).show()
        finish()
    }
}
