/*
 * Renders a checkbox field as an inflated row, with the image's selected state showing the value.
 * A click flips the local flag, updates the image and reports the new value to the presenter.
 * Values pushed in through onFieldUnderlyingValueChanged update the flag and image without
 * reporting back. Error text is shown or hidden, and sent to the presenter, only when it differs
 * from what is displayed.
 */
package com.brivono.booking.ui.builder.control.field

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.FormFieldUnderlyingValuesChangedListener.FieldState
import com.brivono.booking.ui.builder.control.BaseControlField
import com.brivono.common.ui.tool.UITools
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

class CheckboxFormBaseControlField(
    val context: Context,
    formData: FormField,
    val fieldNode: BookingFormNode,
    val presenter: CheckboxFormBaseControlContract.Presenter,
) : BaseControlField<Boolean>(formData, fieldNode, presenter) {

    /**
     * Starts false, so the first click reports true unless a value was pushed in earlier.
     */
    private var isChecked = false

    /**
     * These lazy lookups require createView to have run, since view!! throws otherwise. Each one
     * is resolved once, from the first inflated view, and then cached.
     */
    private val clickableContainer by lazy {
        view!!.findViewById<View>(R.id.checkbox_form_field_row)
    }

    private val checkbox by lazy {
        view!!.findViewById<AppCompatImageView>(R.id.checkbox_form_field_checkbox)
    }

    private val textView by lazy {
        view!!.findViewById<TextView>(R.id.checkbox_form_field_text)
    }

    private val errorMessageView by lazy {
        view!!.findViewById<TextView>(R.id.checkbox_form_field_error_msg)
    }

    /**
     * Inflated without attaching to the parent; the owning group adds the view to its container.
     */
    override fun createView(parent: ViewGroup?) {
        view = LayoutInflater.from(context)
            .inflate(R.layout.checkbox_form_field_control, parent, false)
        textView.text = formData.text
        errorMessageView.visibility = View.GONE
        clickableContainer.setOnClickListener {
            isChecked = !isChecked
            checkbox.isSelected = isChecked
            presenter.onCheckboxValueChanged(fieldNode, isChecked)
        }
    }

    override fun onFieldUnderlyingValueChanged(fieldNode: BookingFormNode, value: Boolean) {
        // Updates the stored flag and the image, so the next click toggles from the pushed value.
        if (this.isChecked != value) {
            this.isChecked = value
            checkbox.isSelected = value
        }
    }

    override fun onFieldErrorUnderlyingValueChanged(fieldNode: BookingFormNode, error: String?) {
        // Comparing against the displayed text means a repeated error neither redraws nor notifies
        // the presenter.
        if (errorMessageView.text.toString() != error) {
            UITools.setTextOrHide(errorMessageView, error)
            presenter.onFormFieldErrorMessageChanged(node, error)
        }
    }

    /**
     * Loading and remote-validation states have no effect on this field.
     */
    override fun onFieldStateChanged(
        fieldNode: BookingFormNode,
        state: FieldState
    ) {

    }
}
