/*
 * Lists the trip's travellers by feeding the guest list from the arguments bundle into a
 * GuestsInfoAdapter, with an exit button wired by the base class. The list constructor stores the
 * guests in the arguments so they survive recreation through the empty constructor. onCreateView
 * inflates the binding before filling the list and the exit button, and onDestroyView drops the
 * binding again.
 */
package com.brivono.wallet.tripBookingDetails.overview.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.brivono.common.tools.withSerializable
import com.brivono.common.ui.R
import com.brivono.common.ui.dialog.DialogWithExitButton
import com.brivono.wallet.databinding.GuestsInfoDialogBinding
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.TravellerInfo

class GuestsInfoDialog() : DialogWithExitButton("mhc/wallet/guestsinfodialog") {

    constructor(guests: List<TravellerInfo>) : this() {
        // Copied into an ArrayList because that concrete type is Serializable.
        arguments = Bundle().withSerializable(ARG_GUESTS, ArrayList(guests))
    }

    @Suppress("UNCHECKED_CAST")
    private val guests get() = requireArguments().getSerializable(ARG_GUESTS) as List<TravellerInfo>

    private var _binding: GuestsInfoDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: GuestsInfoAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GuestsInfoDialogBinding.inflate(inflater, container, false)
        initRecyclerView()
        initExitButton(binding.exitButton)
        return binding.root
    }

    override fun setDialogParams(width: Int?, height: Int?, background: Drawable?) {
        super.setDialogParams(
            width,
            height,
            AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_corners_24dp)
        )
    }

    private fun initRecyclerView() {
        adapter = GuestsInfoAdapter(guests)
        binding.guestsList.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "GuestsInfoDialog"
        private const val ARG_GUESTS = "ARG_GUESTS"
    }
}
