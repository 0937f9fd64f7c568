/*
 * Runs the hotel list screen: it injects dependencies, gets HotelListViewModel from the injected
 * factory and renders a Compose screen whose callbacks send user actions to that view model, the
 * favorites view model, trackers and navigation. Each launching intent, and each later one through
 * onNewIntent, becomes either a nearby search or a destination load; if neither applies, the
 * activity shows a toast and finishes. While the map is open, back closes the map instead of the
 * screen, using a different callback mechanism below and from API 36. A right-side sort and filter
 * drawer reads the same view model state through an inner menu handler. Favorite taps flip the
 * list flag at once and flip it back when the operation reports an auth error.
 */
package com.brivono.destination.ui.hotellist

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.Destination
import com.brivono.common.data.HotelSortSetting
import com.brivono.common.hotel.share.HotelShareBuilder
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.io.DocumentHandler
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.tools.IntentTools
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.common.ui.R
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSelector
import com.brivono.common.ui.navigationmenu.AbstractSlidingMenuActivity
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.navigator.handlers.openAuthorization
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.util.TAG
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.common.weblink.metadata.HotelSearch
import com.brivono.common.weblink.metadata.NearbySearch
import com.brivono.destination.di.DestinationComponentHolder
import com.brivono.destination.domain.model.Hotel
import com.brivono.destination.ui.hotellist.tracking.HotelListTracker
import com.brivono.favorites.FavoritesLoginOverlayDialogFragment
import com.brivono.favorites.reducer.FavoriteOperationResult
import com.brivono.favorites.viewmodel.FavoritesViewModel
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterMenuConfigurator
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Providers
val LocalHotelImageSelector =
    staticCompositionLocalOf<ImageSourceSelector<Hotel>> {
        // Neither local has a usable default, so any read outside a matching provider throws
        // IllegalStateException with this message.
        error("Not provided")
    }
val LocalAppConfig = staticCompositionLocalOf<AppConfig> { error("Not provided") }

class HotelListActivity : AbstractSlidingMenuActivity("hotellist") {

    companion object {
        /**
         * Key under which destinationFromIntent looks for a parcelable Destination before it falls
         * back to the intent's web link data.
         */
        private const val EXTRA_DESTINATION = "destination"
    }

