/*
 * Shows a form field's option texts in a dropdown inside a TextInputSpinner and keeps the
 * selection in step with the presenter in both directions. createView must run first, because it
 * wires the adapter, the selection listener and the open/close listener, which reports focus
 * changes to the presenter. When the user picks an option, its text goes to the presenter and is
 * mirrored into the spinner's edit text. When the model changes, the selection moves only if it
 * differs, and an error updates the field only when its text has changed.
 */
package com.brivono.booking.ui.builder.control.field

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.FormFieldUnderlyingValuesChangedListener
import com.brivono.booking.ui.builder.control.BaseControlField
import com.brivono.booking.ui.view.ObservableSpinner
import com.brivono.booking.ui.view.TextInputSpinner
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

/**
 * Spinner control of the Form UI Component
 */
class SpinnerFormControlField(
    val context: Context,
    formData: FormField,
    fieldNode: BookingFormNode,
    val presenter: TextFormBaseControlFieldContract.Presenter
) : BaseControlField<String>(formData, fieldNode, presenter) {

    /**
     * The adapter is built from this same list, so an adapter position is also an index here;
     * indexOf and spinnerValues[position] rely on that.
     */
    val spinnerValues: List<String> by lazy {
        formData.constraint.options.map { it.text }
    }

    val textInputSpinner: TextInputSpinner by lazy {
        TextInputSpinner(context)
    }

    override fun createView(parent: ViewGroup?) {
        view = textInputSpinner
        val adapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_item, spinnerValues)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        textInputSpinner.spinner.adapter = adapter
        textInputSpinner.spinner.onItemSelectedListener = onSpinnerItemSelectedListener
        textInputSpinner.spinner.spinnerEventsListener = object : ObservableSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened() {
                presenter.onFormFieldViewFocusChanged(node, true)
            }

            override fun onSpinnerClosed() {
                presenter.onFormFieldViewFocusChanged(node, false)
            }
        }

        textInputSpinner.textInOutView.hint = formData.text
        // Turns off the view's own saved-state handling for the spinner wrapper.
        textInputSpinner.isSaveEnabled = false
    }

    override fun onFieldStateChanged(
        fieldNode: BookingFormNode,
        state: FormFieldUnderlyingValuesChangedListener.FieldState
    ) {
        // do nothing
    }

    override fun onFieldErrorUnderlyingValueChanged(fieldNode: BookingFormNode, error: String?) {
        // Compares the errors as strings, so repeating the same message neither redraws the field
        // nor notifies the presenter again.
        if (textInputSpinner.textInOutView.error.toString() != error) {
            textInputSpinner.textInOutView.error = error
            textInputSpinner.textInOutView.isErrorEnabled = !error.isNullOrEmpty()
            presenter.onFormFieldErrorMessageChanged(node, error)
        }
    }

    override fun onFieldUnderlyingValueChanged(fieldNode: BookingFormNode, value: String) {
        // indexOf gives -1 when the value is not one of the option texts.
        val selectedValueIndex =
            spinnerValues.indexOf(value)
        // setSelection fires onItemSelected, which reports back to the presenter, so skipping an
        // equal position avoids an extra round trip.
        if (textInputSpinner.spinner.selectedItemPosition != selectedValueIndex) {
            textInputSpinner.spinner.setSelection(selectedValueIndex)
        }
    }

    private val onSpinnerItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // With options ["Mr", "Ms"], picking position 1 sends "Ms" to the presenter and writes
            // "Ms" into the edit text.
            presenter.onFormFieldTextValueChanged(fieldNode, spinnerValues[position])
            textInputSpinner.editText.setText(spinnerValues[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
