/*
 * A bottom-sheet dialog that shows hotel, room and cancellation details for one offer inside a
 * Compose view. showDialog stores the offer UUID in the arguments. When the view is created, the
 * fragment resolves that id through the shared offer-list view model and passes the formatted
 * sections to OfferDetailsDialog. The binding exists only between onCreateView and onDestroyView.
 * A missing id or an unknown offer gives null for every section rather than an error.
 */
package com.brivono.offerlist.ui.results.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivono.common.tools.withSerializable
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.ui.extensions.showAllowingStateLoss
import com.brivono.common.ui.formatter.getCancellationPolicy
import com.brivono.common.ui.formatter.getHotelInformation
import com.brivono.common.ui.formatter.getRoomInformation
import com.brivono.common.util.TAG
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.offerlist.ui.OfferListViewModel
import com.brivono.offerlist.ui.results.dialog.compose.OfferDetailsDialog
import com.brivono.offerlist.util.extensions.getOfferListViewModel

import java.util.UUID

class OfferDetailsDialogFragment : BottomSheetDialogFragment() {

    private var _binding: ComposeViewFragmentBinding? = null
    /**
     * This throws if it is read outside the window from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Together with STATE_EXPANDED, this opens the sheet at full height and hides it on a
            // downward drag without stopping at the collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val viewModel: OfferListViewModel by getOfferListViewModel()

    private val offerId: UUID? by lazy {
        arguments?.getSerializable(ARGUMENT_OFFER_ID) as? UUID
    }

    /**
     * The item is looked up once and cached, so later changes in the view model are not picked up
     * by this dialog.
     */
    private val offerListItem: OfferListItem? by lazy {
        offerId?.let { viewModel.getOfferListItem(it) }
    }

    /**
     * The offer is re-read on each access but comes from the cached item.
     */
    private val offer: Offer?
        get() = offerListItem?.offer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            // dismissAllowingStateLoss lets the close callback work even after the fragment state
            // has been saved.
            OfferDetailsDialog(
                hotelInformation = offer?.getHotelInformation(),
                roomInformation = offer?.getRoomInformation(),
                cancellationPolicy = offer?.getCancellationPolicy(),
                onDismiss = { dismissAllowingStateLoss() }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding drops the references to the destroyed views, since the fragment
        // instance can outlive its view.
        _binding = null
    }

    companion object {

        private const val ARGUMENT_OFFER_ID = "OfferId"

        fun showDialog(fragmentManager: FragmentManager, offerId: UUID) {
            OfferDetailsDialogFragment().apply {
                // The id is stored as a Serializable so that it survives fragment recreation and
                // is read back by offerId.
                arguments = Bundle().withSerializable(ARGUMENT_OFFER_ID, offerId)
            }.showAllowingStateLoss(fragmentManager, TAG)
        }
    }
}
