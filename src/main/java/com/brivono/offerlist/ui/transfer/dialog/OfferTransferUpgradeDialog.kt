/*
 * Shows a bottom sheet where the user picks a transfer upgrade for one offer and starts booking
 * it. The offer id and index arrive as fragment arguments, which showDialog builds. Once the view
 * exists, they are passed to the shared OfferListViewModel, which loads the options. Each value
 * from its transferOptions LiveData is copied into a Compose state that redraws
 * TransferUpgradeDialog, while selection and booking clicks go straight back to the ViewModel.
 */
package com.brivono.offerlist.ui.transfer.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivono.common.model.LoadingState
import com.brivono.common.tools.withInt
import com.brivono.common.tools.withSerializable
import com.brivono.common.ui.R
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.ui.extensions.showAllowingStateLoss
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.util.getTAG
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.offerlist.ui.OfferListViewModel
import com.brivono.offerlist.util.extensions.getOfferListViewModel
import java.util.UUID

class OfferTransferUpgradeDialog : BottomSheetDialogFragment() {

    private var _binding: ComposeViewFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: OfferListViewModel by getOfferListViewModel()

    /**
     * Bridges LiveData into Compose. It starts as Loading, so the sheet shows a loading state
     * until the ViewModel's first emission replaces it.
     */
    private val transferOptionsState: MutableState<LoadingState<Pair<OfferListItem, List<OfferListItem>>>> =
        mutableStateOf(LoadingState.Loading())

    /**
     * Read once on first access. It is null when there are no arguments or the stored value is not
     * a UUID. API 33 and later use the typed getSerializable overload, while older versions use
     * the deprecated one with a safe cast.
     */
    private val offerId: UUID? by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(ARGUMENT_OFFER_ID, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.getSerializable(ARGUMENT_OFFER_ID) as? UUID
            }
        }
    }

    /**
     * Null only when there are no arguments at all; a bundle without the key yields 0 from getInt.
     */
    private val index: Int? by lazy {
        arguments?.getInt(ARGUMENT_OFFER_INDEX)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Skipping the collapsed state makes the sheet open fully expanded, and dragging it down
        // dismisses it instead of stopping at peek height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an offer id nothing can be requested, so the user sees an error toast and the
        // sheet is dismissed.
        offerId?.let {
            viewModel.requestTransferUpgrades(it, index)
        } ?: run {
            requireContext().showShortToast(requireContext().getString(R.string.error_title))
            dismiss()
        }

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val transferOptions = transferOptionsState.value
                // Closing uses dismissAllowingStateLoss, so a close request that arrives after the
                // fragment's state was saved does not throw.
                TransferUpgradeDialog(
                    transferOptions = transferOptions,
                    onTransferUpgradeSelected = viewModel::onTransferUpgradeSelected,
                    onBookingButtonClick = viewModel::onTransferOptionBookingClicked,
                    onError = {
                        requireContext().showShortToast(requireContext().getString(R.string.error_title))
                    },
                    onDismiss = { dismissAllowingStateLoss() },
                )
            }
        }

        // Observing with the view's lifecycle owner stops updates after onDestroyView. Each value
        // written into the state makes the content set above recompose.
        viewModel.transferOptions.observe(viewLifecycleOwner) {
            transferOptionsState.value = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        private const val ARGUMENT_OFFER_ID = "offerId"
        private const val ARGUMENT_OFFER_INDEX = "index"

        /**
         * The id and index travel in the arguments bundle so the recreated dialog can read them
         * again. The dialog is shown with state loss allowed, under the tag from getTAG.
         */
        fun showDialog(fragmentManager: FragmentManager, offerId: UUID, index: Int) {
            OfferTransferUpgradeDialog().apply {
                arguments = Bundle()
                    .withSerializable(ARGUMENT_OFFER_ID, offerId)
                    .withInt(ARGUMENT_OFFER_INDEX, index)
            }.showAllowingStateLoss(fragmentManager, getTAG(OfferTransferUpgradeDialog))
        }
    }
}
