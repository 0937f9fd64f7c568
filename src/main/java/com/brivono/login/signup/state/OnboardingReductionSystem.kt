package com.brivono.login.signup.state

import com.brivono.common.reducer.BasicReductionSystem

/**
 * Starts from the given state; an error becomes NoOp, which the reducer leaves unchanged.
 */
class OnboardingReductionSystem(initialState: OnboardingState) :
  BasicReductionSystem<OnboardingState, OnboardingEvent>(
    reducer = OnboardingReducer(),
    initialStateCreator = { initialState },
    errorHandler = { OnboardingEvent.NoOp }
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
