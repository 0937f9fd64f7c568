/*
 * Renders a date field as a text input that cannot be typed into. Releasing a touch asks the
 * presenter to open a date picker and reports focus. The chosen date comes back as a string
 * through onFieldUnderlyingValueChanged. A separate focus interceptor hides the soft keyboard when
 * it gains focus. Errors are shown on the input layout and sent to the presenter only when they
 * change.
 */
package com.brivono.booking.ui.builder.control.field

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.textfield.TextInputLayout
import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.FormFieldUnderlyingValuesChangedListener.FieldState
import com.brivono.booking.ui.builder.control.BaseControlField
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

class DateFormBaseControlField(
    val context: Context,
    formData: FormField,
    fieldNode: BookingFormNode,
    val presenter: DateFormBaseControlFieldContract.Presenter,
) : BaseControlField<String>(formData, fieldNode, presenter) {

    private val editText by lazy {
        view!!.findViewById<EditText>(R.id.text_form_field_control_text)
    }

    private val textInputLayout by lazy {
        view!!.findViewById<TextInputLayout>(R.id.text_form_field_control_floating_text)
    }

    /**
     * Declared nullable, so a layout without this view just skips the keyboard listener.
     */
    private val focusInterceptor by lazy {
        view!!.findViewById<View?>(R.id.date_form_field_control_focus_interceptor)
    }

    override fun createView(parent: ViewGroup?) {
        view = LayoutInflater.from(context)
            .inflate(R.layout.date_form_field_control, parent, false)

        focusInterceptor?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                SoftKeyboardUtil.hideKeyboard(context, focusInterceptor?.windowToken)
            }
        }

        textInputLayout.hint = formData.text

        val iconSize =
            context.resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.icon_size_medium)
        val iconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down)

        // setCompoundDrawables draws with the drawable's own bounds, so these are set to the
        // medium icon size. A drawable loaded from resources starts with empty bounds and would
        // otherwise not show.
        iconDrawable?.setBounds(0, 0, iconSize, iconSize)
        editText.setCompoundDrawables(null, null, iconDrawable, null)

        // Typing is disabled; releasing a touch opens the date picker instead.
        editText.setOnTouchListener { _, motion ->
            when (motion.action) {
                // Only the release sends the request. Down and move events are still consumed by
                // returning true, so the EditText does not take focus from touches.
                MotionEvent.ACTION_UP -> {
                    presenter.onDatePickerRequested(node)
                    // Focus is reported by hand because the consumed touch never focuses the
                    // field.
                    presenter.onFormFieldViewFocusChanged(node, true)
                }
            }
            return@setOnTouchListener true
        }

    }

    override fun onFieldUnderlyingValueChanged(fieldNode: BookingFormNode, value: String) {
        // Skipping equal text avoids resetting the field when the same date is pushed again.
        if (editText.text.toString() != value) {
            editText.setText(value)
        }
    }

    override fun onFieldErrorUnderlyingValueChanged(fieldNode: BookingFormNode, error: String?) {
        if(textInputLayout.error.toString() != error){
            textInputLayout.error = error
            // The error area is switched off for null or empty text.
            textInputLayout.isErrorEnabled = !error.isNullOrEmpty()
            presenter.onFormFieldErrorMessageChanged(node, error)
        }
    }

    /**
     * State changes have no effect on this field.
     */
    override fun onFieldStateChanged(
        fieldNode: BookingFormNode,
        state: FieldState
    ) {

    }
}
