/*
 * Hosts onboarding in a single fragment container and swaps between the consent screen and the
 * sign-up intro as the view model's onboarding state changes. The view model is built through a
 * factory from shared app dependencies, and its navigation events go to a default handler. Back
 * presses are reported to the view model before the system handles them. Older releases use a
 * dispatcher callback for this, and API 36 and later use an observer-priority callback. The view
 * model must exist before navigation setup reads it.
 */
package com.brivono.login.signup

import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.activity.BrivoNoActivity
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.R
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.handleEvents
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.login.consent.TrackedConsentFragment
import com.brivono.login.consent.events.ConsentsAppliedListener
import com.brivono.login.signup.state.OnboardingState

/** Build.VERSION_CODES.BAKLAVA (API 36), which the API 35 android.jar the app compiles against lacks. */
private const val BAKLAVA = 36

/** OnBackInvokedDispatcher.PRIORITY_SYSTEM_NAVIGATION_OBSERVER (API 36), missing from the API 35 android.jar. */
private const val PRIORITY_SYSTEM_NAVIGATION_OBSERVER = -2

class OnboardingActivity : BrivoNoActivity(), ConsentsAppliedListener {

    private lateinit var onboardingViewModel: OnboardingViewModel
    private val navigationHandler: NavigationEventHandler = makeDefaultNavigationHandler()

    /**
     * The callback disables itself before re-dispatching, so the dispatcher skips it and runs the
     * next callback or the default back action. Without that it would be called again in a loop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            onboardingViewModel.onBackPressed()
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun requiresLargeScreenForLandscape(): Boolean = true

    override fun consentsApplied(allowedAll: Boolean) {
        onboardingViewModel.consentsApplied(allowedAll)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_fragment)

        // Both branches register before initViewModel runs. This works because the lateinit view
        // model is only read when back is pressed, which is after onCreate has finished.
        if (Build.VERSION.SDK_INT < BAKLAVA) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback)
        } else {
            // Only observes back navigation; the system still handles it
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                PRIORITY_SYSTEM_NAVIGATION_OBSERVER
            ) {
                onboardingViewModel.onBackPressed()
            }
        }

        initViewModel()
        // This must follow initViewModel, since it reads the view model's navigation events.
        initNavigation()

        setStatusAndNavBar(findViewById(R.id.content_frame))
    }

    private fun initViewModel() {
        val viewModelCreatorFun: () -> OnboardingViewModel = {
            with(CommonAppComponentHolder) {
                OnboardingViewModel(
                    authStateHolder = get().authStateHolder,
                    historySettings = get().appSettings.historySettings,
                    onboardingConfiguration = OnboardingConfiguration(
                        get().consentSettings,
                        get().appSettings.historySettings,
                        get().authenticationProvider,
                        get().appConfig
                    )
                )
            }
        }

        // The factory runs the lambda, so the view model gets the shared dependencies, and
        // ViewModelProvider keeps it across configuration changes.
        onboardingViewModel = when (viewModelCreatorFun) {
            null -> ViewModelProvider(this).get(OnboardingViewModel::class.java)
            else -> ViewModelProvider(
                this,
                BaseViewModelFactory(viewModelCreatorFun)
            ).get(OnboardingViewModel::class.java)
        }
        onboardingViewModel.onboardingState.observeNotNull(this, this::updateUiState)
    }

    internal fun updateUiState(onboardingState: OnboardingState) {
        // Consent takes priority: a state that requests both shows only the consent screen, and a
        // state that requests neither leaves the current fragment in place.
        when {
            onboardingState.showConsent() -> showConsents()
            onboardingState.showLogin() -> showLoginRequest()
        }
    }

    private fun showConsents() {
        showFragment(TrackedConsentFragment())
    }

    private fun showLoginRequest() {
        showFragment(SignUpIntroFragment())
    }

    private fun initNavigation() {
        navigationHandler.handleEvents(this, onboardingViewModel.navigationEvents)
    }

    /**
     * Replace leaves one fragment in the container, and with no addToBackStack call a back press
     * does not return to the previous screen.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(
            R.id.content_frame,
            fragment
        ).commit()
    }
}
