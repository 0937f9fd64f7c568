/*
 * The single navigation event the splash view model sends to its activity.
 */
package com.brivono.splash

sealed class SplashViewEvent {
    object StartOnboardingActivity: SplashViewEvent()
}
