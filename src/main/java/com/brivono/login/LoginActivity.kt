/*
 * Runs the login flow, both for onboarding and for requests that arrive through an AccountManager
 * authenticator. onCreate reads the intent to pick a start section, or to finish at once on an
 * error or missing account, and then swaps login fragments in a single container. Fragments reach
 * the activity through the interface overrides, which forward to AuthViewModel. Success states
 * observed from the view model move the flow to code verification or end it. finish() reports the
 * stored result bundle, or a cancel error, to the authenticator response that was picked up at
 * start.
 */
package com.brivono.login

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.login.AuthState.AuthOption
import com.brivono.login.databinding.LoginActivityBinding
import com.brivono.login.tracking.AccountTracker
import com.brivono.login.tracking.TrackingObserver

/** OnBackInvokedDispatcher.PRIORITY_SYSTEM_NAVIGATION_OBSERVER (API 36), missing from the API 35 android.jar. */
private const val PRIORITY_SYSTEM_NAVIGATION_OBSERVER = -2

class LoginActivity : TrackedActivity("login"), AuthViewActions, AuthActions {

    private lateinit var binding: LoginActivityBinding
    private lateinit var viewModel: AuthViewModel

    /**
     * Taken from the intent in initAccountResponse and used by finish(); it is cleared there so
     * the authenticator is answered at most once.
     */
    private var mAccountAuthenticatorResponse: AccountAuthenticatorResponse? = null
    /**
     * Only set on LOGIN_VERIFICATION success; while it is null, finish() reports
     * ERROR_CODE_CANCELED instead of a result.
     */
    private var mResultBundle: Bundle? = null
    /**
     * Built on first use, which is normally initViewModel or one of the web provider interactors.
     */
    val accountTracker by lazy {
        AccountTracker(
            tracker,
            CommonAppComponentHolder.get().appSettings,
            CommonUiComponentHolder.commonUiComponent.cleverPushManager
        )
    }
    /**
     * Falls back to false when the extra is absent, which is the case for any intent not built by
     * newIntent with true.
     */
    private val isOnboarding by lazy { intent?.getBooleanExtra(IS_ONBOARDING, false) ?: false }

    override fun requiresLargeScreenForLandscape(): Boolean = true

