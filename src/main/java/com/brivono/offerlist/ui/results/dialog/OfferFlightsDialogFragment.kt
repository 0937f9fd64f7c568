/*
 * Shows a bottom sheet that lists the outward and return flight segments of one offer, which it
 * looks up by UUID. The companion's showDialog puts the id in the arguments bundle. When first
 * read, the lazy properties take the id back out and ask the shared view model for the matching
 * list item. onCreateView holds the binding until onDestroyView clears it. onViewCreated fills the
 * Compose view from the offer and draws nothing if no offer is found.
 */
package com.brivono.offerlist.ui.results.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivono.common.tools.withSerializable
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.ui.extensions.showAllowingStateLoss
import com.brivono.common.ui.formatter.firstOutwardFlightTime
import com.brivono.common.ui.formatter.firstReturnFlightTime
import com.brivono.common.ui.formatter.formatDepartureDateTime
import com.brivono.common.ui.formatter.formatDestinationAirport
import com.brivono.common.ui.formatter.formatFlightDuration
import com.brivono.common.ui.formatter.formatOriginAirport
import com.brivono.common.ui.formatter.formatStops
import com.brivono.common.ui.formatter.formatTransferTime
import com.brivono.common.ui.formatter.outwardFlights
import com.brivono.common.ui.formatter.returnFlights
import com.brivono.offerlist.R
import com.brivono.offerlist.ui.results.dialog.compose.OfferFlightInfoDialog
import com.brivono.offerlist.util.extensions.getOfferListViewModel
import org.joda.time.LocalDate
import java.util.UUID

class OfferFlightsDialogFragment : BottomSheetDialogFragment() {

    private val viewModel by getOfferListViewModel()

    /**
     * A missing argument or a value that is not a UUID gives null here, so offerListItem and offer
     * are null as well.
     */
    private val offerId by lazy {
        arguments?.getSerializable(
            ARGUMENT_OFFER_ID
        ) as? UUID
    }

    /**
     * The view model is asked only once, on first read, and the item it returns is kept for the
     * rest of the fragment's life.
     */
    private val offerListItem by lazy {
        offerId?.let { id -> viewModel.getOfferListItem(id) }
    }

    /**
     * This is read from the cached item each time rather than stored in its own field.
     */
    private val offer
        get() = offerListItem?.offer

    private var _binding: ComposeViewFragmentBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        BottomSheetDialog(requireContext(), this.theme).apply {
            // With skipCollapsed and the expanded state together, the sheet opens at full height
            // and dragging it down hides it instead of stopping at a collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeViewFragmentBinding.inflate(inflater, container, false).run {
            _binding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // The composition is disposed with the view's lifecycle, so it ends when the view is
            // destroyed even while the dialog window still exists.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // If no offer was found, the content stays empty, but the sheet still opens.
                val currentOffer = offer ?: return@setContent
                // The leading space keeps the suffix apart from the formatted departure time it is
                // appended to below.
                val timeSuffix = " ${stringResource(id = R.string.offer_flights_time_suffix)}"

                OfferFlightInfoDialog(
                    outwardSegments = currentOffer.outwardFlights.mapIndexed { index, segment ->
                        val nextSegment = currentOffer.outwardFlights.getOrNull(index + 1)
                        // Each segment is paired with the next one to get the transfer time, and
                        // the last segment gets null. With three segments, index 2 looks up
                        // getOrNull(3), which is null. Both airports are formatted against the
                        // date of the first outward flight, or against today if that time is
                        // unknown.
                        FlightSegment(
                            airline = segment.airlineName ?: "",
                            origin = segment.formatOriginAirport(
                                currentOffer.firstOutwardFlightTime?.toLocalDate() ?: LocalDate.now()
                            ).toString(),
                            duration = segment.formatFlightDuration(context),
                            destination = segment.formatDestinationAirport(
                                currentOffer.firstOutwardFlightTime?.toLocalDate() ?: LocalDate.now()
                            ),
                            transferTime = segment.formatTransferTime(context, nextSegment)
                        )
                    },
                    returnSegments = currentOffer.returnFlights.mapIndexed { index, segment ->
                        val nextSegment = currentOffer.returnFlights.getOrNull(index + 1)
                        // This works like the outward mapping, but its dates come from the first
                        // return flight.
                        FlightSegment(
                            airline = segment.airlineName ?: "",
                            origin = segment.formatOriginAirport(
                                currentOffer.firstReturnFlightTime?.toLocalDate() ?: LocalDate.now()
                            ).toString(),
                            duration = segment.formatFlightDuration(context),
                            destination = segment.formatDestinationAirport(
                                currentOffer.firstReturnFlightTime?.toLocalDate() ?: LocalDate.now()
                            ),
                            transferTime = segment.formatTransferTime(context, nextSegment)
                        )
                    },
                    flightOutwardStops = currentOffer.outwardFlights.formatStops(requireContext()),
                    flightReturnStops = currentOffer.returnFlights.formatStops(requireContext()),
                    offerFlightsOutwardTime = "${currentOffer.outwardFlights.formatDepartureDateTime()}$timeSuffix",
                    offerFlightsReturnTime = "${currentOffer.returnFlights.formatDepartureDateTime()}$timeSuffix",
                    onDismiss = { dismissAllowingStateLoss() }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the fragment does not keep the destroyed view's binding while
        // it outlives that view.
        _binding = null
    }

    companion object {

        private const val ARGUMENT_OFFER_ID = "OfferId"

        val TAG: String = OfferFlightsDialogFragment::class.java.simpleName

        fun showDialog(fragmentManager: FragmentManager, offerId: UUID) {
            val dialog = OfferFlightsDialogFragment()
            // The key must match the one that offerId reads back.
            dialog.arguments = Bundle()
                .withSerializable(ARGUMENT_OFFER_ID, offerId)
            dialog.showAllowingStateLoss(fragmentManager, TAG)
        }
    }
}
