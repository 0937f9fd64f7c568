/*
 * Maps each onboarding event to the next state by copying the current one with a single request
 * flag cleared, and returns it wrapped in a ReducerResult.
 */
package com.brivono.login.signup.state

import com.brivono.common.reducer.Reducer
import com.brivono.common.reducer.ReducerResult

class OnboardingReducer : Reducer<OnboardingState, OnboardingEvent> {

  override fun handleEvent(
    currentState: OnboardingState,
    event: OnboardingEvent
  ): ReducerResult<OnboardingState, OnboardingEvent> {
    return ReducerResult(newState = nextState(currentState, event))
  }

  private fun nextState(currentState: OnboardingState, event: OnboardingEvent): OnboardingState {
    // The when is exhaustive over the sealed class, so adding an event type forces a new branch
    // here.
    return when (event) {
      is OnboardingEvent.LoginSkipped, is OnboardingEvent.UserLoggedIn -> {
        // Skipping and logging in both clear only requestLogin, so a state of
        // requestConsents=true, requestLogin=true becomes true, false.
        currentState.copy(requestLogin = false)
      }
      is OnboardingEvent.ConsentsApplied -> {
        currentState.copy(requestConsents = false)
      }
      is OnboardingEvent.NoOp -> currentState
    }
  }
}
