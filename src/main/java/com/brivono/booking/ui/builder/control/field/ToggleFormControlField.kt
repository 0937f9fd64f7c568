/*
 * Shows a form field with two choices as a SelectionToggle and passes the user's pick to the
 * presenter as text. The first two entries of the field's constraint options set both the labels
 * and the states: position 0 maps to FIRST, position 1 to SECOND, and anything else to NONE. The
 * starting state is found by matching the stored value against option values. Later updates from
 * the presenter are matched against option texts, and user taps send back the chosen option's
 * text.
 */
package com.brivono.booking.ui.builder.control.field

import android.content.Context
import android.view.ViewGroup
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.FormFieldUnderlyingValuesChangedListener
import com.brivono.booking.ui.builder.control.BaseControlField
import com.brivono.booking.ui.view.SelectionToggle
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

class ToggleFormControlField(
    val context: Context,
    formData: FormField,
    val fieldNode: BookingFormNode,
    val presenter: TextFormBaseControlFieldContract.Presenter
) : BaseControlField<String>(formData, fieldNode, presenter) {
    
    /**
     * Built on first use, with its starting state taken from formData.value; for example, options
     * with values [yes, no] and a value of no give SECOND.
     */
    private val selectionToggle: SelectionToggle by lazy { 
        createSelectionToggle(getSelectionToggleState(formData.value), formData.text)
    }
    private val valueList: List<String> by lazy { formData.constraint.options.map { it.value } }
    private val textList: List<String> by lazy { formData.constraint.options.map { it.text } }

    override fun createView(parent: ViewGroup?) {
        // The parent is ignored, and the view is always the same lazily built toggle instance.
        view = selectionToggle
    }

    override fun onFieldStateChanged(
        fieldNode: BookingFormNode,
        state: FormFieldUnderlyingValuesChangedListener.FieldState
    ) = Unit

    override fun onFieldUnderlyingValueChanged(fieldNode: BookingFormNode, value: String) =
        selectionToggle.setState(getSelectionToggleStateByText(value))

    /**
     * The error is shown and reported only when it differs from the current one, so setting the
     * same error again does not notify the presenter.
     */
    override fun onFieldErrorUnderlyingValueChanged(fieldNode: BookingFormNode, error: String?) {
        if (selectionToggle.getError() != error) {
            selectionToggle.setError(error)
            presenter.onFormFieldErrorMessageChanged(node, error)
        }
    }

    private fun createSelectionToggle(initialState: SelectionToggle.SelectionToggleState, hint: String? = null) =
        SelectionToggle(context).apply {
            setHint(hint)
            setTexts(getFirstText(), getSecondText())
            setState(initialState)
            listener = { onStateChanged(it) }
        }

    private fun onStateChanged(state: SelectionToggle.SelectionToggleState) {
        // Any error on screen is cleared as soon as the user changes the choice.
        selectionToggle.setError(null)
        when (state) {
            SelectionToggle.SelectionToggleState.FIRST -> presenter.onFormFieldTextValueChanged(fieldNode, getFirstText())
            SelectionToggle.SelectionToggleState.SECOND -> presenter.onFormFieldTextValueChanged(fieldNode, getSecondText())
            else -> Unit
        }
    }

    /**
     * A missing option falls back to an empty label instead of failing, so a field with one option
     * shows an empty second label.
     */
    private fun getFirstText() = textList.getOrNull(0) ?: ""
    private fun getSecondText() = textList.getOrNull(1) ?: ""

    private fun getSelectionToggleState(value: String): SelectionToggle.SelectionToggleState =
        when (valueList.indexOf(value)) {
            0 -> SelectionToggle.SelectionToggleState.FIRST
            1 -> SelectionToggle.SelectionToggleState.SECOND
            else -> SelectionToggle.SelectionToggleState.NONE
        }

    private fun getSelectionToggleStateByText(text: String): SelectionToggle.SelectionToggleState =
        when (textList.indexOf(text)) {
            0 -> SelectionToggle.SelectionToggleState.FIRST
            1 -> SelectionToggle.SelectionToggleState.SECOND
            else -> SelectionToggle.SelectionToggleState.NONE
        }

}
