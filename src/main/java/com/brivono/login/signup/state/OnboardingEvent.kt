/*
 * Events that each clear one onboarding request flag, or, for NoOp, none.
 */
package com.brivono.login.signup.state

sealed class OnboardingEvent {
  object LoginSkipped : OnboardingEvent()
  object UserLoggedIn : OnboardingEvent()
  object ConsentsApplied : OnboardingEvent()
  object NoOp : OnboardingEvent()
}
