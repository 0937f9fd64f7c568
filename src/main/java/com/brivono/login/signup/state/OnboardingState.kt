package com.brivono.login.signup.state

data class OnboardingState(
  val requestConsents: Boolean,
  val requestLogin: Boolean
) {

  fun showConsent(): Boolean = requestConsents

  // Only show login if user has asked to do so and has accepted consents
  fun showLogin(): Boolean = requestLogin && !requestConsents

  /**
   * Done only once both the consent and login steps are cleared.
   */
  fun isDone(): Boolean = !requestConsents && !requestLogin
}