    /**
     * These lateinit fields are set only by the inject call in onCreate, and reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: HotelListViewModel.ViewModelFactory
    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var hotelShareBuilder: HotelShareBuilder
    @Inject
    lateinit var documentHandler: DocumentHandler

    private lateinit var binding: ComposeViewFragmentBinding
    private lateinit var viewModel: HotelListViewModel
    private lateinit var hotelListTracker: HotelListTracker
    /**
     * Stays null until initRightSideMenu assigns it near the end of onCreate.
     */
    private var menuHandler: SearchMenuHandler? = null
    private lateinit var otaController: OtaBannerController
    /**
     * The favorites view model is created lazily on first access and is scoped to this activity.
     */
    private val favoritesViewModel: FavoritesViewModel by viewModels()
    private val navigationHandler: NavigationEventHandler = makeDefaultNavigationHandler()
    /**
     * Exists only on API 36 and up; below that it is null, so the ?.let calls in the Compose block
     * do nothing. Its lambda reads the lateinit viewModel, which is safe only because the callback
     * is registered after onCreate has assigned it.
     */
    private val onBackPressedCallback = if (Build.VERSION.SDK_INT >= 36) OnBackInvokedCallback {
        if (viewModel.hotelListUiState.value.isMapVisible) {
            viewModel.toggleMap()
            hotelListTracker.mapToggle(false)
        }
    } else {
        null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every other line here, because the lines below read viewModelFactory,
        // appConfig and the other injected fields.
        DestinationComponentHolder.destinationComponent.inject(this)

        hotelListTracker = HotelListTracker(tracker)

        // Because the activity is the store owner, a recreated activity (for example after
        // rotation) gets the same view model back with its state kept. handleIntent relies on this
        // when it skips reloading an existing destination.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HotelListViewModel::class.java)

        otaController = OtaBannerController(
            context = this,
            tracker = tracker
        )
        // The banner is fetched once per onCreate and handed unchanged to the screen on every
        // recomposition.
        val ota = otaController.getOtaBanner("SCREEN_HOTEL_LIST", appConfig.originalLocale)

        binding = ComposeViewFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after viewModel is assigned, since it reads the view model's state. If it calls
        // finish(), the rest of onCreate still runs.
        handleIntent(intent)

        // Each event the view model emits is handed to the default navigation handler, tied to
        // this activity's lifecycle.
        viewModel.navigationEvents.observeNotNull(this) {
            navigationHandler.handleEvent(it)
        }

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.White.toArgb(), Color.White.toArgb())
        )

        if (Build.VERSION.SDK_INT < 36) {
            // Pre-36 back handling: while the map is visible, back only closes it and records the
            // toggle.
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.hotelListUiState.value.isMapVisible) {
                        viewModel.toggleMap()
                        hotelListTracker.mapToggle(false)
                    } else {
                        // Disabling this callback before re-dispatching keeps it from catching the
                        // same press again, so the dispatcher moves on to the next callback or the
                        // default behaviour of leaving the screen.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
        }

        // Picks square list-sized images keyed by each hotel's id.
        val hotelImageSelector: ImageSourceSelector<Hotel> =
            UuidImageSelector(MediaSizeHolder.SQUARE_LIST_IMAGES) { hotel: Hotel -> hotel.id }

        binding.composeView.setContent {
            // Reading these values as State makes the content recompose whenever the view model
            // publishes new UI state or a new destination.
            val uiState = viewModel.hotelListUiState.collectAsState()
            val destination = viewModel.destination.collectAsState()

            if (Build.VERSION.SDK_INT >= 36) {
                // While the map is shown, back closes the map instead of the screen
                DisposableEffect(uiState.value.isMapVisible) {
                    if (uiState.value.isMapVisible) {
                        onBackPressedCallback?.let {
                            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, it)
                        }
                    }
                    onDispose {
                        onBackPressedCallback?.let {
                            onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it)
                        }
                    }
                }
            }

            // Every callback below goes either to the view model, to this activity's helpers or to
            // another activity.
            HotelListScreen(
                uiState = uiState.value,
                destination = destination.value,
                banner = ota,
                otaController = otaController,
                hotelListTracker = hotelListTracker,
                hotelImageSelector = hotelImageSelector,
                appConfig = appConfig,
                changeUserGrantedLocationPermissionFlag = {
                    viewModel.setUserRefusedToGrantLocationPermission(it)
                },
                changeUserRefusedToTurnOnLocationFlag = {
                    viewModel.setUserRefusedToTurnOnDeviceLocation(it)
                },
                fetchingUserLocationStarted = {
                    viewModel.fetchingUserLocationStarted()
                },
                doUserLocationBasedSearch = { location: LatLng, radius: Double ->
                    viewModel.doUserLocationBasedSearch(location, radius)
                },
                doRadiusBasedSearch = { location: LatLng, radius: Double ->
                    viewModel.doRadiusBasedSearch(location, radius)
                },
                loadHotels = {
                    viewModel.loadHotels(it)
                },
                onHotelClick = { hotel, position ->
                    trackHotelClick(position, hotel)
                    val intent = AppNavigator.getHotelDetailsIntent(hotel.id, hotel.bestOffer)
                    startActivity(intent)
                },
                shareHotel = {
                    shareHotel(it)
                },
                onFavoritesIconClick = {
                    if (it.isFavorite) {
                        // Removing and adding both produce a flow of results.
                        // observeFavoriteStateChange reads only its first result, after the flag
                        // has already been flipped below.
                        observeFavoriteStateChange(
                            favoritesViewModel.removeFavoriteAsFlow(it.id),
                            com.brivono.favorites.R.string.hotel_detail_snackbar_favorite_no,
                            it.id
                        )
                    } else {
                        // Same path as removal, with the confirmation text for a newly added
                        // favorite.
                        observeFavoriteStateChange(
                            favoritesViewModel.addFavorite(it.id),
                            com.brivono.favorites.R.string.hotel_detail_snackbar_favorite_yes,
                            it.id
                        )
                    }

                    // Already change model (and UI) mode
                    viewModel.toggleHotelFavoriteFlag(it.id)
                },
                onLoginClick = {
                    openAuthorization()
                },
                onMapClick = {
                    viewModel.toggleMap()
                },
                onResetFiltersClick = {
                    viewModel.resetFilters()
                },
                onSortingCriteriaClick = { sortMode: HotelSortSetting ->
                    lifecycleScope.launch {
                        // Copies the filter model current at click time with only the sort field
                        // replaced, then stores it as the recent search. The view model is given
                        // no separate sort call.
                        val filterSettingsModel = with(uiState.value.filterSettingsModel) { copy(sortHotels = sortMode.value) }
                        viewModel.saveRecentSearch(FilterSettings(filterSettingsModel))
                    }
                },
                onInfoIconClick = {
                    lifecycleScope.launch {
                        val url = "https://docs.example/assets/documents/sorting.pdf"
                        // The document is resolved to a URI off the main thread. A null URI means
                        // it could not be obtained, so the user gets a generic error toast instead
                        // of a viewer.
                        val uri = documentHandler.getDocumentUri(url)
                        val activity = this@HotelListActivity

                        if (uri != null) {
                            documentHandler.openDocument(uri, activity)
                        } else {
                            activity.context.showShortToast(activity.context.getString(R.string.toast_error_message))
                        }
                    }
                },
                toggleRightSideMenu = {
                    toggleRightSideMenu()
                },
                failedToGetDeviceLocation = {
                    viewModel.setFailedToGetDeviceLocation(true)
                    viewModel.loadingIsOver()
                },
            )
        }

        // Builds the drawer after the content is set, so the drawer's view hierarchy
        // (drawerLayout) is already in place.
        initRightSideMenu()

        setStatusAndNavBar(binding.root, statusBarColorId = R.color.primary_background, isStatusBarLightAppearance = true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // isNewIntent lets a fresh intent replace an already loaded destination and clears any
        // earlier radius search. The failed-location flag is then reset so an earlier failure does
        // not carry over to the new search.
        handleIntent(intent, isNewIntent = true)
        viewModel.setFailedToGetDeviceLocation(false)
    }

    /**
     * The toast text and hotel id come from the click handler, which has already flipped the
     * hotel's favorite flag.
     */
    private fun observeFavoriteStateChange(
        flow: Flow<FavoriteOperationResult>,
        toastMessage: Int,
        hotelId: String,
    ) {
        lifecycleScope.launch {
            // first() suspends until the operation emits once and then stops collecting, so each
            // tap is handled a single time.
            val result: FavoriteOperationResult = flow.first()
            try {
                when (result) {
                    is FavoriteOperationResult.Success -> {
                        Toast.makeText(this@HotelListActivity, toastMessage, Toast.LENGTH_LONG).show()
                    }
                    is FavoriteOperationResult.AuthError -> {
                        // An auth error means the change did not happen. The dialog asks for
                        // login, and the second toggle undoes the optimistic flip, leaving the
                        // hotel in its original state.
                        showFavoritesLoginDialog()
                        viewModel.toggleHotelFavoriteFlag(hotelId)
                    }
                    else -> Unit
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so that stopping the coroutine (for example when the
                // lifecycle scope is cancelled) is not logged as an error.
                if (t is CancellationException) throw t
                // A throwable without a message is logged as an empty string.
                Log.e(this@launch.TAG, t.message ?: "")
            }
        }
    }

    private fun showFavoritesLoginDialog() {
        FavoritesLoginOverlayDialogFragment.show(supportFragmentManager)
    }

    private fun handleIntent(intent: Intent, isNewIntent: Boolean = false) {
        // Defaults to false when the extra is absent.
        viewModel.updateLastSearchFlag(intent.getBooleanExtra("IS_FROM_LAST_SEARCH", false))

        val parsedData = WebLinkParsers.parseDataUrl(intent.data)

        when {
            // A nearby-search link always switches to a location-based search, whatever
            // destination extras the intent carries.
            parsedData is NearbySearch -> {
                viewModel.setUserLocationBasedSearch()
            }
            else -> {
                if (isNewIntent) {
                    viewModel.resetRadiusSearchParams()
                }
                // On the first intent of a recreated activity the retained view model already
                // holds a destination, so nothing is reloaded.
                if (viewModel.destination.value != null && !isNewIntent) {
                    return
                }

                // A load already in progress wins. A new intent arriving then keeps only the
                // radius reset done above.
                if (viewModel.hotelListUiState.value.isLoading) {
                    return
                }

                val destination: Destination? = destinationFromIntent(intent)
                val uuid = destination?.uuid
                // Both the destination and its uuid must be present. For example, a link that
                // parses as a hotel search but leaves uuid null falls through to the error toast.
                if (destination != null && uuid != null) {
                    customDimensions.putAll(destination.customDimensionsMapped())
                    viewModel.loadDestination(uuid)

                    return
                }

                // nothing found
                Toast.makeText(this, com.brivono.destination.R.string.error_destination_not_available, Toast.LENGTH_LONG).show()
                // The screen cannot work without a destination, so it closes after telling the
                // user.
                finish()
            }
        }
    }

    private fun destinationFromIntent(intent: Intent): Destination? {
        // The typed getParcelableExtra exists from API 33. Older versions use the deprecated
        // untyped form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_DESTINATION, Destination::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Destination>(EXTRA_DESTINATION)
        } ?: run {
            // With no parcelable extra, the intent data is parsed as a hotel search link. Missing
            // data or a failed parse returns null.
            val data = intent.data ?: return null
            val hotelSearch: HotelSearch = WebLinkParsers.safeParse(data, WebLinkParsers.HOTEL_SEARCH_PARSER)
                ?: return null
            Destination(
                id = hotelSearch.destinationUuid,
                name = hotelSearch.name,
            ).apply {
                // The type is set after construction, from the parsed link.
                this.type = hotelSearch.type
            }
        }
    }

    private fun createSearchMenuConfigurator(): FilterMenuConfigurator {
        // This screen always uses the hotel filter configuration.
        return FilterMenuConfigurator.HotelFilter()
    }

    private fun shareHotel(hotel: Hotel) {
        // The share is tracked before the intent is built, so it counts even if no app can handle
        // the share.
        hotelListTracker.trackHotelShared()
        val intent = hotelShareBuilder.buildShareIntent(hotel.id, hotel.name)
        IntentTools.safeStartActivity(this, intent)
    }

    private fun trackHotelClick(position: Int, hotel: Hotel) {
        // The tracker takes the list position as a Long.
        hotelListTracker.hotelClicked(position.toLong(), hotel)
    }

    private fun initRightSideMenu() {
        // The drawer is passed as parent only for layout parameters. setRightSideMenu attaches the
        // view later.
        val view = layoutInflater.inflate(
            com.brivono.destination.R.layout.search_sort_menu,
            drawerLayout,
            false
        )
        // The padding is captured once, so each inset pass adds the system bars to the original
        // padding instead of piling onto padding from the previous pass.
        val paddingStart = view.paddingStart
        val paddingTop = view.paddingTop
        val paddingEnd = view.paddingEnd
        val paddingBottom = view.paddingBottom
        // Add the system bar insets to the menu's own padding
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Start padding gets no inset, top and bottom get the matching bar heights, and end
            // gets the right-hand bar size.
            v.setPaddingRelative(
                paddingStart,
                paddingTop + systemBars.top,
                paddingEnd + systemBars.right,
                paddingBottom + systemBars.bottom
            )
            // Returning the insets unconsumed lets child views still see them.
            insets
        }

        val configurator = createSearchMenuConfigurator()

        menuHandler = HotelSearchMenuHandler(
            destinationListTracker = hotelListTracker,
            configurator = configurator
        )

        setRightSideMenu(
            menuView = view,
            listener = menuHandler
        )

        // The sort menu is prepared only after the handler is installed as the drawer's listener.
        menuHandler?.prepareSortMenu(supportFragmentManager, FiltersTracker(tracker))
    }

    /**
     * Kotlin prefers members over imported functions, so openAuthorization() calls inside this
     * class, including the login callback above, resolve to this member and go through the view
     * model.
     */
    fun openAuthorization() {
        viewModel.openAuthorization()
    }

    /**
     * Inner so it can read this activity's viewModel and lifecycleScope. Each override reads the
     * live UI state at call time rather than a snapshot.
     */
    private inner class HotelSearchMenuHandler(
        destinationListTracker: HotelListTracker?,
        configurator: FilterMenuConfigurator,
    ) : SearchMenuHandler(
        destinationListTracker = destinationListTracker,
        configurator = configurator
    ) {
        override fun getItemsCount(): Int {
            // The count covers only the hotels currently held in UI state, not any server total.
            return viewModel.hotelListUiState.value.hotels.size
        }

        override fun getSearchSettings(): FilterSettings {
            return FilterSettings(viewModel.hotelListUiState.value.filterSettingsModel)
        }

        override fun clearAndReload() {
            this@HotelListActivity.lifecycleScope.launch {
                // When no newer filter settings are available, nothing is saved or reloaded.
                // Otherwise they are stored as the recent search, the same path the sort callback
                // uses.
                val filterSettings = getLatestFilterSettings() ?: return@launch
                viewModel.saveRecentSearch(filterSettings)
            }
        }
    }
}
