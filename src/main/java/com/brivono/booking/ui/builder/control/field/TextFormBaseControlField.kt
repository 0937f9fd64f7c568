/*
 * Renders a text form field from a layout and keeps its EditText, floating hint, error and status
 * icon in step with the presenter. createView must run before anything else, because every lazy
 * view is looked up inside the view it inflates. Typed text goes through a text watcher to the
 * presenter, and model values come back through onFieldUnderlyingValueChanged, which writes them
 * only when they differ. Field states switch a remote-validated look on and off. That look locks
 * the field and shows bold green text with a checkmark. The EditText tag marks it, and the
 * previous text colors are kept so they can be restored.
 */
package com.brivono.booking.ui.builder.control.field

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.ui.builder.FormFieldUnderlyingValuesChangedListener
import com.brivono.booking.ui.builder.control.BaseControlField
import com.brivono.booking.ui.util.BankNumberTextWatcher
import com.brivono.booking.ui.util.EditTextCallback
import com.brivono.common.ui.extensions.addFilter
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

class TextFormBaseControlField(
    val context: Context,
    formData: FormField,
    fieldNode: BookingFormNode,
    val presenter: TextFormBaseControlFieldContract.Presenter
) : BaseControlField<String>(formData, fieldNode, presenter) {

    /**
     * Holds the text colors captured when the field enters the validated look. It is null at all
     * other times and is cleared once the colors are restored.
     */
    private var savedColorStateList: ColorStateList? = null

    /**
     * view!! throws if this is read before createView has assigned the view.
     */
    private val editText: EditText by lazy {
        view!!.findViewById(R.id.text_form_field_control_text)
    }

    private val textInputLayout: TextInputLayout by lazy {
        view!!.findViewById(R.id.text_form_field_control_floating_text)
    }

    private val iconView: ImageView by lazy {
        view!!.findViewById(R.id.text_form_field_control_icon)
    }

    override fun createView(parent: ViewGroup?) {
        view = LayoutInflater.from(context).inflate(R.layout.text_form_field_control, parent, false)

        // Customer-comment fields are hidden, and their incoming values skip the EditText entirely
        // (see onFieldUnderlyingValueChanged).
        if (node.groupName == "customer_comment") {
            view?.visibility = View.GONE
        }

        // Coupon fields use the placeholder text as their hint, while every other field uses the
        // label text.
        if (node.groupName == "coupon") {
            textInputLayout.hint = formData.placeholderText
        } else {
            textInputLayout.hint = formData.text
        }

        val onValueChanged : (String) -> Unit = { value ->
            presenter.onFormFieldTextValueChanged(node, value)
        }

        // Card numbers get a length cap that allows for separators, plus a watcher that formats
        // them; every other type reports raw text through EditTextCallback.
        if (formData.type == FormField.Type.CARD_NUMBER) {
            editText.addFilter(InputFilter.LengthFilter(BankNumberTextWatcher.CREDIT_CARD_LENGTH_WITH_SEPARATOR))
            editText.addTextChangedListener(BankNumberTextWatcher(editText, onValueChanged))
        } else {
            editText.addTextChangedListener(EditTextCallback(onValueChanged))
        }

        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            presenter.onFormFieldViewFocusChanged(node, hasFocus)
        }

        adjustInputType(editText, formData.type)
    }

    override fun onFieldUnderlyingValueChanged(fieldNode: BookingFormNode, value: String) {
        // The value is sent straight back to the presenter because this field's view is hidden, so
        // its EditText is never filled.
        if (fieldNode.groupName == "customer_comment") {
            presenter.onFormFieldTextValueChanged(node, value)
            return
        }
        // Spaces are stripped for credit-card fields, so a display of "1234 5678" matches a model
        // value of "12345678" and is not rewritten.
        val currentValue = if (fieldNode.groupName == "credit_card") {
            editText.text.toString().replace(" ", "", true)
        } else {
            editText.text.toString()
        }

        if (currentValue != value) {
            // setText fires the text watcher, which reports back to the presenter; the inequality
            // check above keeps that from repeating.
            editText.setText(value)
            editText.setSelection(value.length) // move cursor to end
        }
    }

    override fun onFieldErrorUnderlyingValueChanged(fieldNode: BookingFormNode, error: String?) {
        if (textInputLayout.error.toString() != error) {
            textInputLayout.error = error
            textInputLayout.isErrorEnabled = !error.isNullOrEmpty()
            presenter.onFormFieldErrorMessageChanged(node, error)
        }
        // The listener is replaced on every error update, so it always sees the latest error.
        // IME_ACTION_NEXT is consumed, which keeps focus here, while an error is shown; in the
        // customer-comment module the keyboard is hidden first.
        editText.setOnEditorActionListener { _, actionId, _ ->
            var consumed = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (node.isInModule(ConstBookingFormNode.MODULE_CUSTOMER_COMMENT)) {
                    SoftKeyboardUtil.hideKeyboard(context, view?.windowToken)
                }

                // keep focus on the field while it shows an error
                consumed = !error.isNullOrEmpty()
            }

            consumed
        }
    }

    /**
     * Picks the keyboard input type from the field type. Coupons get all capitals, and the
     * fallback gets sentence capitals with no suggestions.
     */
    private fun adjustInputType(target: EditText, type: FormField.Type) {
        val inputType = when (type) {
            FormField.Type.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            FormField.Type.PHONE -> InputType.TYPE_CLASS_PHONE
            FormField.Type.NUMBER, FormField.Type.CARD_NUMBER -> InputType.TYPE_CLASS_NUMBER
            FormField.Type.COUPON -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }

        target.inputType = inputType
    }

    /**
     * Needs createView to have run already. It focuses the field and forces the soft keyboard
     * open.
     */
    fun requestFocus() {
        editText.requestFocus()
        SoftKeyboardUtil.forceOpenKeyboard(context, editText)
    }

    override fun onFieldStateChanged(
        fieldNode: BookingFormNode,
        state: FormFieldUnderlyingValuesChangedListener.FieldState
    ) {
        // NORMAL and LOADING leave the validated look and VALIDATED_REMOTE enters it, while any
        // other state leaves the UI as it is.
        when (state) {
            FormFieldUnderlyingValuesChangedListener.FieldState.NORMAL,
            FormFieldUnderlyingValuesChangedListener.FieldState.LOADING -> validatedRemoteStateHandler(
                false
            )
            FormFieldUnderlyingValuesChangedListener.FieldState.VALIDATED_REMOTE -> validatedRemoteStateHandler(
                true
            )
            else -> {
                // do nothing
            }
        }
    }

    private fun validatedRemoteStateHandler(isEnabled: Boolean) {
        if (isEnabled) {
            iconView.setImageResource(R.drawable.ic_checkmark_green)
            editText.isEnabled = false
            editText.tag = TAG_STATE_VALIDATED_REMOTE
            editText.setTypeface(null, Typeface.BOLD)

            // save previous field text color state
            savedColorStateList = editText.textColors

            // apply state UI changes
            editText.setTextColor(
                ContextCompat.getColor(
                    editText.context,
                    com.brivono.common.ui.R.color.shades_green
                )
            )
        } else {
            // restore previous field ui
            if (isFieldInValidatedRemoteState()) {
                // remove icon
                iconView.setImageDrawable(null)

                // This is reached only when the tag marks the validated look, so a NORMAL state on
                // an untouched field changes nothing.
                editText.isEnabled = true
                editText.tag = null
                editText.setTypeface(null, Typeface.NORMAL)
                // restore previous field text color state
                savedColorStateList?.let {
                    editText.setTextColor(it)
                    // Clearing the saved colors means a later restore without a fresh capture
                    // leaves the text colors alone.
                    savedColorStateList = null
                }
            }
        }
    }

    private fun isFieldInValidatedRemoteState(): Boolean {
        return editText.tag != null && editText.tag == TAG_STATE_VALIDATED_REMOTE
    }

    companion object {
        /**
         * This value is stored in the EditText tag to mark that the validated look is applied.
         */
        const val TAG_STATE_VALIDATED_REMOTE = "remoteValidated"
    }
}
