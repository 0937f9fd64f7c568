/*
 * Shows a dialog of checkbox options and reports the chosen selection through MultiChoiceListener.
 * The companion's show function packs the title, labels and initial selection into arguments and
 * attaches the listener. The dialog keeps its live selection in selectedArray, which checkbox
 * clicks update and onSaveInstanceState stores. OK reports the current selection, the neutral
 * button reports every option cleared, and cancel reports nothing.
 */
package com.brivono.filter.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.dialog.RetainSupportDialogFragment
import com.brivono.common.util.TAG
import com.brivono.filter.R

class MultiChoiceDialogFragment :
    RetainSupportDialogFragment("multichoicedialog"),
    DialogInterface.OnClickListener, DialogInterface.OnMultiChoiceClickListener {
    private var listener: MultiChoiceListener? = null
    private var selectedArray: BooleanArray? = null

    private fun setListener(listener: MultiChoiceListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // saved state takes precedence over the initial arguments
        val state = savedInstanceState ?: arguments

        // If neither bundle holds the array, it stays null, and neither checkbox clicks nor the OK
        // and neutral buttons report anything.
        selectedArray = state?.getBooleanArray(KEY_SELECTED)
        val textArray = requireArguments().getStringArray(KEY_ARRAY)
        val title = requireArguments().getString(KEY_TITLE)
        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMultiChoiceItems(textArray, selectedArray, this)
        return setTextsAndCreate(builder)
    }

    /**
     * Re-sets the title only when the arguments contain one, and routes all three buttons to
     * onClick.
     */
    private fun setTextsAndCreate(builder: AlertDialog.Builder): Dialog {
        arguments?.let {
            val title = it.getString(KEY_TITLE)

            title?.let { title -> builder.setTitle(title) }
        }
        builder.setPositiveButton(android.R.string.ok, this)
        builder.setNegativeButton(android.R.string.cancel, this)
        builder.setNeutralButton(R.string.filter_facilities_any, this)
        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the in-progress ticks, which onCreateDialog then prefers over the initial
        // arguments.
        outState.putBooleanArray(KEY_SELECTED, selectedArray)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before the listener is called; the negative button matches no
        // branch, so cancelling reports nothing.
        dismiss()
        when (which) {
            // The listener is only set by show and is never written to a bundle, so OK reports
            // only while that reference is present.
            DialogInterface.BUTTON_POSITIVE -> if (listener != null && selectedArray != null) {
                listener?.onOptionsSelected(selectedArray!!)
            }

            DialogInterface.BUTTON_NEUTRAL -> {
                if (selectedArray != null) {
                    // The neutral button means any option: a selection of [true, false, true] is
                    // cleared in place and reported as [false, false, false].
                    selectedArray?.fill(false)
                    listener?.onOptionsSelected(selectedArray!!)
                }
            }
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        if (selectedArray != null) {
            // Here which is the index of the toggled item, so it must be within the bounds of the
            // selection array.
            selectedArray?.set(which, isChecked)
        }
    }

    interface MultiChoiceListener {
        fun onOptionsSelected(selected: BooleanArray)
    }

    companion object {
        private const val KEY_ARRAY = "key.array"
        private const val KEY_SELECTED = "key.selected"
        private const val KEY_TITLE = "key.title"

        /**
         * Checkbox positions index into selected, so textArray and selected are expected to have
         * the same length and order.
         */
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            textArray: Array<String>,
            selected: BooleanArray,
            listener: MultiChoiceListener
        ) {
            showDialog(
                fragmentManager,
                listener,
                createArguments(title, textArray, selected)
            )
        }

        private fun showDialog(
            fragmentManager: FragmentManager,
            listener: MultiChoiceListener,
            arguments: Bundle
        ) {
            val dialog = MultiChoiceDialogFragment()

            dialog.arguments = arguments
            dialog.setListener(listener)

            dialog.show(
                fragmentManager,
                TAG
            )
        }

        private fun createArguments(
            title: String,
            textArray: Array<String>,
            selected: BooleanArray
        ): Bundle {
            val b = createCommonArguments(title, selected)
            b.putStringArray(KEY_ARRAY, textArray)
            return b
        }

        private fun createCommonArguments(title: String, selected: BooleanArray): Bundle {
            val extras = Bundle()

            extras.putBooleanArray(KEY_SELECTED, selected)
            extras.putString(KEY_TITLE, title)
            return extras
        }
    }
}
