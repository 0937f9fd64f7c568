/*
 * A compound LinearLayout that inflates a title, a subtitle, email and code inputs and a main
 * button, and sets them up from XML attributes. Each input is wrapped in a
 * TextInputLayoutValidationHelper that holds its validator and serves its text and error display.
 * validate() runs both helpers and counts failures. Callers supply validators through
 * setEmailValidator and setCodeValidator, listen through onMainButtonClick, and toggle the
 * submitting state with showUploading. Only the email text is kept across instance-state save and
 * restore.
 */
package com.brivono.login.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.validation.better.TextInputLayoutValidationHelper
import com.brivono.common.ui.validation.better.Validator
import com.brivono.login.R
import com.brivono.login.databinding.CredentialsInputViewBinding
import com.brivono.login.validation.ValidationResult

class CredentialsInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; internal, so code in this module can reach the inflated children
     * directly.
     */
    internal var binding: CredentialsInputViewBinding

    private val emailInputValidator: TextInputLayoutValidationHelper
    private val codeInputValidator: TextInputLayoutValidationHelper

    var onMainButtonClick: (() -> Unit)? = null

    init {
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's children
        // without an addView call.
        binding = CredentialsInputViewBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, R.styleable.CredentialsInputView, defStyleAttr, 0)
            .apply {
                binding.viewTitle.setTextOrGoneIfEmpty(
                    getText(R.styleable.CredentialsInputView_title)
                )
                binding.viewSubtitle.setTextOrGoneIfEmpty(
                    getText(R.styleable.CredentialsInputView_subtitle)
                )
                binding.mainButton.text =
                    getText(R.styleable.CredentialsInputView_mainButtonText)
                // The code input is hidden unless showCode is set, and email is shown unless
                // showEmail is false, so the default is email only.
                binding.inputCode.setVisibleOrGone(
                    getBoolean(
                        R.styleable.CredentialsInputView_showCode,
                        false
                    )
                )
                binding.inputEmail.setVisibleOrGone(
                    getBoolean(
                        R.styleable.CredentialsInputView_showEmail,
                        true
                    )
                )
            }.also {
                // The TypedArray must be recycled after all reads are done.
                it.recycle()
            }
        binding.mainButton.setOnClickListener {
            // Clicks do nothing while onMainButtonClick is null.
            onMainButtonClick?.invoke()
        }
        // The helpers are created after inflation because they wrap the inflated input layouts.
        emailInputValidator = TextInputLayoutValidationHelper(binding.inputEmail)
        codeInputValidator = TextInputLayoutValidationHelper(binding.inputCode)
    }

    val email
        get() = emailInputValidator.getText()

    val code
        get() = codeInputValidator.getText()

    /**
     * Both helpers are called whatever their visibility; for example, a failing email and a
     * passing code give Errors(1).
     */
    fun validate(): ValidationResult {
        var validationErrorCount = 0
        // The loop does not stop at the first failure, so the count covers both inputs.
        listOf(
            emailInputValidator,
            codeInputValidator,
        ).forEach { inputValidator ->
            if (!inputValidator.validate()) {
                validationErrorCount++
            }
        }
        return if (validationErrorCount > 0) {
            ValidationResult.Errors(validationErrorCount)
        } else {
            ValidationResult.OK
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Only the email is saved; the code text is not written to the state.
        return SavedState(superState, email)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            // The saved email, possibly null, goes through setEmail before the parent state is
            // handed to the superclass.
            state.email.apply(::setEmail)
            super.onRestoreInstanceState(state.superState)
        } else {
            // State of any other type goes straight to the superclass.
            super.onRestoreInstanceState(state)
        }
    }

    fun showUploading(uploading: Boolean) {
        binding.mainButton.setSubmitting(uploading)
    }

    fun showEmailError(errorString: String) {
        emailInputValidator.showErrorText(errorString)
    }

    fun clearEmailError() {
        emailInputValidator.clearErrorStatus()
    }

    fun showCodeError(errorString: String) {
        codeInputValidator.showErrorText(errorString)
    }

    fun setEmailValidator(validator: Validator) {
        emailInputValidator.validator = validator
    }

    fun setCodeValidator(validator: Validator) {
        codeInputValidator.validator = validator
    }

    fun setEmail(email: String?) {
        // Nothing is set if the layout has no EditText.
        emailInputValidator.textInput.editText?.setText(email)
    }

    fun resetCode() {
        // Clears the code field through the binding, not through its helper.
        binding.codeEditText.text?.clear()
    }

    /**
     * The status observer uses these visibility checks to decide which input shows an error.
     */
    fun isEmailType() = binding.inputEmail.visibility == View.VISIBLE

    fun isCodeType() = binding.inputCode.visibility == View.VISIBLE

    /**
     * Parcelable state holding the parent view's state plus the email; the superclass part is
     * written and read first, then the email, and both sides must keep that order.
     */
    class SavedState : BaseSavedState {
        val email: String?

        constructor(superState: Parcelable?, email: String?) : super(superState) {
            this.email = email
        }

        constructor(parcel: Parcel) : super(parcel) {
            this.email = parcel.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(email)
        }

        override fun describeContents() = 0

        /**
         * The companion named CREATOR is the field the Parcelable mechanism looks up to rebuild
         * SavedState.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
