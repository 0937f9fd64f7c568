/*
 * Launch screen that holds the system splash while SplashViewModel waits for configuration, then
 * sends the user on to the next screen. onCreate closes duplicate launches, tracks notification
 * opens and prefetches the hero image. On API 25 and above, a launcher shortcut goes straight to
 * search instead. A StartOnboardingActivity event first passes a root check. Rooted devices get an
 * alert that ends the activity when closed; other devices either dial or start onboarding, with an
 * optional deep link screen placed above it.
 */
package com.brivono.splash

import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivono.R
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.tools.withBundle
import com.brivono.common.tools.canStartActivity
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.SimpleAlertDialog
import com.brivono.common.ui.extensions.getActivity
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.extensions.reportStaticShortcutUsed
import com.brivono.common.ui.extensions.startActivitiesWithFade
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.weblink.parsers.BaseWebLinkParser
import com.brivono.di.util.daggerViewModelFactory
import com.brivono.login.signup.OnboardingActivity
import com.brivono.navigation.TabNavigationActivity
import com.brivono.search.presentation.SearchActivity
import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity(), SimpleAlertDialog.OnDialogCloseListener {
    private val viewModel by lazy { ViewModelProvider(this, daggerViewModelFactory).get(SplashViewModel::class.java) }
    private val deepLinkStarter = CommonAppComponentHolder.get().deepLinkStarter
    private val pushNotificationLayerManager by lazy { CommonUiComponentHolder.commonUiComponent.notificationPushLayerManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate so that the splash
        // theme is swapped in correctly.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The condition is always true, so the splash covers the activity for its whole life and
        // goes away only when the activity finishes.
        splashScreen.setKeepOnScreenCondition { true }

        //Closes the activity if it has no deep link and is not task root
        if (!containsDeepLink(intent) && !isTaskRoot) {
            // A launch without a deep link into an existing task, such as tapping the launcher
            // icon while the app is already open, falls back to that task instead of restarting
            // the flow.
            finish()
            return
        }

        // track the notificationId passed in the extras
        intent?.extras?.getString("notificationId")?.let { notificationId ->
            viewModel.trackNotificationClick(notificationId)
        }

        //Pre-fetches the hero image into the image cache
        viewModel.fetchHeroImage()
        pushNotificationLayerManager.updateAppOpenCount()
        CommonUiComponentHolder.commonUiComponent.messageHandler.updatePushMessagingConfig()

        viewModel.viewEvents.observeNotNull(this, ::handleViewEvent)
        if (SDK_INT >= 25) {
            if (isComingFromAppShortcut(intent))
                    handleAppShortcutClick()
        }
    }

    /**
     * The activity's intent field is not replaced here, so later navigation still reads the
     * original launch intent; only the notification click is tracked.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.extras?.getString("notificationId")?.let { notificationId ->
            viewModel.trackNotificationClick(notificationId)
        }
    }

    private fun handleViewEvent(viewEvent: SplashViewEvent) {
        // A new root check is created for each event. A rooted device never receives navigation,
        // and the alert's close callback finishes the activity.
        val rootBeer = RootBeer(this)
        // The root check runs on the IO dispatcher. The dialog and navigation are moved back to
        // the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            if (rootBeer.isRooted) {
                withContext(Dispatchers.Main) {
                    val activity = getActivity()
                    // Committing the dialog to the fragment manager after its state is saved
                    // throws, so the alert is skipped while the activity is finishing, destroyed
                    // or saved.
                    if (!activity.isFinishing && !activity.isDestroyed
                        && !supportFragmentManager.isStateSaved) {
                        SimpleAlertDialog.showAlertDialog(supportFragmentManager, getString(R.string.rooted_device_message))
                    }
                }
            } else {
                withContext<Unit>(Dispatchers.Main) {
                    when (viewEvent) {
                        is SplashViewEvent.StartOnboardingActivity -> startNextActivity(OnboardingActivity::class.java)
                    }
                }
            }
        }
    }

    private fun startNextActivity(activityToBeStarted: Class<*>) {
        // The next screen receives the splash intent's extras and data unchanged, so deep link
        // information reaches it.
        val firstIntent = Intent(context, activityToBeStarted)
            .withBundle(intent.extras)
            .setData(intent.data)

        if (checkForPhoneDialIntent(intent)) {
            openPhoneDialog()
        } else {
            // This yields one intent, or two when the hc.deeplink extra holds a launchable deep
            // link. The second intent is started above onboarding, so pressing back returns to
            // onboarding.
            val intents = listOfNotNull(firstIntent, getTargetLinkIntent(getTargetLinkUri(intent)))
            startActivitiesWithFade(*intents.toTypedArray())
        }
        finish()
    }

    private fun getTargetLinkUri(intent: Intent): Uri? {
        return intent.getStringExtra("hc.deeplink")?.let { Uri.parse(it) }
    }

    private fun getTargetLinkIntent(targetLinkUri: Uri?): Intent? {
        // The result is null unless the URI passes the deep link parser and some installed
        // activity can handle ACTION_VIEW for it.
        return targetLinkUri?.takeIf { BaseWebLinkParser.isDeepLink(it) }?.let {
            val targetLinkIntent = Intent(Intent.ACTION_VIEW, it)
            if (targetLinkIntent.canStartActivity(this)) targetLinkIntent else null
        }
    }

    private fun checkForPhoneDialIntent(intent: Intent): Boolean {
        val intentDataString = intent.data?.toString()
        return intentDataString?.contains("brivono://tel/") ?: false
    }

    private fun containsDeepLink(intent: Intent): Boolean {
        // The hc.deeplink extra takes precedence, and the intent data is checked only when that
        // extra is absent. An intent with no URI counts as having no deep link.
        val uri = getTargetLinkUri(intent) ?: intent.data
        return uri?.let { BaseWebLinkParser.isDeepLink(it) } ?: false
    }

    @RequiresApi(VERSION_CODES.N_MR1)
    private fun isComingFromAppShortcut(intent: Intent): Boolean {
        return intent.getStringExtra("SEARCH_CATEGORY") != null
    }

    @RequiresApi(VERSION_CODES.N_MR1)
    private fun handleAppShortcutClick() {
        val firstActivity = Intent(this, TabNavigationActivity::class.java).setAction(Intent.ACTION_VIEW)
        val category = intent.getStringExtra("SEARCH_CATEGORY")
        // Any category other than package or hotels is reported as the car rental shortcut.
        if (category == TravelTypeKey.PACKAGE.type) {
            reportStaticShortcutUsed("search_package")
        } else if (category == TravelTypeKey.HOTELS.type) {
            reportStaticShortcutUsed("search_hotel_only")
        } else {
            reportStaticShortcutUsed("search_car_rental")
        }
        val secondActivity =
            Intent(this, SearchActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("SEARCH_CATEGORY", category)
        // Tab navigation is placed under search, so pressing back from search lands on the tabs.
        ContextCompat.startActivities(this, arrayOf(firstActivity, secondActivity))
        finish()
    }

    private fun openPhoneDialog() {
        val dialIntentString = intent.data?.toString()
        val uriString = if (dialIntentString?.contains("tel") == true) dialIntentString else null
        deepLinkStarter.start(context, uriString.toString())
    }

    /**
     * Called when the root alert closes, which ends the splash without navigating anywhere.
     */
    override fun dialogClosed() {
        getActivity().finish()
    }
}
