/*
 * Full-screen dialog that shows a banner's highlight text on its main button and its subtitle as
 * hours info. `showDialog` is the entry point: it stores the banner as a serializable argument,
 * and `banner` reads it back lazily on first use. Pressing the main button starts the banner's
 * deeplink and then dismisses; the close button only dismisses. The view binding exists only
 * between `onCreateView` and `onDestroyView`.
 */
package com.brivono.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.brivono.booking.databinding.ReservationInfoDialogFragmentBinding
import com.brivono.common.data.config.WebConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.dialog.FullScreenDialogFragment
import com.brivono.common.ui.extensions.showAllowingStateLoss
import com.brivono.common.ui.extensions.withArguments
import com.brivono.common.ui.tools.onClick

class ReservationInfoDialog : FullScreenDialogFragment("reservationinfodialog") {

    companion object {
        private const val TAG = "ReservationInfoDialog"
        /**
         * Bundle key shared by `showDialog` and the lazy `banner` reader; both must use the same
         * value.
         */
        private const val ARG_BANNER = "banner"

        fun showDialog(fragmentManager: FragmentManager, banner: WebConfig.Ota.Banner) {
            ReservationInfoDialog()
                .withArguments { putSerializable(ARG_BANNER, banner) }
                .showAllowingStateLoss(fragmentManager, TAG)
        }
    }

    private var _binding: ReservationInfoDialogFragmentBinding? = null
    /**
     * Non-null view of `_binding`; it throws NullPointerException if used before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private val banner: WebConfig.Ota.Banner by lazy {
        // `as?` yields null for a missing or wrongly typed argument, so both cases end in the
        // IllegalArgumentException below.
        arguments?.getSerializable(ARG_BANNER) as? WebConfig.Ota.Banner
            ?: throw IllegalArgumentException("'$ARG_BANNER' argument must be set for dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReservationInfoDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reservationClose.onClick {
            dialog?.dismiss()
        }
        binding.reservationMainButton.onClick {
            handleCallClick()
        }

        setBannerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    private fun setBannerData() {
        binding.reservationMainButton.text = banner.textHighlight
        binding.reservationHoursInfo.text = banner.textSubtitle
    }

    private fun handleCallClick() {
        // `requireContext` is called before `dismiss()`, while the fragment is still attached.
        CommonAppComponentHolder.get().deepLinkStarter.start(requireContext(), banner.deeplink)
        dismiss()
    }
}
