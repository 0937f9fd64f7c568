/*
 * Shows the user's cancelled bookings in a carousel, switching between a loading indicator, the
 * booking list and the parent screen's error state according to the loading state the view model
 * emits. Dependencies are injected in onCreate, and the view model is built lazily on first use,
 * which comes later in onViewCreated. Listeners are attached before the adapter is created, so a
 * state collected right away may reach updateState before bookingsAdapter is assigned. Taps on
 * trip bookings hand a prepared details intent to the view model, while taps on the other booking
 * kind start its details screen directly.
 */
package com.brivono.wallet.myTrips.cancelled.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.wallet.R
import com.brivono.wallet.common.di.WalletComponentHolder
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.databinding.FragmentCancelledTripBinding
import com.brivono.wallet.mwcBookingDetails.MwcDetailsActivity
import com.brivono.wallet.myTrips.cancelled.viewmodel.CancelledBooking
import com.brivono.wallet.myTrips.cancelled.viewmodel.CancelledViewModel
import com.brivono.wallet.myTrips.cancelled.viewmodel.CancelledViewModelFactory
import com.brivono.wallet.myTrips.main.ui.MyTripsFragment
import com.brivono.wallet.tripBookingDetails.main.ui.BookingDetailsActivity

import javax.inject.Inject

import kotlinx.coroutines.launch

class CancelledTripFragment : Fragment() {
    private var _binding: FragmentCancelledTripBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set to null in
     * onDestroyView and this getter then throws.
     */
    private val binding: FragmentCancelledTripBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: CancelledViewModelFactory
    /**
     * Lazy, so the factory is read only on first access. That access has to come after the
     * injection in onCreate, otherwise the lateinit factory throws.
     */
    internal val viewModel: CancelledViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CancelledViewModel::class.java]
    }

    private val navigationHandler: NavigationEventHandler = makeDefaultNavigationHandler()

    private lateinit var bookingsAdapter: CancelledBookingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first touched, since the lazy view model reads the injected
        // factory.
        WalletComponentHolder.walletComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCancelledTripBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initUi()
    }

    private fun initListeners() {
        // Observation is tied to the view lifecycle, so events stop with the view rather than with
        // the fragment.
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) { event ->
            navigationHandler.handleEvent(event)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, so updateState never touches the binding after the view is gone.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cancelledBookings.collect {
                    updateState(it)
                }
            }
        }
    }

    private fun initUi() {
        bookingsAdapter = CancelledBookingsAdapter(
            onBookingClicked = { booking -> viewModel.onBookingClicked(
                Intent(requireContext(), BookingDetailsActivity::class.java).apply {
                    putExtras(
                        Bundle().apply {
                            // The details screen gets the booking id and the CANCELLED ordinal as
                            // tripType.
                            putString("booking", (booking as CancelledBooking.CancelledTrip).bookingId)
                            putInt("tripType", TripType.CANCELLED.ordinal)
                        }
                    )
                }
            )},
            getImageUrl = { index, booking ->
                viewModel.getHotelImageUrl(TripType.CANCELLED, index, booking)
            },
            onMwcBookingClicked = { mwcBookingId ->
                startActivity(
                    Intent(requireContext(), MwcDetailsActivity::class.java).apply {
                        putExtra("mwcBookingId", mwcBookingId)
                        // Passes false so the details screen treats this booking as not active.
                        putExtra("isActive", false)
                    }
                )
            },
            getBackupDrawable = { travelKind ->
                getBackupDrawable(travelKind)
            }
        )

        binding.myTripsCancelledCarousel.adapter = bookingsAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Requires this fragment to be hosted inside MyTripsFragment, since the parent is cast
     * directly.
     */
    fun showErrorScreen(reason: ErrorReason) {
        (parentFragment as MyTripsFragment).showErrorState(reason);
    }

    /**
     * For example, Loading shows the spinner, and a later Ready with three bookings fills the
     * adapter and swaps the spinner for the carousel.
     */
    fun updateState(state: LoadingState<List<CancelledBooking>>) {
        when (state) {
            is LoadingState.Ready -> {
                updateContent(state.data)
            }
            is LoadingState.Error -> {
                showErrorScreen(state.reason)
            }
            is LoadingState.Loading -> {
                showLoadingState()
            }
        }
    }

    private fun updateContent(items: List<CancelledBooking>) {
        showContentState(items)
    }

    private fun showLoadingState() {
        binding.myTripsCancelledLoading.visibility = View.VISIBLE
        binding.myTripsCancelledCarousel.visibility = View.GONE
    }

    private fun showContentState(items: List<CancelledBooking>) {
        // The adapter gets its items before the carousel is made visible.
        bookingsAdapter.changeItems(items)
        binding.myTripsCancelledLoading.visibility = View.GONE
        binding.myTripsCancelledCarousel.visibility = View.VISIBLE
    }

    private fun getBackupDrawable(travelKind: TravelKind?): Drawable? = when (travelKind) {
        // Only FLIGHT gets the flight image. Any other kind, including null, falls back to the
        // hotel placeholder.
        TravelKind.FLIGHT -> ContextCompat.getDrawable(requireContext(), R.drawable.flight_booking)
        else -> ContextCompat.getDrawable(requireContext(), R.drawable.no_hotelimage_landscape)
    }

    companion object {
        fun newInstance(): CancelledTripFragment {
            return CancelledTripFragment()
        }
    }
}
