/*
 * A preference screen for help and about entries, backed by EncryptedPreferenceDataStore. A
 * listener on the store's underlying prefs reacts to changes of "acra.enable". It is registered in
 * onCreatePreferences and unregistered in onDestroy. onPreferenceTreeClick routes clicks by
 * preference key. Most entries call a view model method whose false result shows a network error
 * toast. Navigation events emitted by the view model are observed and handed to navigationHandler.
 */
package com.brivono.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.brivono.R
import com.brivono.common.cache.EncryptedPreferenceDataStore
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.R as CommonUiR
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.di.component.AppComponentHolder
import com.brivono.tracking.di.TrackingComponentHolder

class HelpAndFeedbackFragment : PreferenceFragmentCompat() {

    private var localBroadcastManager: LocalBroadcastManager? = null

    private val navigationHandler = makeDefaultNavigationHandler()

    /**
     * Built lazily on first use. The factory passes reportContentManager into
     * HelpAndFeedbackViewModel, and ViewModelProvider keeps one instance per fragment scope.
     */
    private val viewModel: HelpAndFeedbackViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { HelpAndFeedbackViewModel(CommonAppComponentHolder.get().reportContentManager) }
        ).get(HelpAndFeedbackViewModel::class.java)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The data store is set before the XML is inflated, so the inflated preferences read and
        // write through the encrypted store.
        preferenceManager.preferenceDataStore = EncryptedPreferenceDataStore.getInstance(requireContext())
        (preferenceManager.preferenceDataStore as EncryptedPreferenceDataStore)
            .prefs.registerOnSharedPreferenceChangeListener(mSharedPrefListener)
        setPreferencesFromResource(R.xml.help_and_feedback, rootKey)
        localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependency injection runs after super.onCreate, which is also where onCreatePreferences
        // is invoked.
        AppComponentHolder.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Null events
        // are filtered out before they reach the handler.
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            navigationHandler.handleEvent(it)
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Each handled key returns true to consume the click, and any other key falls through to
        // the default handling.
        when (preference.key) {
            "help.contact" -> {
                showContact()
                return true
            }
            "help.feedback" -> {
                sendFeedback()
                return true
            }
            "help.report" -> {
                showReportWebView()
                return true
            }
            "about.text" -> {
                showImprint()
                return true
            }
            "about.terms" -> {
                showTerms()
                return true
            }
            "about.accessibility" -> {
                showAccessibility()
                return true
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

    private fun showContact() {
        // A false result from the view model shows a short network error toast, and this same
        // pattern repeats for report, imprint, terms and accessibility.
        if (!viewModel.onContactClicked()) {
            requireContext().showShortToast(requireContext().getText(CommonUiR.string.error_network))
        }
    }

    private fun sendFeedback() {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the
            // recipient goes in EXTRA_EMAIL.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
            }
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app can handle the email intent.
            Toast.makeText(activity, CommonUiR.string.missing_email_client, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showReportWebView() {
        if (!viewModel.onReportClicked()) {
            requireContext().showShortToast(requireContext().getText(CommonUiR.string.error_network))
        }
    }

    private fun showImprint() {
        // The title string is resolved here and passed to the view model.
        if (!viewModel.onImprintClicked(getString(R.string.imprint_title))) {
            requireContext().showShortToast(requireContext().getText(CommonUiR.string.error_network))
        }
    }

    private fun showTerms() {
        if (!viewModel.onTermsClicked(getString(CommonUiR.string.setting_about_terms))) {
            requireContext().showShortToast(requireContext().getText(CommonUiR.string.error_network))
        }
    }

    private fun showAccessibility() {
        if (!viewModel.onAccessibilityOptionClicked()) {
            requireContext().showShortToast(requireContext().getText(CommonUiR.string.error_network))
        }
    }

    /**
     * Held in a field so the exact same instance is registered and later unregistered.
     */
    private val mSharedPrefListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (key == "acra.enable") {
            // Keeps the checkbox in sync with the stored value, and a missing preference or
            // missing value leaves it unchecked.
            val usageCrashReportPref = findPreference<CheckBoxPreference>(key)
            usageCrashReportPref?.isChecked = sharedPreferences?.getBoolean(key, false) ?: false
            // Crash reporting settings are refreshed after each change of this key.
            TrackingComponentHolder.trackingComponent.firebaseAnalyticsManager.updateCrashlyticsConfig()
        }
    }

    override fun onDestroy() {
        // Unregisters the listener added in onCreatePreferences, so the store no longer calls back
        // into a destroyed fragment.
        super.onDestroy()
        (preferenceManager.preferenceDataStore as EncryptedPreferenceDataStore)
            .prefs.unregisterOnSharedPreferenceChangeListener(mSharedPrefListener)
    }

}
