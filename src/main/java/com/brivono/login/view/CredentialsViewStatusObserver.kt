/*
 * Observes AuthState and mirrors it onto a CredentialsInputView. Working shows the submitting
 * state. Error puts the text from AuthErrorTextProvider under the visible input and stops
 * submitting, and any other state only stops submitting. The view comes from the provider lambda
 * on every access rather than being stored.
 */
package com.brivono.login.view

import androidx.lifecycle.Observer
import com.brivono.login.AuthState
import com.brivono.login.errors.AuthErrorTextProvider

class CredentialsViewStatusObserver(
    private val credentialsViewProvider: () -> CredentialsInputView,
    private val textProvider: AuthErrorTextProvider,
) : Observer<AuthState> {

    private val credentialsInputView
        get() = credentialsViewProvider()

    override fun onChanged(value: AuthState) {
        // Any state other than Working or Error falls back to idle.
        when (value) {
            AuthState.Working -> showWorking()
            is AuthState.Error -> showError(value.exception)
            else -> showIdle()
        }
    }

    private fun showWorking() {
        credentialsInputView.showUploading(true)
    }

    private fun showError(exception: Exception) {
        getErrorWithContext(exception).let { error ->
            if (credentialsInputView.isCodeType()) {
                credentialsInputView.showCodeError(error)
            } else if (credentialsInputView.isEmailType()) {
                credentialsInputView.showEmailError(error)
            }
            credentialsInputView.showUploading(false)
        }
    }

    private fun getErrorWithContext(
        exception: Exception,
    ): String = textProvider.getLoginErrorText(exception)

    private fun showIdle() {
        credentialsInputView.showUploading(false)
    }
}
