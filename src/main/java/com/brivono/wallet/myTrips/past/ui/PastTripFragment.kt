/*
 * Shows past bookings in a carousel, backed by a PastViewModel built from a factory that
 * WalletComponentHolder injects in onCreate. When the view is created, the fragment observes
 * one-shot navigation events. It also collects the pastBookings loading state while the view is at
 * least STARTED, and switches between a loading indicator and the carousel. Error states go to the
 * parent MyTripsFragment instead. Adapter callbacks build detail intents, open reviews, and get
 * images and fallback drawables. The binding exists only between onCreateView and onDestroyView.
 */
package com.brivono.wallet.myTrips.past.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.R as CommonUiR
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.showShortToast
import com.brivono.wallet.R
import com.brivono.wallet.common.di.WalletComponentHolder
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.databinding.FragmentPastTripBinding
import com.brivono.wallet.mwcBookingDetails.MwcDetailsActivity
import com.brivono.wallet.myTrips.main.ui.MyTripsFragment
import com.brivono.wallet.myTrips.past.viewmodel.PastBooking
import com.brivono.wallet.myTrips.past.viewmodel.PastViewModel
import com.brivono.wallet.myTrips.past.viewmodel.PastViewModelFactory
import com.brivono.wallet.tripBookingDetails.main.ui.BookingDetailsActivity

import javax.inject.Inject

import kotlinx.coroutines.launch

class PastTripFragment : Fragment() {
    /**
     * Nullable backing field so the view hierarchy can be released in onDestroyView; read it
     * through binding.
     */
    private var _binding: FragmentPastTripBinding? = null

    /**
     * Created again by initUi on every onViewCreated, so each new view gets its own adapter.
     */
    private lateinit var bookingsAdapter: PastBookingsAdapter

    @Inject
    lateinit var viewModelFactory: PastViewModelFactory

    /**
     * Lazy, so viewModelFactory is read only after inject has set it; touching viewModel before
     * onCreate would throw UninitializedPropertyAccessException.
     */
    private val viewModel: PastViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PastViewModel::class.java]
    }

    private val navigationHandler = makeDefaultNavigationHandler()

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything reads viewModel, because the lazy delegate needs the injected
        // factory.
        WalletComponentHolder.walletComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPastTripBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance() = PastTripFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initListeners runs first, but the state collection waits for STARTED, which comes after
        // this method returns, so initUi has set bookingsAdapter before updateState first uses it.
        initListeners()
        initUi()
    }

    private fun initListeners() {
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) { event ->
            navigationHandler.handleEvent(event)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again when the view restarts,
            // so no state is applied to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pastBookings.collect { state ->
                    updateState(state)
                }
            }
        }
    }

    private fun initUi() {
        bookingsAdapter = PastBookingsAdapter(
            onBookingClicked = { bookingCard ->
                viewModel.onBookingClicked(
                    Intent(requireContext(), BookingDetailsActivity::class.java).apply {
                        val bundle = Bundle()
                        // The click argument is cast to PastTrip, and its bookingId goes under the
                        // "booking" key, with the PAST ordinal under "tripType".
                        bundle.putString("booking", (bookingCard as PastBooking.PastTrip).bookingId)
                        bundle.putInt(
                            "tripType",
                            TripType.PAST.ordinal
                        )
                        putExtras(bundle)
                    }
                )
            },
            onReviewC2aClicked = { bookingCard ->
                onReviewBookingClicked(bookingCard)
            },
            onMwcBookingClicked = { bookingId ->
                startActivity(
                    Intent(
                        requireContext(),
                        MwcDetailsActivity::class.java
                    ).apply {
                        // MWC bookings start their activity directly rather than through the view
                        // model, with "isActive" set to false.
                        putExtra(
                            "mwcBookingId",
                            bookingId
                        )
                        putExtra(
                            "isActive",
                            false
                        )
                    }
                )
            },
            getImageUrl = { index, booking ->
                viewModel.getHotelImageUrl(TripType.PAST, index, booking)
            },
            getBackupDrawable = { travelKind ->
                getBackupDrawable(travelKind)
            }
        )
        binding.myTripsPastCarousel.adapter = bookingsAdapter
    }

    fun updateState(state: LoadingState<List<PastBooking>>) {
        when (state) {
            is LoadingState.Ready -> {
                showContentState(state.data)
            }

            is LoadingState.Error -> {
                showErrorScreen(
                    reason = state.reason
                )
            }

            is LoadingState.Loading -> {
                showLoadingState()
            }
        }
    }

    private fun showLoadingState() {
        binding.myTripsPastLoading.isVisible = true
        binding.myTripsPastCarousel.isVisible = false
    }

    private fun showContentState(items: List<PastBooking>) {
        // Items are replaced before the carousel is made visible, so it appears with the new list.
        bookingsAdapter.changeItems(items)

        binding.myTripsPastLoading.isVisible = false
        binding.myTripsPastCarousel.isVisible = true
    }

    /**
     * The cast requires this fragment to be hosted by a MyTripsFragment; any other parent throws
     * at runtime.
     */
    private fun showErrorScreen(reason: ErrorReason) {
        (parentFragment as MyTripsFragment).showErrorState(reason)
    }

    private fun getBackupDrawable(travelKind: TravelKind): Drawable? {
        return when (travelKind) {
            // Flights fall back to the flight image; every other TravelKind uses the landscape
            // no-hotel image.
            TravelKind.FLIGHT -> ContextCompat.getDrawable(requireContext(), R.drawable.flight_booking)
            else -> ContextCompat.getDrawable(requireContext(), R.drawable.no_hotelimage_landscape)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the review confirmation flow each time the view is destroyed, before the binding is
        // dropped.
        viewModel.onReviewConfirmationShownEndFlow()
        _binding = null
    }

    private fun onReviewBookingClicked(bookingCard: PastBooking.PastTrip) {
        // A false result from the view model makes the fragment show a short network error toast.
        if (!viewModel.openReviewWebViewIfConnected(
                bookingCard.reviewStatus.entityId,
                bookingCard.reviewStatus.timeframe,
                bookingCard.bookingId
            )
        ) {
            requireContext().showShortToast(getString(CommonUiR.string.error_network))
        }
    }
}
