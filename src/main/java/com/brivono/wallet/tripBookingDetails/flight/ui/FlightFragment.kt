/*
 * Base fragment that lists one direction of a booking's flights. newInstance picks the subclass
 * from the FlightType and puts the booking id and trip type ordinal into the arguments. The
 * subclass sets flightType in its init block. In onCreate, dependencies are injected first, then
 * the arguments are read and the view model is asked to prepare data. Each new view gets a fresh
 * adapter that shares the view model and can open a bottom sheet through openBottomSheetDialog.
 */
package com.brivono.wallet.tripBookingDetails.flight.ui

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.wallet.common.di.WalletComponentHolder
import com.brivono.wallet.common.util.FlightType
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.databinding.BottomSheetDialogBinding
import com.brivono.wallet.databinding.FragmentFlightBinding
import com.brivono.wallet.tripBookingDetails.flight.viewmodel.FlightModelFactory
import com.brivono.wallet.tripBookingDetails.flight.viewmodel.FlightViewModel
import javax.inject.Inject

abstract class FlightFragment(
    override val screenName: String
) : TrackedFragment(screenName) {
    /**
     * Filled by inject in onCreate. This must happen before viewModel is first read.
     */
    @Inject
    lateinit var flightModelFactory: FlightModelFactory

    /**
     * Lazy so that the factory is already injected when the provider first uses it. The provider
     * scopes the instance to this fragment.
     */
    private val viewModel: FlightViewModel by lazy {
        ViewModelProvider(this, flightModelFactory)
            .get(FlightViewModel::class.java)
    }

    /**
     * Stays null when there are no arguments or no booking string. In that case prepareData is
     * never called.
     */
    private var bookingId: String? = null

    // Ordinal of a FlightType, set by subclasses
    protected var flightType: Int? = null
    private var tripType: Int? = null

    private var _binding: FragmentFlightBinding? = null
    private val binding: FragmentFlightBinding get() = _binding!!

    private lateinit var flightsAdapter: FlightsAdapter
    private lateinit var clipboardManager: ClipboardManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WalletComponentHolder.walletComponent.inject(this)

        // With no arguments, tripType stays null and later maps to UNKNOWN. A missing key gives
        // the UNKNOWN ordinal through getInt's default.
        arguments?.let {
            bookingId = it.getString(BOOKING_ID)
            tripType = it.getInt(TRIP_TYPE, TripType.UNKNOWN.ordinal)
        }
        bookingId?.let { id ->
            val flightType = FlightType.values()[this.flightType ?: 0]
            val tripType = TripType.values()[this.tripType ?: TripType.UNKNOWN.ordinal]

            // Called from onCreate, so recreating only the view does not repeat it.
            viewModel.prepareData(id, flightType, tripType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFlightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun onDestroyView() {
        // The adapter is detached from the list before the binding is dropped.
        binding.flightsList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun initViews() {
        clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Rebuilt on every view creation. It gets the view model, the child fragment manager, the
        // clipboard and a reference to openBottomSheetDialog as its callback.
        flightsAdapter = FlightsAdapter(viewModel, childFragmentManager, clipboardManager, ::openBottomSheetDialog)
        binding.flightsList.adapter = flightsAdapter
    }

    internal fun openBottomSheetDialog(text: String) {
        // A new dialog is built on each call and no reference to it is kept. Only its exit button
        // dismisses it here.
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding = BottomSheetDialogBinding.inflate(layoutInflater, null, false)
        dialogBinding.bottomSheetText.setText(text)

        dialogBinding.bottomSheetExitButton.onClick { dialog.dismiss() }

        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    companion object {
        fun newInstance(
            bookingId: String,
            flightType: FlightType,
            tripType: TripType
        ): Fragment {
            // The when expression has no else branch, so it must cover every FlightType constant.
            // Both branches build the same bundle, and the direction is carried only by the chosen
            // subclass.
            return when (flightType) {
                FlightType.INBOUND -> ReturnFlightFragment().apply {
                    arguments = Bundle().apply {
                        putString(BOOKING_ID, bookingId)
                        putInt(TRIP_TYPE, tripType.ordinal)
                    }
                }
                FlightType.OUTBOUND -> DepartureFlightFragment().apply {
                    arguments = Bundle().apply {
                        putString(BOOKING_ID, bookingId)
                        putInt(TRIP_TYPE, tripType.ordinal)
                    }
                }
            }
        }

        /**
         * These keys link the bundle written in newInstance to the reads in onCreate.
         */
        private const val BOOKING_ID = "booking"
        private const val TRIP_TYPE = "tripType"
    }
}
