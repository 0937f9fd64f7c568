/*
 * Sends signup-introduction analytics events. Skip and close both send signupIntroSkipped.
 * Consents are tracked only when all are allowed, and stopping the app reports quitApp.
 */
package com.brivono.login.tracking

import com.brivono.login.signup.state.OnboardingState
import com.brivono.tracking.common.Tracker

class SignupTracker(
  private val tracker: Tracker,
) {

  fun signUpClicked() {
    tracker.trackEvent("signupIntroContinue")
  }

  fun skipClicked() {
    tracker.trackEvent("signupIntroSkipped")
  }

  fun closeClicked() {
    tracker.trackEvent("signupIntroSkipped")
  }

  fun trackConsents(allAllowed: Boolean) {
    // Partial consent sends nothing.
    if (allAllowed) trackAllConsentsAllowed()
  }

  private fun trackAllConsentsAllowed() {
    tracker.trackEvent("consentsAllowedAll")
  }

  /**
   * A null state, or one that is not showing login, takes the consents branch, and both branches
   * send the same quitApp event.
   */
  fun applicationStopped(value: OnboardingState?) {
    with(value) {
      if (this != null && this.showLogin()) {
        trackExitOnLogin()
      } else {
        trackExitOnConsents()
      }
    }
  }

  private fun trackExitOnLogin() {
    tracker.trackEvent("quitApp")
  }

  private fun trackExitOnConsents() {
    tracker.trackEvent("quitApp")
  }


}
