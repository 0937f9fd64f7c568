/*
 * Base screen that shows subclass-supplied web content only to a logged-in user. onCreate wires
 * the login prompt, the back handling and the toolbar. It then shows either a login-required view,
 * whose description is picked by screen name, or the web fragment. After the login screen returns
 * RESULT_OK, the prompt is hidden and the fragment is created. Back presses go to the fragment
 * first and fall through to the default handling when it does not consume them or no fragment
 * exists yet.
 */
package com.brivono.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.brivono.R
import com.brivono.common.ui.fragment.WebViewFragment
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.databinding.AuthorizedUserWebActivityBinding
import com.brivono.di.component.AppComponentHolder
import com.brivono.login.LoginActivity

/**
 * Generic [AuthorizedUserWebActivity] which should be used for
 * web based content for a logged in user.
 */
abstract class AuthorizedUserWebActivity(screenName: String) : TrackedActivity(screenName) {

    private lateinit var binding: AuthorizedUserWebActivityBinding
    /**
     * Stays null until showWebViewFragment runs, which the back callback relies on.
     */
    private var fragment: WebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AuthorizedUserWebActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        with(binding.loginRequiredView) {
            onloginClickListener = { startLoginActivity() }
        }

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        val pageTitle = this.title
        initToolbar(pageTitle)

        val authenticationManager = AppComponentHolder.appComponent.authenticationManager
        if (!authenticationManager.isUserLoggedIn()) {
            with(binding.loginRequiredView) {
                // Screen names not listed keep the view's default description.
                when(screenName) {
                    "reviewfunnelwebview" -> changeDescription(getString(R.string.review_funnel_login_required_description))
                    "mhc/myvoucherswebview" -> changeDescription(getString(R.string.my_vouchers_login_required_description))
                    "mhc/bookingmanagerwebview" -> changeDescription(getString(R.string.my_bookings_login_required_description))
                }
            }
            binding.loginRequiredView.setVisible()
        } else {
            showWebViewFragment()
        }
        setStatusAndNavBar(binding.root)
    }

    protected abstract fun createFragment(): WebViewFragment

    private fun initToolbar(pageTitle: CharSequence) {
        binding.title.text = pageTitle
        // Default close only finishes; setOnCloseAction replaces this listener.
        binding.close.onClick { finish() }
    }

    /**
     * Must be called after onCreate, since binding is lateinit and earlier access throws.
     */
    protected fun setOnCloseAction(closeAction: () -> Unit) {
        binding.close.onClick {
            closeAction.invoke()
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked. Any other result, including a cancel, leaves the prompt
        // visible.
        when (resultCode) {
            RESULT_OK -> {
                binding.loginRequiredView.setGone()
                showWebViewFragment()
            }
        }
    }

    private fun startLoginActivity() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        startActivityForResult(loginIntent, REQUEST_CODE_LOGIN)
    }

    private fun showWebViewFragment() {
        // Each call builds a new fragment, and replace with the tag swaps out any earlier one.
        fragment = createFragment()
        binding.contentFrame.setVisible()
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment!!, FRAGMENT_TAG)
            .commit()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webViewFragment = fragment
            if (webViewFragment == null || !webViewFragment.handleOnBackPressed()) {
                // Disabling first stops this callback from receiving the re-dispatched press, so
                // the next handler runs, which by default finishes the activity.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_LOGIN = 8321
        private const val FRAGMENT_TAG = "WebFragment"
    }
}
