/*
 * Hosts a bottom tab bar wired to a NavController and picks which tab to show from the launching
 * intent, both on first creation and on each later intent. Creation also reports any notification
 * id found in the extras, registers a back callback, shows at most one popup and observes the view
 * model's premium flag to swap the profile tab icon. Every tab change goes through showTarget.
 */
package com.brivono.navigation

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.brivono.R
import com.brivono.common.activity.BrivoNoActivity
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.forceappupdate.AppUpdateManager
import com.brivono.common.ui.dialog.pushnotificationlayer.PushNotificationLayerManager
import com.brivono.common.ui.extensions.getContext
import com.brivono.common.ui.extensions.onBackPressedTwiceFinish
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.databinding.ActivityTabNavigationBinding
import com.brivono.home.di.HomeScreenComponentHolder
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.wallet.myTrips.main.ui.EmptyTripsClickEventHandler

class TabNavigationActivity : BrivoNoActivity(), EmptyTripsClickEventHandler {

    private lateinit var binding: ActivityTabNavigationBinding
    /**
     * Lazy because the nav host view only exists after setContentView in onCreate, and looking it
     * up earlier would not find it.
     */
    private val navController: NavController by lazy { findNavController(R.id.nav_host_fragment) }
    /**
     * The factory hands the profile repository to the view model, and ViewModelProvider returns
     * the same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { TabNavigationViewModel(ProfileComponentHolder.profileComponent.privateProfileRepository) }
        ).get(TabNavigationViewModel::class.java)
    }

    private val pushNotificationLayerManager: PushNotificationLayerManager by lazy { CommonUiComponentHolder.commonUiComponent.notificationPushLayerManager }
    private val appUpdateManager: AppUpdateManager by lazy { CommonUiComponentHolder.commonUiComponent.appUpdateManager }

    /**
     * Enabled from construction, so it takes every back press once it is added to the dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressedTwiceFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackNotificationOpen(intent)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)

        // Only on a fresh start, so a recreated activity does not re-apply the launch intent's
        // target over the state restored by super.onCreate.
        if (savedInstanceState == null) {
            checkNavigationTarget(intent)
        }

        showAppropriatePopUp()

        viewModel.premiumStatusState.observe(this) {
            onPremiumStatusStateChanged(it)
        }
        setStatusAndNavBar(binding.root, false)
    }

    private fun trackNotificationOpen(intent: Intent?) {
        intent?.extras?.getString("notificationId")?.let {
            CommonUiComponentHolder.commonUiComponent.cleverPushManager.trackNotificationOpen(
                it
            )
        }
    }

    private fun showAppropriatePopUp() {
        // The forced update takes priority over the push prompt, and with no else branch nothing
        // is shown when neither condition holds.
        when {
            appUpdateManager.isForceUpdateDialogToBeShown() -> {
                appUpdateManager.showForceUpdateDialog(supportFragmentManager)
            }

            !HomeScreenComponentHolder.homeScreenComponent.authenticationManager.isUserLoggedIn() &&
                    pushNotificationLayerManager.shouldShowNotificationPopUp() -> {
                // The popup status is recorded before the dialog is shown.
                pushNotificationLayerManager.updateAppOpenPopupStatus()
                pushNotificationLayerManager.showPushNotificationPermissionDialog(
                    supportFragmentManager
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        trackNotificationOpen(intent)
        checkNavigationTarget(intent)
    }

    private fun checkNavigationTarget(intent: Intent?) {
        val target = getNavigationTarget(intent)
        if (target != null) {
            showTarget(target)
        }
    }

    private fun showTarget(target: Int) {
        // Skips the assignment when that tab is already selected, so the same item is not selected
        // a second time.
        if (binding.bottomNavigationView.selectedItemId != target) {
            binding.bottomNavigationView.selectedItemId = target
        }
    }

    // Deep link data takes precedence over the explicit navigation target extra
    private fun getNavigationTarget(intent: Intent?): Int? =
        when {
            // Substring checks run in order, so a data string such as ".../wallet/favorite"
            // matches "favorite" first and opens favorites.
            intent?.dataString?.contains("favorite") == true -> R.id.navigation_favorites
            intent?.dataString?.contains("wallet") == true -> R.id.navigation_wallet
            intent?.dataString?.contains("wcf") == true -> R.id.navigation_experiences
            // A non-null intent with no matching data falls back to the extra, which may still
            // yield null and leave the current tab unchanged.
            intent != null -> navigationTargetExtra(intent)
            else -> null
        }

    private fun navigationTargetExtra(intent: Intent): Int? {
        return if (intent.hasExtra("NAVIGATION_TARGET")) {
            // The default is used only if the extra exists but is not stored as an Int.
            intent.getIntExtra("NAVIGATION_TARGET", R.id.navigation_search)
        } else {
            null
        }
    }

    /**
     * The empty-trips call to action switches to the search tab.
     */
    override fun onSearchNowC2aClicked() {
        showTarget(R.id.navigation_search)
    }

    /**
     * Called on each premium status emission and swaps only the profile item's icon, using the
     * premium selector drawable when true.
     */
    fun onPremiumStatusStateChanged(isPremiumUser: Boolean) {
        binding.bottomNavigationView.menu.findItem(R.id.navigation_profile).setIcon(
            if (isPremiumUser) {
                ContextCompat.getDrawable(getContext(), R.drawable.ic_nav_profile_premium_selector)
            } else {
                ContextCompat.getDrawable(getContext(), R.drawable.ic_nav_profile_selector)
            }
        )
    }
}
