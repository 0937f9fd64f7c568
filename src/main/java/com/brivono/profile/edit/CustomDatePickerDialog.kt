package com.brivono.profile.edit

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import com.brivono.common.tools.withInt
import com.brivono.profile.R
import org.joda.time.LocalDate

/**
 * A dialog for selecting a date.
 *
 * @param context The context the dialog is presented in.
 * @param dateSetListener A listener interested in the date chosen by the user.
 * @param initialDate The date used to initialize the dialog's date picker with. Keep in mind that
 * the date picker can be navigated backwards and forward from this date.
 * @param maxDate The upper limit for the dialog's date picker.
 */
class CustomDatePickerDialog(
    context: Context,
    private val dateSetListener: OnDateSetListener,
    initialDate: LocalDate,
    maxDate: LocalDate
) : AlertDialog(context), DialogInterface.OnClickListener {

    interface OnDateSetListener {

        /**
         * Called when the user selected a date.
         * @param date The date selected by the user.
         */
        fun onDateSet(date: LocalDate)
    }

    private val datePicker: DatePicker

    init {
        // The parent is null because the dialog attaches the view itself through setView.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.custom_date_picker_dialog, null)
        setView(view)

        // Both buttons call back into this dialog's onClick, which branches on which button was
        // pressed.
        setButton(BUTTON_POSITIVE, getContext().getString(android.R.string.ok), this)
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel), this)

        datePicker = view.findViewById(R.id.datePicker)

        // datePicker is zero based
        val initialMonth = initialDate.monthOfYear - 1
        // Joda's toDate gives the start of maxDate in the default time zone, expressed here in
        // epoch milliseconds.
        datePicker.maxDate = maxDate.toDate().time
        // There is no change listener. The selection is read only when OK is pressed.
        datePicker.init(initialDate.year, initialMonth, initialDate.dayOfMonth, null)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            BUTTON_POSITIVE -> {
                // Clearing focus commits a value still being typed into the picker before it is
                // read.
                datePicker.clearFocus()
                // The picker month is zero-based and Joda's is one-based. For example, picker
                // month 0 becomes January, which is 1.
                dateSetListener.onDateSet(
                    LocalDate(
                        datePicker.year,
                        datePicker.month + 1,
                        datePicker.dayOfMonth
                    )
                )
            }

            // Cancelling closes the dialog without notifying dateSetListener.
            BUTTON_NEGATIVE -> cancel()

            else -> {
                // no op
            }
        }
    }

    /**
     * Stores the picker's current selection, with the month still zero-based, so it survives
     * recreation.
     */
    public override fun onSaveInstanceState(): Bundle {
        return super.onSaveInstanceState()
            .withInt(STATE_YEAR, datePicker.year)
            .withInt(STATE_MONTH, datePicker.month)
            .withInt(STATE_DAY, datePicker.dayOfMonth)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        val year: Int = savedInstanceState.getInt(STATE_YEAR)
        val month: Int = savedInstanceState.getInt(STATE_MONTH)
        val day: Int = savedInstanceState.getInt(STATE_DAY)

        // The restored month is zero-based, matching the value that was saved.
        datePicker.init(year, month, day, null)
    }

    companion object {
        private const val STATE_YEAR = "year"
        private const val STATE_MONTH = "month"
        private const val STATE_DAY = "day"
    }
}
