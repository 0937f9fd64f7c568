/*
 * Watches AuthState changes and forwards login outcomes to AccountTracker. Success is reported
 * only for LOGIN_VERIFICATION, while errors are reported for LOGIN_VERIFICATION, LOGIN and
 * LOGIN_RETRY. All other states and options are ignored.
 */
package com.brivono.login.tracking

import androidx.lifecycle.Observer

import com.brivono.login.AuthState

class TrackingObserver(private val accountTracker: AccountTracker) : Observer<AuthState> {

  /**
   * Each delivered value is tracked, so the same Success delivered twice logs loginSuccess twice
   * and writes the login time twice.
   */
  override fun onChanged(value: AuthState) {
    when (value) {
      is AuthState.Success -> {
        trackSuccess(value.authActions)
      }
      is AuthState.Error -> {
        trackError(value.authActions, value.exception)
      }
      else -> Unit
    }
  }

  /**
   * Only the verification step reports success, and a LOGIN success triggers nothing.
   */
  private fun trackSuccess(authActions: AuthState.AuthOption) {
    when (authActions) {
      AuthState.AuthOption.LOGIN_VERIFICATION -> accountTracker.trackLoginSuccess()
      else -> {
        // nothing to do
      }
    }
  }

  /**
   * Errors from the three login steps all map to the same loginError event, which gives no way to
   * tell the steps apart.
   */
  private fun trackError(authActions: AuthState.AuthOption, exception: Exception) {
    when (authActions) {
      AuthState.AuthOption.LOGIN_VERIFICATION -> accountTracker.trackLoginError(exception)
      AuthState.AuthOption.LOGIN -> accountTracker.trackLoginError(exception)
      AuthState.AuthOption.LOGIN_RETRY -> accountTracker.trackLoginError(exception)
      else -> {
        // nothing to do
      }
    }
  }
}
