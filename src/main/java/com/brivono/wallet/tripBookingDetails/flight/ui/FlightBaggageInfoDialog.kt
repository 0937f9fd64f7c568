/*
 * Dialog that shows the free and hand baggage allowance for adults, children and infants, plus any
 * additional baggage text. The allowance goes into the arguments bundle through the secondary
 * constructor and is read back from there whenever it is needed. The view binding exists only
 * between onCreateView and onDestroyView. The dialog's background is always the rounded drawable.
 */
package com.brivono.wallet.tripBookingDetails.flight.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.brivono.common.tools.withSerializable
import com.brivono.common.ui.dialog.DialogWithExitButton
import com.brivono.wallet.R
import com.brivono.wallet.databinding.FlightBaggageInfoDialogBinding
import com.brivono.wallet.tripBookingDetails.flight.viewmodel.BaggageAllowanceInfo

class FlightBaggageInfoDialog() : DialogWithExitButton("mhc/wallet/baggageinfodialog") {

    /**
     * Stores the allowance in the arguments rather than a field, so it is still there when Android
     * recreates the dialog through the no-argument constructor.
     */
    constructor(baggageAllowance: BaggageAllowanceInfo) : this() {
        arguments = Bundle().withSerializable(ARG_BAGGAGE_ALLOWANCE, baggageAllowance)
    }

    /**
     * Reads the bundle and casts again on every access. It throws if the dialog was created
     * without the allowance argument.
     */
    private val baggageAllowance get() = requireArguments().getSerializable(ARG_BAGGAGE_ALLOWANCE) as BaggageAllowanceInfo

    private var _binding: FlightBaggageInfoDialogBinding? = null
    /**
     * Valid only while the view exists. Accessing it after onDestroyView throws a
     * NullPointerException.
     */
    private val binding: FlightBaggageInfoDialogBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FlightBaggageInfoDialogBinding.inflate(inflater, container, false)

        initViews()
        // Runs after inflation because the exit button comes from the new binding.
        initExitButton(binding.exitButton)
        return binding.root
    }

    // The given background is always replaced by the rounded one
    override fun setDialogParams(width: Int?, height: Int?, background: Drawable?) {
        // The nullable drawable from getDrawable is passed on unchanged.
        val bgDrawable = AppCompatResources.getDrawable(
            requireContext(),
            com.brivono.common.ui.R.drawable.rounded_corners_24dp
        )
        super.setDialogParams(width, height, bgDrawable)
    }

    /**
     * Adult counts are formatted as they are. A null child or infant value is replaced by the
     * no_data string, so a missing infant hand allowance still fills the infant template with that
     * text.
     */
    private fun initViews() {
        binding.freeBaggageAdults
            .text = getString(R.string.baggage_allowance_adult).format(baggageAllowance.freeBaggage.adult)

        binding.freeBaggageKidsOld
            .text = getString(R.string.baggage_allowance_children)
            .format(baggageAllowance.freeBaggage.child ?: requireContext().getString(R.string.no_data))

        binding.freeBaggageKidsYoung
            .text = getString(R.string.baggage_allowance_infant)
            .format(baggageAllowance.freeBaggage.infant ?: requireContext().getString(R.string.no_data))

        // The additional baggage text is assigned without formatting or a fallback.
        binding.freeBaggageAdditionalInfo.text = baggageAllowance.additionalBaggage

        binding.handBaggageAdults.text = getString(R.string.baggage_allowance_adult)
            .format(baggageAllowance.handBaggage.adult)

        binding.handBaggageKidsOld
            .text = getString(R.string.baggage_allowance_children)
            .format(baggageAllowance.handBaggage.child ?: requireContext().getString(R.string.no_data))

        binding.handBaggageKidsYoung
            .text = getString(R.string.baggage_allowance_infant)
            .format(baggageAllowance.handBaggage.infant ?: requireContext().getString(R.string.no_data))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not keep the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        private const val ARG_BAGGAGE_ALLOWANCE = "ARG_BAGGAGE_ALLOWANCE"
    }
}
