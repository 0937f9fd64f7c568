package com.brivono.login.signup.state

import com.brivono.common.reducer.BasicReductionSystem

/**
 * Starts from the given state; the default event is NoOp, which the reducer leaves unchanged.
 */
class OnboardingReductionSystem(initialState: OnboardingState) :
  BasicReductionSystem<OnboardingState, OnboardingEvent>(
    reducer = OnboardingReducer(),
    defaultStateFactory = { initialState },
    defaultEventFactory = { OnboardingEvent.NoOp }
  ) {

  fun userLoggedIn() {
    nextEvent(OnboardingEvent.UserLoggedIn)
  }

  fun loginSkipped() {
    nextEvent(OnboardingEvent.LoginSkipped)
  }

  fun consentsApplied() {
    nextEvent(OnboardingEvent.ConsentsApplied)
  }

}
