/*
 * A dialog that shows a tour operator's name and logo, the contractual partner's contact details
 * and, when a self-service link exists, a tappable call-to-action section. Both info objects
 * travel in the fragment arguments and are read back from the bundle on every access, so they
 * survive recreation. The click lambda lives only in a field. Views are built in onCreateView
 * through initViews, and the binding is dropped in onDestroyView, so the binding can only be used
 * between those two calls.
 */
package com.brivono.wallet.tripBookingDetails.overview.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.brivono.common.tools.withSerializable
import com.brivono.common.ui.R
import com.brivono.common.ui.dialog.DialogWithExitButton
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.wallet.databinding.TourOperatorInfoDialogBinding
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.ContractualPartnerInfo
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.TourOperatorInfo

/**
 * The empty primary constructor lets the framework recreate the dialog. Callers use the secondary
 * constructor to supply the data and the callback.
 */
class TourOperatorInfoDialog() : DialogWithExitButton("mhc/wallet/touroperatorinfodialog") {

    constructor(
        tourOperatorInfo: TourOperatorInfo,
        contractualPartnerInfo: ContractualPartnerInfo?,
        onTourOperatorC2aSectionClicked: () -> Unit
    ) : this() {
        arguments = Bundle().withSerializable(ARG_TOUR_OPERATOR_INFO, tourOperatorInfo)
            .withSerializable(ARG_CONTRACTUAL_PARTNER_INFO, contractualPartnerInfo)
        this.onTourOperatorC2aSectionClicked = onTourOperatorC2aSectionClicked
    }

    /**
     * Cast without a null check, so the arguments must hold a TourOperatorInfo, which the
     * secondary constructor always stores. The partner info next to it may be null.
     */
    private val tourOperatorInfo get() = requireArguments().getSerializable(ARG_TOUR_OPERATOR_INFO) as TourOperatorInfo
    private val contractualPartnerInfo get() = requireArguments().getSerializable(ARG_CONTRACTUAL_PARTNER_INFO) as ContractualPartnerInfo?

    /**
     * A lambda cannot be saved, so a dialog recreated after a rotation or process restore has none,
     * and its call-to-action section then does nothing.
     */
    private var onTourOperatorC2aSectionClicked: (() -> Unit)? = null

    private var _binding: TourOperatorInfoDialogBinding? = null
    /**
     * Throws if used before onCreateView sets the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TourOperatorInfoDialogBinding.inflate(inflater, container, false)

        initViews()
        initExitButton(binding.exitButton)
        return binding.root
    }

    override fun setDialogParams(
        width: Int?,
        height: Int?,
        background: Drawable?
    ) {
        // Width and height pass through unchanged, but any background the caller passes is ignored
        // and replaced by the rounded-corner drawable.
        super.setDialogParams(
            width,
            height,
            AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_corners_24dp)
        )
    }

    private fun initViews() {
        with(binding) {
            tourOperatorName.text = tourOperatorInfo.tourOperatorName
            loadTourOperatorLogo(tourOperatorLogo, tourOperatorInfo.tourOperatorLogo)

            setContractualPartnerInfo(contractualPartnerInfo)

            // Without a self-service link, this code neither makes the call-to-action section
            // visible nor gives it a click handler.
            if (tourOperatorInfo.selfServiceUri != null) {
                tourOperatorC2a.setVisible()
                tourOperatorClickableView.onClick {
                    onTourOperatorC2aSectionClicked?.invoke()
                }
            }
        }
    }

    private fun setContractualPartnerInfo(contractualPartnerInfo: ContractualPartnerInfo?) {
        with(binding) {
            // Each field falls back to the no-data string on its own. A null partner shows it in
            // all six fields, while a partner missing only an email shows it just in the email
            // field.
            salutation.text = contractualPartnerInfo?.salutation
                ?: resources.getText(com.brivono.wallet.R.string.no_data)
            name.text = contractualPartnerInfo?.name
                ?: resources.getText(com.brivono.wallet.R.string.no_data)
            addressStreet.text = contractualPartnerInfo?.address
                ?: resources.getText(com.brivono.wallet.R.string.no_data)
            cityCode.text = contractualPartnerInfo?.cityCode
                ?: resources.getText(com.brivono.wallet.R.string.no_data)
            telephone.text = contractualPartnerInfo?.phoneNumber
                ?: resources.getText(com.brivono.wallet.R.string.no_data)
            email.text = contractualPartnerInfo?.email
                ?: resources.getText(com.brivono.wallet.R.string.no_data)
        }
    }

    private fun loadTourOperatorLogo(imageView: ImageView, url: String?) {
        // A null or empty URL shows the placeholder at once. Otherwise Picasso shows the
        // placeholder while the image loads.
        if (url.isNotNullOrEmpty()) {
            PicassoTools.picasso()
                .load(url)
                .placeholder(com.brivono.wallet.R.drawable.hotel_placeholder)
                .into(imageView)
        } else {
            imageView.setImageResource(com.brivono.wallet.R.drawable.hotel_placeholder)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    companion object {
        private const val ARG_TOUR_OPERATOR_INFO = "ARG_TOUR_OPERATOR_INFO"
        private const val ARG_CONTRACTUAL_PARTNER_INFO = "ARG_CONTRACTUAL_PARTNER_INFO"
    }
}
