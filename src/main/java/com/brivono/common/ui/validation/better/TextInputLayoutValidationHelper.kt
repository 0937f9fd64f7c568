/*
 * Connects a Material TextInputLayout to a Validator: validate() checks the current text and
 * either shows the validator's message or clears the error. Constructor flags can hook the inner
 * edit text so that editing clears the error, or editing or focus loss validates again.
 */
package com.brivono.common.ui.validation.better

import com.google.android.material.textfield.TextInputLayout
import com.brivono.common.ui.tools.afterTextChanged
import com.brivono.common.ui.tools.onFocusLost

class TextInputLayoutValidationHelper(
    val textInput: TextInputLayout,
    var validator: Validator = Validators.noValidation(),
    clearErrorOnEdit: Boolean = true,
    validateOnFocusLoss: Boolean = false,
    doValidateAfterTextChanged: Boolean = false,
) {

    /**
     * Each flag adds its own listener, so turning on both edit flags adds two text listeners. If
     * the layout has no edit text, nothing is attached.
     */
    init {
        if (clearErrorOnEdit) {
            textInput.editText?.afterTextChanged {
                clearErrorStatus()
            }
        }
        if (doValidateAfterTextChanged) {
            textInput.editText?.afterTextChanged {
                validate()
            }
        }
        if (validateOnFocusLoss) {
            textInput.editText?.onFocusLost {
                validate()
            }
        }
    }

    fun validate(): Boolean {
        return when (val result = validator.validateValue(getInputText())) {
            Validator.Result.Ok -> {
                clearErrorStatus()
                true
            }
            is Validator.Result.Invalid -> {
                showErrorText(result.errorMessage)
                false
            }
        }
    }

    /**
     * Unlike validate, this only reports the result and leaves the shown error alone.
     */
    fun isValid(): Boolean = validator.validateValue(getInputText()) == Validator.Result.Ok

    private fun getInputText(): String = textInput.editText?.text.toString()

    fun clearErrorStatus() {
        // An empty error text makes the layout hide its error.
        showErrorText("")
    }

    fun showErrorText(errorText: String) {
        textInput.error = errorText
    }

    fun getText(): String {
        return textInput.editText?.text?.toString() ?: ""
    }
}
