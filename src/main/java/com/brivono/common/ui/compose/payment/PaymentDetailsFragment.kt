/*
 * Shows a payment price breakdown in a Material bottom sheet whose body is drawn in Compose by
 * PaymentDetailsContent. Callers go through the companion show(), which stores every value in
 * companion fields and then creates and shows a new fragment. onViewCreated reads those fields
 * when it builds the Compose content, so the sheet displays whatever was stored last. The view
 * binding lives only between onCreateView and onDestroyView. onDestroyView clears part of the
 * stored data unless the activity is being recreated.
 */
package com.brivono.common.ui.compose.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivono.common.api.search.model.RoomPrice
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.Price

class PaymentDetailsFragment : BottomSheetDialogFragment() {

    private var _binding: ComposeViewFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * These companion fields are shared by every instance of this fragment. A second show() call
     * therefore overwrites the data for any sheet whose view has not been built yet.
     */
    companion object {

        // Data shown by the next created sheet, set through show()
        private var roomPrices: List<RoomPrice> = emptyList()
        private var includedFees: List<Pair<String, String>> = emptyList()
        private var includedPrices: List<Pair<String, String>> = emptyList()
        private var selectedPrices: List<Pair<String, String>> = emptyList()
        private var discounts: List<OfferLabel> = emptyList()
        private var cashbacks: List<OfferLabel> = emptyList()
        private var strikeThroughPrice: String? = null
        private var travelPrice: String = ""
        private var bottomLinePrice: String? = null
        private var couponPrices: Pair<List<String>, Price?> =
            Pair(emptyList(), null)
        private var onSitePayments: List<Pair<String, String>> =
            emptyList()
        private var clubPoints: Int? = null


        fun show(
            fragmentManager: FragmentManager,
            roomPrices: List<RoomPrice>,
            includedFees: List<Pair<String, String>>,
            includedPrices: List<Pair<String, String>>,
            selectedPrices: List<Pair<String, String>>,
            discounts: List<OfferLabel>,
            cashbacks: List<OfferLabel>,
            strikeThroughPrice: String?,
            travelPrice: String,
            bottomLinePrice: String?,
            couponPrices: Pair<List<String>, Price?>,
            onSitePayments: List<Pair<String, String>>,
            clubPoints: Int?,
        ) {
            this.roomPrices = roomPrices
            this.includedFees = includedFees
            this.includedPrices = includedPrices
            this.selectedPrices = selectedPrices
            this.discounts = discounts
            this.cashbacks = cashbacks
            this.strikeThroughPrice = strikeThroughPrice
            this.travelPrice = travelPrice
            this.bottomLinePrice = bottomLinePrice
            this.couponPrices = couponPrices
            this.onSitePayments = onSitePayments
            this.clubPoints = clubPoints
            // The assignments must come before this call because the new instance reads the fields
            // only later, when its view is created.
            PaymentDetailsFragment().show(fragmentManager, "PaymentDetailsFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allows the dialog to be cancelled, for example with the back button.
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.behavior.apply {
            // With skipCollapsed set there is no half-height collapsed stop. The sheet opens fully
            // expanded, and dragging it down hides it directly.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val composeView = binding.composeView
        // Disposes the composition when the fragment's view lifecycle is destroyed, which matches
        // the point where onDestroyView drops the binding.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            // The modifier fills the sheet, paints the theme background with rounded top corners
            // only, and pads start, top and end but not the bottom. The remaining arguments are
            // positional, so their order must match the parameters of PaymentDetailsContent.
            PaymentDetailsContent(
                Modifier
                    .fillMaxSize()
                    .background(
                        color = BrivoNoTheme.colors.primaryBackground,
                        shape = RoundedCornerShape(
                            topStart = BrivoNoTheme.dimens.cardViewRadius,
                            topEnd = BrivoNoTheme.dimens.cardViewRadius,
                        ),
                    )
                    .padding(
                        start = BrivoNoTheme.dimens.materialMarginDouble,
                        top = BrivoNoTheme.dimens.materialMarginDouble,
                        end = BrivoNoTheme.dimens.materialMarginDouble,
                    ),
                roomPrices,
                includedFees,
                includedPrices,
                selectedPrices,
                discounts,
                cashbacks,
                strikeThroughPrice,
                travelPrice,
                bottomLinePrice,
                couponPrices,
                onSitePayments,
                clubPoints,
            ) {
                // The content's close callback dismisses the sheet.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // During a configuration change the fragment is recreated and its new view reads the
        // companion fields again, so they are cleared only when the activity is not changing
        // configuration. A null activity also skips the reset, because null compared with false is
        // not equal.
        if (activity?.isChangingConfigurations == false) {
            discounts = emptyList()
            cashbacks = emptyList()
            strikeThroughPrice = null
            travelPrice = ""
            bottomLinePrice = null
            couponPrices = Pair(emptyList(), null)
        }
    }
}
