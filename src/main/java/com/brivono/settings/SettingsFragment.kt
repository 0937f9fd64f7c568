/*
 * Builds the settings screen from R.xml.settings on top of an encrypted preference data store and
 * dispatches each preference click by key to a handler in onPreferenceTreeClick. The newsletter
 * handler asks SettingsViewModel for a navigation event, which comes back through the observer set
 * up in onViewCreated. A shared-preference listener, registered in onCreatePreferences and removed
 * in onDestroy, keeps the countdown checkbox matched to the stored flag. Notification clicks on
 * API 33+ first request POST_NOTIFICATIONS, unless the deny limit has been reached, and otherwise
 * open the system notification settings.
 */
package com.brivono.settings

import android.Manifest
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.brivono.BuildConfig
import com.brivono.R
import com.brivono.booking.countdown.CountdownNotificationManager
import com.brivono.common.cache.EncryptedPreferenceDataStore
import com.brivono.common.countdown.UserTravel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.print.PrintConfig
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.common.ui.view.WebViewActivity
import com.brivono.di.component.AppComponentHolder
import com.brivono.common.ui.R as UiR

class SettingsFragment : PreferenceFragmentCompat() {
    private val navigationHandler = makeDefaultNavigationHandler()
    /**
     * Created lazily on first use, which is in onViewCreated or on a newsletter click.
     */
    private val viewModel by lazy { ViewModelProvider(this)[SettingsViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.appComponent.inject(this)
        // Must follow super.onCreate, because PreferenceFragmentCompat inflates the preference
        // tree there through onCreatePreferences; called earlier, findPreference would return null
        // and nothing would become visible.
        displayNewsletterSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so events delivered after the view is destroyed are not
        // handled.
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            navigationHandler.handleEvent(it)
        }
    }

