/*
 * Holds the data-bound state of the name and email form: values, validity flags, validation
 * messages and a login-dependent description. Callers switch between logged-in mode, where the
 * email is locked, and logged-out mode, where it is editable. Validation results come in through
 * the show methods, and the main button forwards its click to UserActions.
 */
package com.brivono.review.funnel.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.brivono.R

class UserInputViewModel(
    userActions: UserActions,
    val context: Context,
    initialName: String? = null,
    initialEmail: String? = null
) {
    interface UserActions {
        fun mainButtonPressed()
    }

    val sectionVisibility = ObservableInt(View.VISIBLE)

    val userLoggedIn = ObservableBoolean(false)

    val descriptionText = ObservableField("")

    /**
     * A null initial value becomes an empty string, so bindings never receive null.
     */
    val userName = ObservableField(initialName ?: "")

    val userNameValid = ObservableBoolean(true)

    val userNameValidationText = ObservableField("")

    fun showNameValidationError(errorText: String) {
        userNameValid.set(false)
        userNameValidationText.set(errorText)
        // ObservableField and ObservableBoolean notify only when the value changes, so the
        // explicit calls rebind even when the same error is shown twice.
        userNameValid.notifyChange()
        userNameValidationText.notifyChange()
    }

    fun showNameValid() {
        userNameValid.set(true)
        userNameValidationText.set("")
    }

    val userEmail = ObservableField(initialEmail ?: "")

    val emailEditable = ObservableBoolean(true)

    val userEmailValid = ObservableBoolean(true)

    val userEmailValidationText = ObservableField("")

    fun showEmailValidationError(errorText: String) {
        userEmailValid.set(false)
        userEmailValidationText.set(errorText)
        userEmailValid.notifyChange()
        userEmailValidationText.notifyChange()
    }

    fun showEmailValid() {
        userEmailValid.set(true)
        userEmailValidationText.set("")
    }

    fun setLoggedInUser(email: String) {
        userEmail.set(email)
        // The email is locked to the logged-in account's address.
        emailEditable.set(false)
        userLoggedIn.set(true)
        descriptionText.set(context.getString(R.string.media_funnel_user_input_data_logged_in))
    }

    fun setNotLoggedInUser(email: String?) {
        // A null email clears the field.
        userEmail.set(email ?: "")
        emailEditable.set(true)
        userLoggedIn.set(false)
        descriptionText.set(context.getString(R.string.media_funnel_user_input_data_logged_out))
    }

    val mainButtonListener = View.OnClickListener { userActions.mainButtonPressed() }
}
