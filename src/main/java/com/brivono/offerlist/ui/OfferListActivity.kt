/*
 * Shows a hotel's offer list, with a filter drawer and the overlays, booking, sharing and tracking
 * that the offers trigger. onCreate wires the view model's LiveData streams to this activity: view
 * states build the filter menu once its settings arrive, the first hotel sets the title and banner
 * dimensions, and view and navigation events are sent to handlers. Closing the drawer pushes
 * applied filter changes back to the view model. Back handling depends on the API level: below 36
 * a dispatcher callback closes the drawer, and from 36 the inner menu handler registers a back
 * callback only while the drawer is open.
 */
package com.brivono.offerlist.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ShareCompat
import androidx.fragment.app.DialogFragment
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.offer.buildRoomPricesSummaries
import com.brivono.common.api.search.model.offer.filterCashbackLabels
import com.brivono.common.api.search.model.offer.filterDiscountLabels
import com.brivono.common.app.AppConstants
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.common.ui.compose.payment.PaymentDetailsFragment
import com.brivono.common.ui.extensions.getContext
import com.brivono.common.ui.formatter.calculateIncludedFees
import com.brivono.common.ui.formatter.calculateIncludedPrices
import com.brivono.common.ui.formatter.calculateOnSitePayments
import com.brivono.common.ui.formatter.getFormattedBottomLinePriceOrNull
import com.brivono.common.ui.formatter.getFormattedStrikeThroughPriceOrNull
import com.brivono.common.ui.fragment.OfferCancellationDialogFragment
import com.brivono.common.ui.navigationmenu.DrawerMenuHandler
import com.brivono.common.ui.navigationmenu.SlidingMenuListenerAdapter
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.observeOnceNotNull
import com.brivono.common.ui.tools.offer.OfferListFormatter
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.common.util.TAG
import com.brivono.filter.tracking.FilterTrackerListener
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.ui.FilterMenuFragment
import com.brivono.mobile.mpgproxy.model.data.OfferType
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.offerlist.R
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.offerlist.databinding.ActivityOfferListBinding
import com.brivono.offerlist.tracking.OfferListTracker
import com.brivono.offerlist.ui.formatter.getOfferShareText
import com.brivono.offerlist.ui.results.dialog.OfferDetailsDialogFragment
import com.brivono.offerlist.ui.results.dialog.OfferFlightsDialogFragment
import com.brivono.offerlist.ui.results.dialog.OfferLabelDialogFragment
import com.brivono.offerlist.ui.transfer.dialog.OfferTransferInfoDialog
import com.brivono.offerlist.ui.transfer.dialog.OfferTransferUpgradeDialog
import com.brivono.offerlist.util.extensions.getOfferListViewModel
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder

/** Build.VERSION_CODES.BAKLAVA (API 36), which the API 35 android.jar the app compiles against lacks. */
private const val BAKLAVA = 36

class OfferListActivity : TrackedActivity("offerlist"), FilterTrackerListener {

    private val viewModel by getOfferListViewModel()
    private val navigationHandler: NavigationEventHandler = makeDefaultNavigationHandler()
    private val authenticationManager: AuthenticationManager = CommonAppComponentHolder.get().authenticationManager

    private lateinit var binding: ActivityOfferListBinding
    private lateinit var drawerMenuHandler: DrawerMenuHandler
    private lateinit var filterMenuFragment: FilterMenuFragment
    private val promoStarRepository = PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository

    /**
     * Consumes back only when the drawer actually closes. Otherwise it disables itself before
     * re-dispatching, so the dispatcher skips this callback and the default back behaviour runs
     * instead of looping back here.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!drawerMenuHandler.closeMenu()) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfferListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.contentOfferList.toolbar
        initToolbarAsBack(toolbar)

        // On API 36+ the drawer handler registers its own back callback while the drawer is open
        if (Build.VERSION.SDK_INT < BAKLAVA) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }
        // Created after the back callback is registered but before any back press can arrive, so
        // the lateinit field is set by the time handleOnBackPressed reads it.
        drawerMenuHandler = DrawerMenuHandler(binding.drawerLayout, binding.navView, OfferListMenuHandler())


        // Without this listener the drawer handler would not receive open and close events from
        // the layout.
        binding.drawerLayout.addDrawerListener(drawerMenuHandler)
        // Every non-null state refreshes the slider tracking dimension and retries creating the
        // filter menu, which stays pending until a state carries filter settings.
        viewModel.viewState.observeNotNull(this) { viewState ->
            updateTracking(viewState)
            updateLayout(viewState)
        }
        // Runs for the first non-null hotel only. travelTypeKey falls back to PACKAGE if the
        // filter menu does not exist yet. Hotel dimensions are added after travelType, so a hotel
        // key with the same name replaces it.
        viewModel.hotelLiveData.observeOnceNotNull(this) { hotel ->
            title = hotel.name
            otaBannerController.setCustomDimensions(
                mutableMapOf<String, Any>(
                    "travelType" to travelTypeKey.trackingLabel
                ).apply { putAll(hotel.customDimensionsMapped()) }
            )
        }
        viewModel.viewEvents.observeNotNull(this) { handleViewEvent(it) }
        viewModel.navigationEvents.observeNotNull(this) { navigationHandler.handleEvent(it) }
        setStatusAndNavBar(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.offerlist, menu)
        val ctaMenuItem = menu.findItem(R.id.actionbar_call_ota)
        otaBannerController.initMenuItem(ctaMenuItem, "POPUP_SCREEN_OFFER_LIST")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns whatever the banner controller reports about handling the click.
            R.id.actionbar_call_ota -> otaBannerController.handleMenuItemClick(supportFragmentManager, "POPUP_SCREEN_OFFER_LIST")
            R.id.actionbar_sort -> {
                offerListTracker.filterOptionClicked(travelTypeKey, offerCount)
                drawerMenuHandler.openMenu()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateTracking(viewState: OfferListViewState) {
        // Overwrites the slider position in the inherited tracking dimensions on each state.
        customDimensions["sliderPosition"] = viewState.promoSliderIndex
    }

    private fun updateLayout(viewState: OfferListViewState) {
        // Cheap early check; initSearchMenu repeats it under its lock.
        if (!::filterMenuFragment.isInitialized)
            initSearchMenu(viewState)
    }

    private fun handleViewEvent(event: OfferListViewEvent) {
        when (event) {
            is OfferListViewEvent.OpenSearchMenu -> {
                offerListTracker.filterSummaryClicked(travelTypeKey, offerCount)
                drawerMenuHandler.openMenu()
            }
            is OfferListViewEvent.ShowTransferOverlay -> {
                OfferTransferInfoDialog.showDialog(supportFragmentManager)
            }
            is OfferListViewEvent.ShowDetailsOverlay -> {
                offerListTracker.detailsOverlayShown(event.offer, event.hotel)
                OfferDetailsDialogFragment.showDialog(supportFragmentManager, event.offer.offerId)
            }
            is OfferListViewEvent.ShowFlightOverlay -> {
                offerListTracker.flightDetailsShown(event.offer, event.hotel)
                OfferFlightsDialogFragment.showDialog(supportFragmentManager, event.offer.offerId)
            }

            is OfferListViewEvent.ShowCancellationOverlay -> {
                OfferCancellationDialogFragment.showDialog(supportFragmentManager, event.offer.cancellationInformation)
            }
            is OfferListViewEvent.ShowBookingForm -> {
                offerListTracker.offerPrimaryButtonClicked(event.offer, event.offerHighlight, event.hotel)
                // The result comes back to bookingActivityLauncher, which may refresh the list.
                bookingActivityLauncher.launch(AppNavigator.getBookingFormIntent(event.offer, event.offerHighlight?.type, null, event.clubPoints))
                // The slide animation is applied only on phone-sized screens, and finish mirrors
                // it in the opposite direction.
                if (getContext().resources.getBoolean(com.brivono.common.R.bool.isPhoneScreenSize)) {
                    overridePendingTransition(
                        com.brivono.common.ui.R.anim.slide_in_left_to_right,
                        com.brivono.common.ui.R.anim.slide_out_left_to_right
                    )
                }
            }
            is OfferListViewEvent.ShowWidgetWebViewBookingForm -> {
                val url = createWidgetBookingURL(event.offer, event.hotel, event.index)
                // Tracking fires only when the view model accepts the URL. A false return shows a
                // network error toast instead.
                if (viewModel.openWidgetBookingWebView(url, event.hotel)) {
                    offerListTracker.widgetOfferButtonClicked(event.offer, event.offerHighlight, event.hotel)
                } else {
                    showShortToast(getString(com.brivono.common.ui.R.string.error_network))
                }
            }
            is OfferListViewEvent.ShowTransferOptions -> {
                OfferTransferUpgradeDialog.showDialog(supportFragmentManager, event.offer.offerId, event.index)
            }
            is OfferListViewEvent.ShowOfferShare -> {
                // A null share URL opens no chooser and shows the generic error toast.
                event.shareUrl?.let {
                    ShareCompat.IntentBuilder.from(this)
                        .setType("text/plain")
                        .setChooserTitle(R.string.offer_list_button_share)
                        .setText(it.getOfferShareText(getContext()))
                        .startChooser()
                }
                    ?: showShortToast(this.getString(com.brivono.common.ui.R.string.toast_error_message))
            }
            is OfferListViewEvent.ShowOfferLabelOverlay -> {
                offerListTracker.offerLabelClicked(event.label)
                OfferLabelDialogFragment.showDialog(supportFragmentManager, event.label)
            }
            is OfferListViewEvent.ShowPriceDetailsOverlay -> openPriceDetailsLayer(event.item)
        }
    }

    /**
     * Gathers every figure for the payment details layer from the offer. Discount labels and the
     * strike-through price depend on the login state. Cashback labels depend on promo eligibility,
     * and they must be computed before the bottom-line price, which takes them as input.
     */
    private fun openPriceDetailsLayer(item: OfferListItem) {
        val pricePerPerson = OfferListFormatter.formatPrice(item.offer.totalPrice)
        val roomsPrices = item.offer.buildRoomPricesSummaries()
        val includedPrices = item.offer.calculateIncludedPrices()
        val additionalFees = item.offer.calculateIncludedFees()
        val flightInfos = emptyList<Nothing>()
        val offerLabels = item.offer.offerLabels.toList()
        val discountLabels = offerLabels.filterDiscountLabels(authenticationManager.isUserLoggedIn())
        val cashbackLabels = offerLabels.filterCashbackLabels(
            promoStarRepository.isUserEligible(),
            promoStarRepository::isCodeEligible
        )
        val strikeThroughPrice = item.offer.getFormattedStrikeThroughPriceOrNull(authenticationManager.isUserLoggedIn())
        val bottomLineText = item.offer.getFormattedBottomLinePriceOrNull(cashbackLabels)
        // On-site payments with no known payment type get the localized "unknown" label.
        val payments = item.offer.calculateOnSitePayments(null, getContext().getString(com.brivono.common.ui.R.string.payment_type_unknown))
        val clubPoints = item.clubPoints

        // Arguments are positional, so their order must match the fragment's show signature.
        PaymentDetailsFragment.show(
            supportFragmentManager,
            roomsPrices,
            additionalFees,
            includedPrices,
            flightInfos,
            discountLabels,
            cashbackLabels,
            strikeThroughPrice,
            pricePerPerson,
            bottomLineText,
            Pair(
                first = emptyList(),
                second = null
            ),
            payments,
            clubPoints,
        )
    }