    /**
     * Reflects changes to the countdown flag, including writes made outside this screen, in the
     * checkbox; a null prefs object or an absent value shows it unchecked.
     */
    private val mSharedPrefListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (key == COUNT_DOWN_KEY) {
            val preference = findPreference<CheckBoxPreference>(COUNT_DOWN_KEY)
            preference?.isChecked =
                sharedPreferences != null && sharedPreferences.getBoolean(key, false)
        }
    }

    private var localBroadcastManager: LocalBroadcastManager? = null

    private fun displayNewsletterSettings() {
        // Both items stay hidden for logged-out users; the notifications category is additionally
        // shown only below API 26.
        if (CommonAppComponentHolder.get().authenticationManager.isUserLoggedIn()) {
            findPreference<Preference>(NEWSLETTER_SETTINGS_KEY)?.isVisible = true
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                findPreference<Preference>(NOTIFICATIONS_CATEGORY_KEY)?.isVisible = true
            }
        }
    }

    private fun launchNotificationSettings() {
        // Does nothing when the fragment has no context, for example after detaching.
        context?.packageName?.let {
            val intent = AppNavigator.getAndroidSettingsIntent(it)
            startActivity(intent)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before setPreferencesFromResource so the inflated preferences read and write through
        // the encrypted store rather than the default shared preferences.
        preferenceManager.preferenceDataStore =
            EncryptedPreferenceDataStore.getInstance(requireContext())
        (preferenceManager.preferenceDataStore as EncryptedPreferenceDataStore).prefs.registerOnSharedPreferenceChangeListener(
            mSharedPrefListener,
        )

        setPreferencesFromResource(R.xml.settings, rootKey)
        localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume; the version preference's title becomes the build's version
        // name.
        updateVersionPreference()
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Handled keys return true to mark the click consumed; other keys fall through to the
        // default handling.
        return when (preference.key) {
            PRIVACY_TEXT_KEY -> {
                showPrivacyPolicy()
                true
            }

            COUNT_DOWN_KEY -> {
                // A CheckBoxPreference toggles itself before this callback runs, so isChecked
                // already holds the new state.
                toggleCountDownSwitch(preference)
                true
            }

            TRACKING_SETTINGS_KEY -> {
                showTrackingConsents()
                true
            }

            PERSONAL_DATA_KEY -> {
                openChildPreferenceFragment(PersonalDataFragment())
                true
            }

            NOTIFICATION_KEY -> {
                showNotificationSettings()
                true
            }
            NEWSLETTER_SETTINGS_KEY -> {
                showNewsletterOptions()
                true
            }

            else -> super.onPreferenceTreeClick(preference)
        }
    }

    private fun openChildPreferenceFragment(childFragment: PreferenceFragmentCompat) {
        // Replaces the content of the settings_fragment container and adds to the back stack, so
        // Back returns to this screen.
        parentFragmentManager.beginTransaction()
            .replace(R.id.settings_fragment, childFragment)
            .addToBackStack(null)
            .commit()
    }

    /*
        Open the privacy policy link in a web view.
     */
    private fun showPrivacyPolicy() {
        WebViewActivity.showPrintableUri(
            requireActivity(),
            Uri.parse("https://www.travel-portal.example/datenschutz"),
            getString(R.string.setting_privacy_policy_text),
            false,
            PrintConfig(
                PRINT_CONFIG_MENU_IDENTIFIER,
                getString(R.string.setting_privacy_policy_text),
            ),
        )
    }

    private fun showTrackingConsents() {
        startActivity(AppNavigator.getTrackingConsentIntent())
    }

    /**
     * Assumes the host activity is a TrackedActivity and the preference a CheckBoxPreference; any
     * other type throws ClassCastException.
     */
    private fun toggleCountDownSwitch(preference: Preference) {
        val countdownNotificationManager = CountdownNotificationManager()
        val tracker = (activity as TrackedActivity).tracker

        if ((preference as CheckBoxPreference).isChecked) {
            val upcomingTravels =
                CommonAppComponentHolder.get().userTravelService.getUpcomingUserTravels()

            if (upcomingTravels.isNotEmpty()) {
                // The first upcoming travel is the one counted down to; with no travels, no
                // notification is shown but the activation is still tracked.
                val latestTravel: UserTravel = upcomingTravels[0]
                countdownNotificationManager.showNotification(
                    requireActivity(),
                    latestTravel,
                )
            }

            tracker.trackEvent(COUNT_DOWN_ACTIVATED_EVENT)
        } else {
            tracker.trackEvent(COUNT_DOWN_DEACTIVATED_EVENT)
            // Turning the switch off both tracks the event and removes any countdown notification
            // already showing.
            countdownNotificationManager.dismissNotification(requireActivity())
        }
    }

    private fun updateVersionPreference() {
        findPreference<Preference>(VERSION_KEY)?.title = BuildConfig.VERSION_NAME
    }

    private val notificationPermissionManager by lazy {
        CommonAppComponentHolder.get().notificationPermissionManager
    }
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. When the permission is granted, API 26+ devices with a
     * disabled channel are still sent to system settings; a denial increments the counter that
     * hasDenyLimitExceeded checks.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            if (isPermissionGranted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    notificationPermissionManager.isAnyNotificationChannelDisabled()
                ) {
                    launchNotificationSettings()
                }
            } else {
                notificationPermissionManager.incrementDenyCounter()
            }
        }

    /**
     * Starting from Android 13 (API level 33) new runtime permission for posting notifications is introduced.
     * It's responsible for all app notifications, including push.
     */
    private fun showNotificationSettings() {
        // On API 33+ without the permission, only the request runs; otherwise API 26+ opens system
        // settings, and below API 26 the click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !notificationPermissionManager.isPushNotificationPermissionGranted()
        ) {
            requestPermission()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            launchNotificationSettings()
        }
    }

    private fun showNewsletterOptions() {
        val result = viewModel.onNewsletterOptionsClicked()
        // A false result means NavigationEvents supplied no event, which is shown as a network
        // error toast.
        if (!result) {
            requireContext().showShortToast(requireContext().getText(UiR.string.error_network))
        }
    }

    private fun requestPermission() {
        // Once the deny limit is exceeded, the user is sent to system settings instead of being
        // asked again.
        if (notificationPermissionManager.hasDenyLimitExceeded()) {
            launchNotificationSettings()
        } else {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (preferenceManager.preferenceDataStore as EncryptedPreferenceDataStore).prefs.unregisterOnSharedPreferenceChangeListener(
            mSharedPrefListener,
        )
    }

    /**
     * These keys are matched against the preference keys inflated from R.xml.settings.
     */
    companion object {
        private const val COUNT_DOWN_KEY = "holiday.countdown.widget.visible"
        private const val TRACKING_SETTINGS_KEY = "tracking.consents"
        private const val NOTIFICATION_KEY = "notifications.notification"
        private const val NEWSLETTER_SETTINGS_KEY = "notification.newsletter"
        private const val NOTIFICATIONS_CATEGORY_KEY = "category.notifications"
        private const val PRIVACY_TEXT_KEY = "about.privacy.text"
        private const val PERSONAL_DATA_KEY = "about.privacy.personal.data"
        private const val VERSION_KEY = "version.current"
        private const val PRINT_CONFIG_MENU_IDENTIFIER = "printPrivacyPolicy"
        private const val COUNT_DOWN_ACTIVATED_EVENT = "countdownActivated"
        private const val COUNT_DOWN_DEACTIVATED_EVENT = "countdownDeactivated"
    }
}
