/*
 * Shows one room type description, read from the arguments bundle, in a text view with the base
 * class's exit button. The string constructor stores the text in the arguments so that recreation
 * through the empty constructor keeps it, and the view binding lives from onCreateView to
 * onDestroyView.
 */
package com.brivono.wallet.tripBookingDetails.overview.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.brivono.common.tools.withString
import com.brivono.common.ui.R
import com.brivono.common.ui.dialog.DialogWithExitButton
import com.brivono.wallet.databinding.RoomTypeInfoDialogBinding

class RoomTypeInfoDialog() : DialogWithExitButton("mhc/wallet/roomtypeinfodialog") {

    constructor(roomTypeDescription: String) : this() {
        arguments = Bundle().withString(ARG_ROOM_TYPE_DESCRIPTION, roomTypeDescription)
    }

    /**
     * Bundle.getString returns null for a missing key, which the text view shows as empty text;
     * requireArguments throws if no arguments were set at all.
     */
    private val roomTypeDescription get() = requireArguments().getString(ARG_ROOM_TYPE_DESCRIPTION)

    private var _binding: RoomTypeInfoDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RoomTypeInfoDialogBinding.inflate(inflater, container, false)
        initText()
        initExitButton(binding.exitButton)
        return binding.root
    }

    /**
     * The background passed in is ignored and the rounded 24dp corners drawable is used instead,
     * while width and height pass through unchanged.
     */
    override fun setDialogParams(width: Int?, height: Int?, background: Drawable?) {
        super.setDialogParams(
            width,
            height,
            AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_corners_24dp)
        )
    }

    private fun initText() {
        binding.roomtypeText.text = roomTypeDescription
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_ROOM_TYPE_DESCRIPTION = "ARG_ROOM_TYPE_DESCRIPTION"
    }
}
