/*
 * Hosts the settings screens, or runs a shortcut and closes. A data URI whose last path segment is
 * login or notification triggers the shortcut, which runs and then finishes without showing any
 * UI. Otherwise the activity inflates its layout and places SettingsFragment in the settings
 * container. A preference that names a fragment then replaces it with that fragment and adds a
 * back stack entry. The notification shortcut opens the per-app notification screen on Android O
 * and later and the app-details screen on earlier versions.
 */
package com.brivono.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.brivono.R
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.tools.IntentTools
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.databinding.ActivitySettingsBinding

class SettingsActivity : TrackedActivity("settings"), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    private lateinit var binding: ActivitySettingsBinding
    // Read lazily, the intent is not yet attached while the activity is constructed
    private val target by lazy { intent?.data?.lastPathSegment }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, a URI ending in /login yields openLogin, while no data or any other segment
        // yields null.
        val action = overrideShowSettingsAction()
        if (action != null) {
            action()
            // Prevent displaying the normal settings screen, and exit immediately
            finish()
        } else {
            showSettings()
            // The binding is set only inside showSettings, so this must follow it; on the shortcut
            // path the binding stays uninitialised.
            setStatusAndNavBar(binding.root)
        }
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, preference: Preference): Boolean {
        val extras = preference.extras
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            preference.fragment!!
        )
        fragment.arguments = extras
        // The preference's extras become the fragment's arguments, and the calling screen is set
        // as its target so the new fragment can reach it.
        fragment.setTargetFragment(caller, 0)
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_fragment, fragment)
            .addToBackStack(null)
            .commit()
        // The activity title follows the preference title for each pushed screen.
        title = preference.title
        return true
    }

    private fun showSettings() {
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbarAsBack(binding.toolbar)

        // The root fragment is added without a back stack entry, so popping the pushed screens
        // ends back on it.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings_fragment, SettingsFragment())
            .commit()
    }

    private fun overrideShowSettingsAction(): (() -> Unit)? {
        return when (target) {
            "login" -> ::openLogin
            "notification" -> ::openNotificationSettings
            else -> null
        }
    }

    private fun openLogin() {
        BrivonoAuthenticator.goToLogin(this, null)
    }

    private fun openNotificationSettings() {
        IntentTools.safeStartActivity(this, makeGoToNotificationsIntent())
    }

    @SuppressLint("InlinedApi")
    private fun makeGoToNotificationsIntent() =
        if (VERSION.SDK_INT >= VERSION_CODES.O) makeNotificationsIntent() else makeSettingsIntent()

    @SuppressLint("InlinedApi")
    private fun makeNotificationsIntent() = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

    private fun makeSettingsIntent() =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(Uri.fromParts("package", packageName, null))
}
