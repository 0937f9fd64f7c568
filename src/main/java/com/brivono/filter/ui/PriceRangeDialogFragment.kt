/*
 * Shows an alert dialog for choosing a price range and reports the choice to a listener lambda.
 * show puts the current range and currency into the fragment arguments, sets the listener field
 * directly because a lambda is not placed in the arguments bundle, and shows the fragment.
 * onCreateDialog wraps a lazily built picker, read from those same argument keys, in an
 * AlertDialog. The OK button reports the picker's range, the neutral button reports
 * PRICE_RANGE_ANY, and cancel reports nothing.
 */
package com.brivono.filter.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.brivono.common.api.params.PriceRange
import com.brivono.common.tools.withParcelable
import com.brivono.common.tools.withString
import com.brivono.common.ui.dialog.RetainSupportDialogFragment
import com.brivono.common.util.getTAG
import com.brivono.filter.R
import com.brivono.filter.ui.widget.PriceRangePicker

class PriceRangeDialogFragment :
    RetainSupportDialogFragment("pricerangedialog") {

    companion object {
        private const val PRICE_RANGE_KEY = "price_range_key"
        private const val CURRENCY_KEY = "currency_key"

        fun show(
            fragmentManager: FragmentManager,
            priceRange: PriceRange,
            currency: String,
            listener: (PriceRange) -> Unit
        ) {
            PriceRangeDialogFragment().let {
                it.arguments = Bundle()
                    .withParcelable(PRICE_RANGE_KEY, priceRange)
                    .withString(CURRENCY_KEY, currency)
                it.priceRangeListener = listener
                it.show(fragmentManager, it.getTAG())
            }
        }
    }

    /**
     * Built once per fragment instance and reused by every onCreateDialog call; it reads the
     * arguments and context, so it must not be touched before the fragment is attached with
     * arguments set.
     */
    private val priceRangePicker by lazy { createPriceRangePicker() }
    /**
     * Defaults to a no-op, so an instance whose listener was never assigned by show silently drops
     * the user's choice.
     */
    var priceRangeListener: (PriceRange) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (priceRangePicker.parent as? ViewGroup)?.removeView(priceRangePicker)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.filter_price_per_person)
            .setPositiveButton(android.R.string.ok) { di: DialogInterface, _: Int ->
                priceRangeListener.invoke(priceRangePicker.priceRange)
                di.dismiss()
            }
            .setNeutralButton(R.string.filter_any) { di: DialogInterface, _: Int ->
                priceRangeListener.invoke(PriceRange.PRICE_RANGE_ANY)
                di.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { di: DialogInterface, _: Int ->
                di.dismiss()
            }
            .setCancelable(true)
            .setView(priceRangePicker)
            .create()
    }

    private fun createPriceRangePicker() =
        PriceRangePicker(requireContext()).apply {
            // Both values are forced non-null, so creating this fragment without the arguments
            // that show supplies fails here with a NullPointerException.
            priceRange = arguments?.getParcelable(PRICE_RANGE_KEY)!!
            currency = arguments?.getString(CURRENCY_KEY)!!
        }
}
