/*
 * Lets the user tick any number of review languages in a multi-choice dialog, then reports either
 * the ticked set or a request for the default filter. onCreate fills a checked-state array from
 * the ReviewLanguageSet argument or from saved state, and the dialog's checkbox callbacks update
 * that same array. The OK button reads the array to build a semicolon-joined value string for the
 * listener. Every callback shares the array, so it must exist before onCreateDialog runs, and OK
 * stays disabled whenever nothing is ticked.
 */
package com.brivono.review.channel.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brivono.common.api.params.ReviewLanguageSet
import com.brivono.common.ui.extensions.withArguments
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.ShowDialogFragmentEvent
import com.brivono.review.channel.R

class ReviewFilterDialogFragment : DialogFragment(), DialogInterface.OnClickListener,
    DialogInterface.OnMultiChoiceClickListener {
    /**
     * Display labels: the checkbox at position i is read as values[i], so both arrays need the
     * same length and order.
     */
    private val items by lazy { resources.getStringArray(R.array.review_filter_items) }
    private val values by lazy {
        resources.getStringArray(com.brivono.common.ui.R.array.review_filter_items_values)
    }

    /**
     * Holds one flag per entry of values; it is created in onCreate and changed in place by the
     * checkbox callback.
     */
    private lateinit var selected: BooleanArray

    private val initialFilter: ReviewLanguageSet
        get() = arguments?.getParcelable<ReviewLanguageSet>(ARG_SELECTED)
                ?: throw IllegalStateException("Missing or incorrect $ARG_SELECTED")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the arguments, so ticks made before a configuration
        // change survive.
        if (savedInstanceState == null) {
            val filter = initialFilter
            selected = BooleanArray(values.size)
            // An entry starts ticked when the initial set contains its value string.
            values.indices.forEach { i ->
                if (filter.contains(values[i])) {
                    selected[i] = true
                }
            }
        } else {
            selected = savedInstanceState.getBooleanArray(STATE_SELECTED)!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.review_filter_title)
            .setPositiveButton(android.R.string.ok, this)
            .setNegativeButton(android.R.string.cancel, null)
            .setNeutralButton(R.string.review_filter_default, this)
            .setMultiChoiceItems(items, selected, this)
            .create()
    }

    override fun onResume() {
        super.onResume()
        // The dialog's buttons exist only once it is shown, so the initial enabled state is
        // applied here rather than in onCreateDialog.
        updateOkButtonVisibility(dialog as AlertDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBooleanArray(STATE_SELECTED, selected)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> fireFilterSelected(ReviewLanguageSet(selectedValues))
            // Cancel was registered with a null listener, so only OK and the neutral button reach
            // this handler.
            DialogInterface.BUTTON_NEUTRAL -> fireDefaultFilterSelected()
            else -> throw IllegalArgumentException("Unknown button clicked: $which")
        }
    }

    private fun fireFilterSelected(selectedFilter: ReviewLanguageSet) {
        val listener: ReviewLanguageFilterListener? =
            targetFragment as? ReviewLanguageFilterListener
                ?: activity as? ReviewLanguageFilterListener
        listener?.filterSelected(selectedFilter)
    }

    private fun fireDefaultFilterSelected() {
        val listener: ReviewLanguageFilterListener? =
            targetFragment as? ReviewLanguageFilterListener
                ?: activity as? ReviewLanguageFilterListener
        listener?.defaultFilterSelected()
    }

    /**
     * Joins the ticked values in array order with ';' and no trailing separator; for values a, b,
     * c with only a and c ticked, it yields "a;c".
     */
    private val selectedValues: String
        get() {
            val sb = StringBuilder()
            values.indices.forEach { i ->
                if (selected[i]) {
                    if (sb.isNotEmpty()) {
                        sb.append(';')
                    }
                    sb.append(values[i])
                }
            }
            return sb.toString()
        }

    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        selected[which] = isChecked
        // Re-checked on every tick, so OK disables as soon as the last box is cleared.
        updateOkButtonVisibility(dialog as AlertDialog)
    }

    private fun updateOkButtonVisibility(dialog: AlertDialog) {
        val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        var anythingSelected = false
        for (i in selected.indices) {
            if (selected[i]) {
                anythingSelected = true
                break
            }
        }
        // Because OK is disabled when nothing is ticked, the positive path never builds an empty
        // value string.
        okButton.isEnabled = anythingSelected
    }

    interface ReviewLanguageFilterListener {
        fun filterSelected(selectedFilter: ReviewLanguageSet)

        fun defaultFilterSelected()
    }

    companion object {
        private const val TAG = "ReviewFilterDialogFragment"
        private const val ARG_SELECTED = "ARG_SELECTED"
        private const val STATE_SELECTED = "selectedItems"

        fun navigationEvent(initialSelection: ReviewLanguageSet): NavigationEvent =
            ShowDialogFragmentEvent(TAG) {
                createFragment(initialSelection)
            }

        internal fun createFragment(initialSelection: ReviewLanguageSet) =
            ReviewFilterDialogFragment().withArguments {
                putParcelable(ARG_SELECTED, initialSelection)
            }
    }
}
