/*
 * Shows the user's active trips in a carousel and switches between loading, content and empty
 * views as ActiveViewModel's activeBookings flow emits states. Bindings are created in
 * onCreateView and initUi and cleared in onDestroyView, so view work must stay inside that window.
 * The click handlers passed to ActiveBookingsAdapter either build intents that return through the
 * view model's navigationEvents, or ask the view model to open a web view and show a network toast
 * when it reports failure. An MWC web view click sets a flag that the next onResume uses to
 * trigger one refresh of the MWC bookings.
 */
package com.brivono.wallet.myTrips.active.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.R
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.pushnotificationlayer.PushNotificationLayerManager
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.wallet.common.di.WalletComponentHolder
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.databinding.ActivePremiumBannerBinding
import com.brivono.wallet.databinding.FragmentActiveTripBinding
import com.brivono.wallet.databinding.MwcGenericBannerBinding
import com.brivono.wallet.databinding.MyTripsSectionEmptyBinding
import com.brivono.wallet.mwcBookingDetails.MwcDetailsActivity
import com.brivono.wallet.myTrips.active.viewmodel.ActiveBooking
import com.brivono.wallet.myTrips.active.viewmodel.ActiveViewModel
import com.brivono.wallet.myTrips.active.viewmodel.ActiveViewModelFactory
import com.brivono.wallet.myTrips.active.viewmodel.CardType
import com.brivono.wallet.myTrips.main.ui.EmptyTripsClickEventHandler
import com.brivono.wallet.myTrips.main.ui.MyTripsFragment
import com.brivono.wallet.tripBookingDetails.main.ui.BookingDetailsActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActiveTripFragment : Fragment() {
    /**
     * These nullable fields back the non-null getters below, which throw if read before initUi or
     * after onDestroyView clears them.
     */
    private var _binding: FragmentActiveTripBinding? = null
    private var _emptySection: MyTripsSectionEmptyBinding? = null
    private var _emptyStatePremiumBinding: ActivePremiumBannerBinding? = null
    private lateinit var bookingsAdapter: ActiveBookingsAdapter
    private val binding get() = _binding!!
    private val emptySection get() = _emptySection!!
    private val emptyStatePremiumBinding get() = _emptyStatePremiumBinding!!
    /**
     * Set by onMwcWebViewC2aClicked and cleared by onResume, so returning from the MWC web view
     * causes a single refresh.
     */
    private var shouldLoadMwcBookingsState = false
    @Suppress("MemberVisibilityCanBePrivate")
    @Inject
    internal lateinit var viewModelFactory: ActiveViewModelFactory
    private val navigationHandler = makeDefaultNavigationHandler()

    /**
     * Empty until an MWC web view is requested. After a refresh only the boolean flag is reset,
     * and this id stays set.
     */
    private var mwcBookingStatesRequestedFor: String = ""

    @Suppress("MemberVisibilityCanBePrivate", "MoveVariableDeclarationIntoWhen")
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ActiveViewModel::class.java] }

    private val pushNotificationLayerManager: PushNotificationLayerManager by lazy {
        CommonUiComponentHolder.commonUiComponent.notificationPushLayerManager
    }

    /**
     * Read once when the fragment is constructed. getBackupDrawable uses it to pick the
     * placeholder orientation.
     */
    private val isPhoneScreenSize: Boolean = CommonAppComponentHolder.get().isPhoneScreenSize()

    companion object {
        private const val EXTRA_SHOW_BOOKING_CONFIRMATION_BOX =
            "EXTRA_SHOW_BOOKING_CONFIRMATION_BOX"

        fun newInstance() = ActiveTripFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because the flag handling below reads viewModel, which needs
        // the injected factory.
        WalletComponentHolder.walletComponent.inject(this)
        handleBookingConfirmationInformationBoxFlag()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActiveTripBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initListeners()
    }

    /**
     * Reads the boolean extra from the host activity's intent, defaulting to false, and passes it
     * to the view model. When it is true, it also asks for push notification permission. Removing
     * the extra afterwards means a recreated fragment on the same intent reads false and does not
     * show the dialog again.
     */
    private fun handleBookingConfirmationInformationBoxFlag() {
        val extraValue = requireActivity().intent.getBooleanExtra(
            EXTRA_SHOW_BOOKING_CONFIRMATION_BOX, false
        )
        viewModel.setShowBookingConfirmationBox(extraValue)

        if (extraValue) {
            pushNotificationLayerManager.showPushNotificationPermissionDialog(parentFragmentManager)
        }
        // Consume the flag so the box is only shown once
        requireActivity().intent.removeExtra(EXTRA_SHOW_BOOKING_CONFIRMATION_BOX)
    }

    private fun initListeners() {
        // The cast assumes the hosting context implements EmptyTripsClickEventHandler; if it does
        // not, the cast throws.
        emptySection.myTripsUpcomingEmptyC2aButton.onClick {
            (requireContext() as EmptyTripsClickEventHandler).onSearchNowC2aClicked()
        }

        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            navigationHandler.handleEvent(it)
        }

        // Collection starts each time the view reaches STARTED and is cancelled when it drops
        // below that state, so no UI updates run while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.activeBookings.collect { state ->
                    updateTripState(state)
                    // Both handlers see every state, but the premium update only acts on Ready.
                    updatePremiumDataForEmptyState(state)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: the user taps an MWC call to action, leaves for the web view and comes back.
        // onResume sees the flag with a non-empty id, refreshes once and clears the flag, so later
        // resumes do nothing.
        if (shouldLoadMwcBookingsState && mwcBookingStatesRequestedFor.isNotNullOrEmpty()) {
            viewModel.refreshMwcBookings()
            shouldLoadMwcBookingsState = false
        }
    }

    private fun initUi() {
        // The premium banner binding is derived from this empty-section binding, so the two binds
        // must run in this order.
        _emptySection = MyTripsSectionEmptyBinding.bind(binding.container)
        _emptyStatePremiumBinding = ActivePremiumBannerBinding.bind(emptySection.premiumBanner.root)
        initUpcomingSection()
        initMwcGenericBanner()
        initPremiumBanner()
        // Shows the loading child until the flow's first state arrives.
        showLoadingState()
    }

    private fun initPremiumBanner() {
        // This is a separate local binding to the same root as _emptyStatePremiumBinding, used
        // only to attach the click listener.
        val binding = ActivePremiumBannerBinding.bind(
            emptySection.premiumBanner.root
        )

        binding.premiumC2aCard.premiumC2aButton.onClick {
            onPremiumC2aButtonClicked()
        }
    }

    private fun initUpcomingSection() = with(binding.myTripsUpcomingCarousel) {
        // The fragment's member references become the adapter's callbacks, so their order must
        // match the adapter's constructor parameters.
        bookingsAdapter = ActiveBookingsAdapter(
            ::onTripBookingClick,
            ::onMwcBookingClick,
            ::onArticleClick,
            ::onPremiumC2aButtonClicked,
            ::onMwcGenericBannerClicked,
            ::getHotelImageUrl,
            ::onMwcWebViewC2aClicked,
            ::getBackupDrawable
        )
        adapter = bookingsAdapter
    }

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun getHotelImageUrl(imageScaleWidth: Int, booking: ActiveBooking.ActiveTrip) =
        viewModel.getHotelImageUrl(TripType.ACTIVE, imageScaleWidth, booking)

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun onArticleClick(article: ActiveBooking.ArticleSection.ArticleItem) {
        // A false result from the view model is treated as a failure and shown as a network error
        // toast.
        if (!viewModel.onArticleClicked(article)) {
            requireContext().showShortToast(getString(R.string.error_network))
        }
    }

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun onMwcBookingClick(bookingId: Long) {
        // The intent is not started directly; it goes through the view model and comes back as a
        // navigation event handled by navigationHandler.
        val intent = Intent(requireContext(), MwcDetailsActivity::class.java).apply {
            putExtra("mwcBookingId", bookingId)
            putExtra("isActive", true)
        }

        viewModel.navigateToActivity(intent)
    }

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun onTripBookingClick(bookingId: String) {
        val intent = Intent(requireContext(), BookingDetailsActivity::class.java)
        val bundle = Bundle()
        bundle.putString(
            "booking", bookingId
        )
        // The trip type is sent as an enum ordinal, so reordering TripType constants changes what
        // this number means.
        bundle.putInt("tripType", TripType.ACTIVE.ordinal)
        intent.putExtras(bundle)

        viewModel.navigateToActivity(intent)
    }

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun updatePremiumDataForEmptyState(state: LoadingState<List<ActiveBooking>>) {
        // States other than Ready leave the banner unchanged. If a PremiumBanner item exists and
        // its user is a member with premiumData, the member card is shown. If the user is a member
        // but premiumData is null, nothing changes. If there is no banner item or the user is not
        // a member, the C2A card is shown.
        if (state is LoadingState.Ready) {
            val premiumBanner = state.data
                .find { it.type == CardType.PremiumBanner } as ActiveBooking.PremiumBanner?

            if (premiumBanner != null && premiumBanner.isPremiumMember) {
                val data = premiumBanner.premiumData
                if (data != null) {
                    showMemberCard()
                }
            } else {
                showC2aCard()
            }
        }
    }

    private fun showMemberCard() {
        // Indices 0 and 1 refer to the order of children in the banner's ViewAnimator.
        emptyStatePremiumBinding.viewAnimator.displayedChild = 0
    }

    private fun showC2aCard() {
        emptyStatePremiumBinding.viewAnimator.displayedChild = 1
    }

    private fun initMwcGenericBanner() {
        val binding = MwcGenericBannerBinding.bind(emptySection.mwcGenericBanner.root)
        // The neutral gray colour is shown as a placeholder while the generic banner image loads.
        PicassoTools.loadImageWithoutScaling(
            viewModel.getMwcGenericImageUrl(), R.color.neutral_gray_100, binding.mwcGenericBannerImage
        )
        binding.mwcGenericBannerText.text = viewModel.getMwcGenericImageText()
        binding.mwcSearchC2a.onClick {
            onMwcGenericBannerClicked()
        }
    }

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun getBackupDrawable(travelKind: TravelKind): Drawable? {
        // FLIGHT bookings get the flight drawable. Every other travel kind gets the no-hotel
        // image, in portrait on phone-sized screens and landscape otherwise.
        return when (travelKind) {
            TravelKind.FLIGHT -> ContextCompat.getDrawable(
                requireContext(), com.brivono.wallet.R.drawable.flight_booking
            )

            else -> {
                if (isPhoneScreenSize) ContextCompat.getDrawable(
                    requireContext(), com.brivono.wallet.R.drawable.no_hotelimage_portrait
                )
                else ContextCompat.getDrawable(
                    requireContext(), com.brivono.wallet.R.drawable.no_hotelimage_landscape
                )
            }
        }
    }

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun onPremiumC2aButtonClicked() {
        if (!viewModel.openPremiumWebViewSafely()) requireContext().showShortToast(getString(R.string.error_network))
    }

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun onMwcWebViewC2aClicked(bookingId: String, mwcUrl: String?, pos: Int) {
        // The flag and id are recorded before the web view opens so the following onResume knows
        // to refresh the MWC bookings.
        shouldLoadMwcBookingsState = true
        mwcBookingStatesRequestedFor = bookingId
        viewModel.onMwcWebViewC2aClicked(bookingId, mwcUrl, getString(R.string.mwc_booking_manager))
    }

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun onMwcGenericBannerClicked() {
        if (!viewModel.openMwcGenericWebViewSafely(getString(R.string.mwc_booking_manager)))
            requireContext().showShortToast(getString(R.string.error_network))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the confirmation box flag stops a recreated view from showing the box again.
        // The bindings are then released so the view can be garbage collected.
        viewModel.setShowBookingConfirmationBox(false)
        _emptyStatePremiumBinding = null
        _emptySection = null
        _binding = null
    }

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun updateTripState(state: LoadingState<List<ActiveBooking>>) {
        // Loading and Ready are handled here, while Error is passed to the parent. The cast
        // assumes this fragment is hosted inside MyTripsFragment and throws otherwise.
        when (state) {
            is LoadingState.Loading -> showLoadingState()
            is LoadingState.Ready -> updateContent(state.data)
            is LoadingState.Error -> (parentFragment as MyTripsFragment).showErrorState(state.reason)
        }
    }

    private fun updateContent(items: List<ActiveBooking>) {
        // An empty list shows the empty state with its premium and MWC banners rather than an
        // empty carousel.
        if (items.isEmpty()) showEmptyState()
        else showContentState(items)
    }

    private fun showLoadingState() {
        // Child 0 is the loading view and child 1 holds both the carousel and the empty section.
        binding.myTripsUpcomingSection.displayedChild = 0
    }

    private fun showContentState(items: List<ActiveBooking>) {
        bookingsAdapter.changeItems(items)
        binding.myTripsUpcomingCarousel.setVisible()
        emptySection.myTripsUpcomingEmpty.setGone()
        binding.myTripsUpcomingSection.displayedChild = 1
    }

    private fun showEmptyState() {
        // Clearing the adapter keeps stale bookings out of the hidden carousel.
        bookingsAdapter.changeItems(emptyList())
        binding.myTripsUpcomingSection.displayedChild = 1
        binding.myTripsUpcomingCarousel.setGone()
        emptySection.myTripsUpcomingEmpty.setVisible()
    }
}