    /**
     * Used only below API 36, where onCreate adds it to the back dispatcher.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With zero or one back-stack entry the press may leave the activity, so a cancel
                // result is set first; later results overwrite it if the activity stays.
                if (this@LoginActivity.supportFragmentManager.backStackEntryCount <= 1) {
                    setResult(Activity.RESULT_CANCELED)
                }
                // we need to disable the callback, otherwise it would intercept the
                // activity's back pressed processing
                isEnabled = false
                // With this callback disabled, the dispatcher falls through to its default
                // handling, which pops the fragment back stack or finishes the activity.
                this@LoginActivity.onBackPressedDispatcher.onBackPressed()
                // Re-enabled so the next press is observed again.
                isEnabled = true
                // Reads the back stack after the press: while onboarding, the arrow is hidden once
                // no entries are left above the first screen.
                this@LoginActivity.showBackButton(
                    !isOnboarding || this@LoginActivity.supportFragmentManager.backStackEntryCount > 1
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before getStartConfig, because the error path there calls finish(), which
        // answers this response.
        initAccountResponse()
        val startConfig = getStartConfig(intent)
        // NONE comes from a CONFIRM intent without an account or from the ERROR action.
        if (startConfig.section == Section.NONE) {
            // error or missing account, nothing to show
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initViewModel(startConfig)
        // On API 36+ the callback is registered at observer priority, so it only updates the
        // result and the arrow and does not take over back handling.
        if (Build.VERSION.SDK_INT >= 36) {
            val callback = OnBackInvokedCallback {
                if (this.supportFragmentManager.backStackEntryCount <= 1) {
                    setResult(Activity.RESULT_CANCELED)
                }
                this.showBackButton(
                    !isOnboarding || this.supportFragmentManager.backStackEntryCount > 1
                )
            }
            this.onBackInvokedDispatcher.registerOnBackInvokedCallback(
                PRIORITY_SYSTEM_NAVIGATION_OBSERVER,
                callback
            )
        } else {
            this.onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }
        // After recreation the fragment manager restores the fragments, so the first section is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showSection(startConfig.section)
        }
        setStatusAndNavBar(binding.root)
    }

    private fun initViewModel(startConfig: StartConfig) {
        viewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        // Prefills the email from the account extra; it stays null when no account was passed.
        viewModel.initialEmail = startConfig.account?.name
        // Two observers on the same status: one for tracking and one that drives navigation
        // through handleState.
        viewModel.actionStatus.observe(this, TrackingObserver(accountTracker))
        viewModel.actionStatus.observeNotNull(this) { handleState(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The close action exists only in onboarding.
        return if (isOnboarding) {
            menuInflater.inflate(R.menu.login, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar arrow goes through the same back handling as the system back.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            R.id.action_login_close -> {
                // No result bundle is set here, so finish() sends the authenticator a cancel
                // error.
                setResult(RESULT_CANCELED)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showSection(section: Section) {
        // For FACEBOOK and GOOGLE the provider flow is started and the introduction fragment is
        // still shown behind it.
        val sectionFragment = when (section) {
            Section.INTRODUCTION -> LoginIntroductionFragment.newInstance(isOnboarding)
            Section.LOGIN -> LoginFragment.newInstance()
            Section.LOGIN_VERIFICATION -> LoginCodeVerificationFragment.newInstance()
            Section.FACEBOOK -> {
                showFacebookLogin()
                LoginIntroductionFragment.newInstance(isOnboarding)
            }
            Section.GOOGLE -> {
                showGoogleLogin()
                LoginIntroductionFragment.newInstance(isOnboarding)
            }
            // onCreate returns before calling this when the section is NONE.
            Section.NONE -> throw IllegalArgumentException("We should not get $section at this point")
        }

        showFragment(sectionFragment)
    }

    private fun getStartConfig(intent: Intent): StartConfig {
        val account = intent.getParcelableExtra<Account>("account")
        // A missing extra becomes "", which selectStartingSection maps to INTRODUCTION.
        val startingSection = intent.getStringExtra("sectionToOpen") ?: ""
        return when (intent.action) {
            "com.brivono.auth.AuthenticatorActivity.CONFIRM" ->
                account?.let { StartConfig(Section.LOGIN, it) } ?: StartConfig(Section.NONE)
            "com.brivono.auth.AuthenticatorActivity.ERROR" -> {
                // showErrorForCode already finishes the activity; returning NONE makes onCreate
                // stop right away.
                showErrorForCode(intent.getIntExtra(AccountManager.KEY_ERROR_CODE, 0))
                return StartConfig(Section.NONE)
            }
            else -> StartConfig(selectStartingSection(startingSection), account = account)
        }
    }

    private fun selectStartingSection(startingSection: String): Section {
        return when (startingSection) {
            "sectionGoogle" -> Section.GOOGLE
            "sectionFacebook" -> Section.FACEBOOK
            "sectionLogin" -> Section.LOGIN
            else -> Section.INTRODUCTION
        }
    }

    /**
     * The code indexes the string array: code 2 picks the third message, and a negative or
     * out-of-range code gives the unknown-error text. A missing extra defaults to 0, the first
     * message.
     */
    private fun showErrorForCode(errorCode: Int) {
        val errorMessages = resources.getStringArray(R.array.account_toast_error)
        val errorMessage = errorMessages.getOrNull(errorCode)
            ?: getString(R.string.account_toast_error_unknown)
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun handleState(currentState: AuthState) {
        // Only success states act here; other states are seen by the tracking observer alone.
        if (currentState is AuthState.Success) {
            handleSuccess(currentState.authActions, currentState.resultBundle)
        }
    }

    /**
     * A LOGIN success moves on to code verification. A LOGIN_VERIFICATION success stores the
     * bundle before finishing, so finish() can forward it.
     */
    private fun handleSuccess(authActions: AuthOption, resultBundle: Bundle?) {
        when (authActions) {
            AuthOption.LOGIN_VERIFICATION -> {
                setResult(Activity.RESULT_OK)
                setAccountAuthenticatorResult(resultBundle)
                finish()
            }
            AuthOption.LOGIN -> showLoginVerification()
            else -> {
                // do nothing
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(com.brivono.common.ui.R.drawable.ic_arrow_back_midnight)
        // Empties the toolbar title so only the arrow and the menu show.
        title = ""
    }

    private fun showBackButton(show: Boolean) {
        supportActionBar?.setDisplayShowHomeEnabled(show)
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    override fun showLogin() {
        showFragment(LoginFragment.newInstance(), "LoginFragment")
    }

    override fun showLoginVerification() {
        showFragment(LoginCodeVerificationFragment.newInstance(), "LoginCodeVerificationFragment")
    }

    override fun showFacebookLogin() {
        authenticateViaFacebookWithAuth0()
    }

    override fun showGoogleLogin() {
        authenticateViaGoogleWithAuth0()
    }

    /**
     * RESULT_SKIP (5) lets the caller tell a skip apart from RESULT_OK and RESULT_CANCELED.
     */
    override fun skip() {
        setResult(RESULT_SKIP)
        finish()
    }

    /**
     * The interactor gets onLoggedInWithWebView as the success callback.
     */
    private fun authenticateViaFacebookWithAuth0() {
        // Invoke the provider
        val facebookAuthenticationInteractor =
            FacebookAuthenticationInteractor(this, accountTracker, ::onLoggedInWithWebView)
        CommonAppComponentHolder.get().facebookWebAuthProviderBuilder.start(
            this,
            facebookAuthenticationInteractor
        )
    }

    private fun authenticateViaGoogleWithAuth0() {
        val googleAuthenticationInteractor =
            GoogleAuthenticationInteractor(this, accountTracker, ::onLoggedInWithWebView)
        CommonAppComponentHolder.get().googleWebAuthProviderBuilder.start(
            this,
            googleAuthenticationInteractor
        )
    }

    /**
     * Called once the web view login has succeeded.
     */
    internal fun onLoggedInWithWebView() {
        // No result bundle is stored on this path, so finish() still reports ERROR_CODE_CANCELED
        // to any authenticator response.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showFragment(fragment: Fragment, tag: String? = null) {
        // Clears the view model status so the next screen starts from a reset state.
        viewModel.clearState()

        // let's try some funny animations
        val fragmentManager = supportFragmentManager
        // The four animations apply in the order enter, exit, pop enter, pop exit.
        val transaction = fragmentManager.beginTransaction()
            .setCustomAnimations(
                com.brivono.common.ui.R.anim.slide_in_left_to_right,
                com.brivono.common.ui.R.anim.slide_out_left_to_right,
                com.brivono.common.ui.R.anim.slide_in_right_to_left,
                com.brivono.common.ui.R.anim.slide_out_right_to_left
            )
            .replace(
                R.id.container,
                fragment
            )
        // Only tagged calls add a back-stack entry. The untagged first fragment from showSection
        // is not on the stack, so pressing back there finishes the activity.
        tag?.let(transaction::addToBackStack)
        transaction.commit()

        // While onboarding, the introduction screen hides the arrow; every other case shows it.
        showBackButton(!isOnboarding || fragment !is LoginIntroductionFragment)
    }

    override fun loginUser(email: String, isRetry: Boolean) {
        viewModel.login(email, isRetry)
    }

    override fun verifyLoginCode(email: String, code: String) {
        viewModel.verifyLoginCode(email, code)
    }

    private fun setAccountAuthenticatorResult(result: Bundle?) {
        mResultBundle = result
    }

    private fun initAccountResponse() {
        // Present only when the intent comes from an AccountManager authenticator; it is null
        // otherwise.
        mAccountAuthenticatorResponse =
            intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)

        // Tells AccountManager that the request is still being handled by this activity.
        mAccountAuthenticatorResponse?.onRequestContinued()
    }

    /**
     * Reports the result to the authenticator response before finishing.
     */
    override fun finish() {
        mAccountAuthenticatorResponse?.let { response ->
            // Sending the result back to the Authenticator.
            mResultBundle?.let { response.onResult(it) }
            // if resultBundle is null, something went wrong
                ?: response.onError(
                    AccountManager.ERROR_CODE_CANCELED,
                    "canceled"
                )
            // Cleared so that a second finish() call does not answer the response again.
            mAccountAuthenticatorResponse = null
        }
        super.finish()
    }

    private data class StartConfig(
        val section: Section,
        val account: Account? = null
    )

    enum class Section {
        INTRODUCTION,
        LOGIN,
        LOGIN_VERIFICATION,
        FACEBOOK,
        GOOGLE,
        NONE
    }

    companion object {
        const val RESULT_SKIP = 5

        private const val IS_ONBOARDING = "argument_is_onboarding"

        /**
         * No action is set on this intent, so getStartConfig takes the default branch and opens
         * INTRODUCTION.
         */
        fun newIntent(context: Context, isOnboarding: Boolean = false) =
            Intent(context, LoginActivity::class.java).apply {
                putExtra(IS_ONBOARDING, isOnboarding)
            }
    }
}
