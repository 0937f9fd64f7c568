/*
 * Shows the personal-data preference screen and, once the user confirms a dialog, clears user data
 * held across several parts of the app. The screen's preferences are read and written through
 * EncryptedPreferenceDataStore, and the collaborators are injected from the app component in
 * onCreate. A click on the delete entry opens the confirmation dialog, and only its positive
 * button starts the deletion. The deletion tracks the event, clears travels, countdown, booking,
 * review, history, analytics and wallet data, and navigates back part-way through.
 */
package com.brivono.settings

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference

import com.brivono.R
import com.brivono.booking.config.BookingSettings
import com.brivono.booking.config.IBookingSettings
import com.brivono.booking.countdown.CountdownNotificationManager
import com.brivono.booking.di.BookingComponentHolder
import com.brivono.common.cache.EncryptedPreferenceDataStore
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.countdown.UserTravelService
import com.brivono.common.setting.AppSettings
import com.brivono.common.setting.PersonalDataSettings
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.common.ui.tracking.ui.TrackedPreferenceFragment
import com.brivono.di.component.AppComponentHolder
import com.brivono.tracking.util.requireAnalytics
import com.brivono.wallet.common.di.WalletComponentHolder

import javax.inject.Inject

import kotlinx.coroutines.launch

class PersonalDataFragment : TrackedPreferenceFragment("settings/personaldata") {

    @set:Inject
    internal lateinit var sharedPreferencesManager: SharedPreferencesManager

    @set:Inject
    internal lateinit var appSettings: AppSettings

    @set:Inject
    internal lateinit var userTravelService: UserTravelService

    @set:Inject
    internal lateinit var personalDataSettings: PersonalDataSettings


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.appComponent.inject(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before the XML is inflated so the preferences created from it persist through this
        // store.
        preferenceManager.preferenceDataStore =
            EncryptedPreferenceDataStore.getInstance(requireContext())
        setPreferencesFromResource(R.xml.personal_data, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Only the delete key is intercepted; every click, that one included, still reaches the
        // superclass so its default handling runs.
        when (preference.key) {
            "about.privacy.personal.data.delete" -> showPersonalDataDeleteDialog()
        }
        return super.onPreferenceTreeClick(preference)
    }

    private fun showPersonalDataDeleteDialog() {
        AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.setting_privacy_personal_data_dialog))
            .setPositiveButton(getString(R.string.setting_privacy_personal_data_button_positive)) { _, _ ->
                deleteUserPrivateData()
            }
            .setNegativeButton(getString(R.string.setting_privacy_personal_data_button_negative), null)
            .create()
            .show()
    }

    /**
     * The host activity must be a TrackedActivity for this cast, and the event is tracked before
     * anything is cleared.
     */
    private fun deleteUserPrivateData() {
        (activity as TrackedActivity).tracker.trackEvent("deletePersonalDataClicked")
        // The listener notification is launched in the fragment's lifecycle scope without being
        // awaited, so the steps below run immediately after it.
        this.lifecycleScope.launch { personalDataSettings.notifyListeners() }
        userTravelService.clearUserTravels()
        appSettings.isHolidayCountdownWidgetVisible = false
        // Hides the countdown widget flag and dismisses its notification, so neither keeps showing
        // travel data that was just cleared.
        CountdownNotificationManager().dismissNotification(requireActivity())

        BookingComponentHolder.bookingComponent.bookingPersistence.deleteSavedData()

        // A fresh BookingSettings over the injected SharedPreferencesManager; both stored dialog
        // flags are set back to false.
        val bookingSettings: IBookingSettings = BookingSettings(sharedPreferencesManager)
        bookingSettings.isSaveBookingFormUserDataDialogCancelled = false
        bookingSettings.isSaveBookingFormUserDataDialogConfirmed = false

        appSettings.reviewSettings.clearUserData()
        // Navigates back before analytics, the history id and the wallet documents are cleared;
        // those calls still run synchronously in this same method.
        requireActivity().onBackPressedDispatcher.onBackPressed()

        requireAnalytics().resetAnalyticsData()
        appSettings.historySettings.deleteUserUbtId()
        WalletComponentHolder.walletComponent.deleteMwcDocumentsUseCase()
        WalletComponentHolder.walletComponent.deleteTripDocumentsUseCase()
    }

}