    /**
     * Builds the widget booking URL from the offer. Ids are lowercased, and the zero-based index
     * becomes a one-based position, so index 0 gives pos=1.
     */
    private fun createWidgetBookingURL(offer: Offer, hotel: Hotel?, index: Int): String {
        val offerId = offer.offerId.toString().lowercase()
        val numberInList = index + 1
        val hotelId = offer.hotelId.toString().lowercase()
        // Lowercases, swaps spaces for hyphens and URL-encodes, for example "Hotel Sol Mar" becomes
        // "hotel-sol-mar". A missing hotel or name leaves hotelname empty.
        val hotelName = Uri.encode(hotel?.name?.lowercase()?.replace(" ", "-") ?: "")
        // A null tour operator code leaves tourOperator empty instead of failing.
        val tourOperator = Uri.encode(offer.tourOperator.code ?: "")
        // Every offer type other than PACKAGE is sent as hotelonly.
        val travelKind = if (offer.offerType == OfferType.PACKAGE) "package" else "hotelonly"
        return "https://www.travel-portal.example/wbf/booking/$offerId?ctx=app-android" +
                "&hotelid=$hotelId&hotelname=$hotelName&pos=$numberInList&tourOperator=$tourOperator&travelkind=$travelKind"
    }

    /**
     * Does nothing until the view state has filter settings. It then creates the fragment at most
     * once, gives it a tracker, the view model's configurator and the settings, and puts it into
     * the drawer container under the tag "FilterMenuFragment".
     */
    @Synchronized
    private fun initSearchMenu(viewState: OfferListViewState) {
        viewState.filterSettings?.let {
            if (!::filterMenuFragment.isInitialized) {
                filterMenuFragment = FilterMenuFragment().apply {
                    setFiltersTracker(FiltersTracker(tracker))
                    setConfigurator(viewModel.configurator)
                    viewState.filterSettings?.let { filterSettings = it }
                }
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.offer_list_search_container, filterMenuFragment, "FilterMenuFragment")
                    .commit()
            }
        }
    }

    /**
     * Created on first use, after the inherited tracker is available.
     */
    private val offerListTracker: OfferListTracker by lazy { OfferListTracker(tracker) }

    /**
     * Shared by the options menu and the hotel observer, and created on the first access from
     * either.
     */
    val otaBannerController: OtaBannerController by lazy { OtaBannerController(getContext(), tracker) }

    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * activity starts.
     */
    private val bookingActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == AppConstants.RESULT_FORCE_REFRESH_REQUEST &&
            result.data?.getBooleanExtra("EXTRA_FORCE_REFRESH", false) == true) {
            (supportFragmentManager.findFragmentByTag(OfferTransferUpgradeDialog.TAG) as? DialogFragment)?.dismissAllowingStateLoss()
            // Refreshes only when the result code matches and the force-refresh extra is true. Any
            // open transfer upgrade dialog is dismissed first.
            viewModel.refresh()
        }
    }

    /**
     * Falls back to PACKAGE when the filter menu is not created yet or has no settings.
     */
    private val travelTypeKey: TravelTypeKey
        get() = (if (::filterMenuFragment.isInitialized) filterMenuFragment.filterSettings?.travelTypeKey else null)
            ?: TravelTypeKey.PACKAGE

    /**
     * Reads the view model's current count each time, for the tracking calls.
     */
    private val offerCount: Long
        get() = viewModel.itemCount

    override fun finish() {
        super.finish()
        // Reverses the slide used when the booking form opens, again only on phone-sized screens.
        if (getContext().resources.getBoolean(com.brivono.common.R.bool.isPhoneScreenSize)) {
            overridePendingTransition(
                com.brivono.common.ui.R.anim.slide_in_right_to_left,
                com.brivono.common.ui.R.anim.slide_out_right_to_left
            )
        }
    }

    override fun trackFilterEvent(eventName: String, customDimensions: Map<String, Any>) {
        // The hotel may still be null if no hotel has arrived yet.
        offerListTracker.filterItemApplied(eventName, customDimensions, viewModel.hotelLiveData.value)
    }

    /**
     * Inner class so it can reach the activity's drawer handler, filter fragment and view model.
     */
    private inner class OfferListMenuHandler : SlidingMenuListenerAdapter() {
        /**
         * Exists only on API 36 and above, and is null below it, where onBackPressedCallback does
         * this job.
         */
        private val closeDrawerMenuCallback =
            if (Build.VERSION.SDK_INT >= BAKLAVA) {
                OnBackInvokedCallback {
                    drawerMenuHandler.closeMenu()
                }
            } else null

        override fun onDrawerOpening(drawerView: View?) {
            // Makes the filter view reflect its current settings before the drawer becomes
            // visible.
            if (::filterMenuFragment.isInitialized) filterMenuFragment.updateView()
        }

        override fun onDrawerClosing(drawerView: View?) {
            // Sends the settings to the view model only when applyChanges reports a change, so
            // closing without edits triggers no new search.
            if (::filterMenuFragment.isInitialized && filterMenuFragment.applyChanges()) {
                viewModel.onSearchSettingsChanged(filterMenuFragment.filterSettings)
            }
        }

        override fun onDrawerOpened(drawerView: View) {
            if (Build.VERSION.SDK_INT >= BAKLAVA) {
                closeDrawerMenuCallback?.also {
                    // Overlay priority puts this callback ahead of the default back handling while
                    // the drawer is open, so back closes the drawer first.
                    onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, it)
                }
            }
        }

        override fun onDrawerClosed(drawerView: View) {
            if (Build.VERSION.SDK_INT >= BAKLAVA && closeDrawerMenuCallback != null) {
                // Matches the registration in onDrawerOpened, so back returns to normal once the
                // drawer is closed.
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(closeDrawerMenuCallback)
            }
        }
    }
}
