/*
 * Runs the sign-up onboarding flow. Button taps and consent results are forwarded to the reduction
 * system, and each tap is tracked. Login-state changes from the auth holder are also forwarded.
 * The reduction system's state stream is exposed as LiveData and watched until it reports done. At
 * that point onboarding is marked as passed, consents are tracked and the home screen is opened.
 */
package com.brivono.login.signup

import androidx.lifecycle.LiveData
import com.brivono.common.auth.AuthState
import com.brivono.common.auth.AuthStateHolder
import com.brivono.common.setting.HistorySettings
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openAuthorization
import com.brivono.common.util.addTo
import com.brivono.common.util.asLiveData
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.login.signup.state.OnboardingReductionSystem
import com.brivono.login.signup.state.OnboardingState
import com.brivono.login.tracking.AppClosingListener
import com.brivono.login.tracking.SignupTracker
import com.brivono.tracking.common.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers

class OnboardingViewModel(
    private val authStateHolder: AuthStateHolder,
    private val historySettings: HistorySettings,
    onboardingConfiguration: OnboardingConfiguration
) : DisposableViewModel(), WithNavigation by WithNavigationBase() {

    /**
     * Created on first use, so the tracker is built only when a click or stop event needs it.
     */
    private val tracker: SignupTracker by lazy {
        SignupTracker(Tracker.create("signupintro"))
    }

    /**
     * Set only by consentsApplied and read only when onboarding finishes, so it holds the last
     * value passed in.
     */
    private var allowedAllConsents = false

    /**
     * Stops the listener when the ViewModel is cleared, so applicationStopped is no longer called
     * after that.
     */
    override fun onCleared() {
        super.onCleared()
        appClosingListener.stopListening()
    }

    private val onboardingReductionSystem = OnboardingReductionSystem(onboardingConfiguration.getInitialState())

    val onboardingState: LiveData<OnboardingState> = onboardingReductionSystem.state.asLiveData(disposables)

    private val appClosingListener: AppClosingListener = AppClosingListener { applicationStopped() }

    /**
     * Sits after every property initializer, so the reduction system and disposables exist before
     * the subscriptions are made.
     */
    init {
        observeLoginState()
        observeOnboardingState()
    }

    private fun applicationStopped() {
        trackAppStopped()
    }

    /**
     * Errors become false and end the stream. distinctUntilChanged plus the filter fire only on a
     * change into LoggedIn. For example, LoggedIn, LoggedIn, LoggedOut, LoggedIn calls
     * userLoggedIn twice.
     */
    private fun observeLoginState() {
        authStateHolder
            .observableState
            .map { it is AuthState.LoggedIn }
            .onErrorReturnItem(false)
            .distinctUntilChanged()
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { userLoggedIn() }
            .addTo(disposables)
    }

    /**
     * firstElement makes onboardingIsDone run at most once, even if later states are also done. No
     * observeOn is applied, so it runs on the thread that emits the state.
     */
    private fun observeOnboardingState() {
        onboardingReductionSystem.state
            .filter { it.isDone() }
            .firstElement()
            .subscribe { onboardingIsDone() }
            .addTo(disposables)
    }

    private fun userLoggedIn() {
        onboardingReductionSystem.userLoggedIn()
    }

    fun loginClicked() {
        tracker.signUpClicked()
        openAuthorization()
    }

    fun skipLoginClicked() {
        tracker.skipClicked()
        onboardingReductionSystem.loginSkipped()
    }

    /**
     * Reduces state exactly like skip; only the tracked event differs.
     */
    fun closeLoginRequestClicked() {
        tracker.closeClicked()
        onboardingReductionSystem.loginSkipped()
    }

    fun consentsApplied(allowedAll: Boolean) {
        // Stored before the reduction call, so the flag is already set if that call makes the
        // state done at once.
        allowedAllConsents = allowedAll
        onboardingReductionSystem.consentsApplied()
    }

    private fun onboardingIsDone() {
        historySettings.markLoginOnboardingPassed()
        tracker.trackConsents(allowedAllConsents)
        goToHomeScreen()
    }

    private fun goToHomeScreen() {
        postNavigationEvent(
            event = NavigationEvents.startHome().finishCurrentActivity()
        )
    }

    fun onBackPressed() {
        trackAppStopped()
    }

    private fun trackAppStopped() {
        // Passes whatever LiveData currently holds, which may be null if nothing has been emitted
        // yet.
        tracker.applicationStopped(onboardingState.value)
    }
}
