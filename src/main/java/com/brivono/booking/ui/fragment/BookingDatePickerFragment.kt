/*
 * Shows a date picker inside an alert dialog and passes the chosen date to the parent fragment
 * through deliverResult when OK is pressed. create puts the title, initial date and bounds into
 * the arguments. onCreateDialog inflates the picker and fills it from saved state when there is
 * one, otherwise from those arguments. onSaveInstanceState writes the picker's current date and
 * bounds back under the same keys, so a recreated dialog restores them.
 */
package com.brivono.booking.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import com.brivono.booking.R
import com.brivono.common.tools.getLocalDate
import com.brivono.common.tools.withLocalDate
import com.brivono.common.tools.withString
import com.brivono.common.ui.extensions.date
import com.brivono.common.ui.extensions.maximumDate
import com.brivono.common.ui.extensions.minimumDate
import com.brivono.common.ui.extensions.setInitialDate
import com.brivono.common.ui.extensions.setMaximumDate
import com.brivono.common.ui.extensions.setMinimumDate
import org.joda.time.LocalDate

internal class BookingDatePickerFragment : BookingDialogFragment(), DialogInterface.OnClickListener {

    /**
     * Assigned in onCreateDialog; onSaveInstanceState and onClick read it, so they depend on the
     * dialog having been built first.
     */
    private lateinit var datePicker: DatePicker

    /**
     * The picker is inflated with no parent view because the AlertDialog takes it through setView.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        datePicker = LayoutInflater.from(activity)
            .inflate(R.layout.booking_date_picker, null, false) as DatePicker

        // Saved state wins over arguments, so a date the user already moved to survives recreation
        // instead of resetting to the original initial date.
        initFromBundle(datePicker, savedInstanceState ?: requireArguments())

        return AlertDialog
            .Builder(requireActivity())
            .setTitle(arguments?.getString(BUNDLE_KEY_TITLE))
            .setView(datePicker)
            .setPositiveButton(android.R.string.ok, this)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun initFromBundle(picker: DatePicker, bundle: Bundle) {
        // The initial date is applied only when present, while both bounds are passed on even when
        // the bundle holds none for them.
        bundle.getLocalDate(BUNDLE_KEY_INITIAL_DATE)?.let { initialDate ->
            picker.setInitialDate(initialDate)
        }
        picker.setMinimumDate(bundle.getLocalDate(BUNDLE_KEY_MIN_DATE))
        picker.setMaximumDate(bundle.getLocalDate(BUNDLE_KEY_MAX_DATE))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState
            .withLocalDate(BUNDLE_KEY_INITIAL_DATE, datePicker.date)
            .withLocalDate(BUNDLE_KEY_MIN_DATE, datePicker.minimumDate)
            .withLocalDate(BUNDLE_KEY_MAX_DATE, datePicker.maximumDate)

        super.onSaveInstanceState(outState)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The date is read from the picker at click time, so it reflects the user's last change.
        deliverResult(datePicker.date)
    }

    companion object {

        private const val BUNDLE_KEY_TITLE = "title"
        private const val BUNDLE_KEY_INITIAL_DATE = "initialDate"
        private const val BUNDLE_KEY_MIN_DATE = "minDate"
        private const val BUNDLE_KEY_MAX_DATE = "maxDate"

        /**
         * Both bounds default to null, and null bounds are still written into the arguments
         * bundle.
         */
        fun create(
            title: String,
            initialDate: LocalDate,
            minDate: LocalDate? = null,
            maxDate: LocalDate? = null
        ) = BookingDatePickerFragment()
            .apply {
                arguments = Bundle()
                    .withString(BUNDLE_KEY_TITLE, title)
                    .withLocalDate(BUNDLE_KEY_INITIAL_DATE, initialDate)
                    .withLocalDate(BUNDLE_KEY_MIN_DATE, minDate)
                    .withLocalDate(BUNDLE_KEY_MAX_DATE, maxDate)
            }
    }
}
