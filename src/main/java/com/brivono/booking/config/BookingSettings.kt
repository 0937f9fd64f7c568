/*
 * Keeps the booking form's save-user-data dialog outcomes in shared preferences and the animation
 * switch only in memory. Each dialog flag reads its key with a default of false and writes through
 * edit().apply(), so the value outlives this instance. The animation switch starts as true on
 * every new instance.
 */
package com.brivono.booking.config

import com.brivono.common.cache.SharedPreferencesManager

class BookingSettings constructor(val sharedPreferencesManager: SharedPreferencesManager) : IBookingSettings {
    override var enableLongRunningAnimations = true

    override var isSaveBookingFormUserDataDialogCancelled: Boolean
        get() = sharedPreferencesManager.getBoolean(KEY_SAVE_BOOKING_FORM_USER_DATA_DIALOG_CANCELLED, false)
        set(value) = sharedPreferencesManager.edit().putBoolean(KEY_SAVE_BOOKING_FORM_USER_DATA_DIALOG_CANCELLED, value).apply()

    override var isSaveBookingFormUserDataDialogConfirmed: Boolean
        get() = sharedPreferencesManager.getBoolean(KEY_SAVE_BOOKING_FORM_USER_DATA_DIALOG_CONFIRMED, false)
        set(value) = sharedPreferencesManager.edit().putBoolean(KEY_SAVE_BOOKING_FORM_USER_DATA_DIALOG_CONFIRMED, value).apply()

    companion object {
        private const val KEY_SAVE_BOOKING_FORM_USER_DATA_DIALOG_CANCELLED = "bookingFormUserDataDialogCancelled"
        private const val KEY_SAVE_BOOKING_FORM_USER_DATA_DIALOG_CONFIRMED = "bookingFormUserDataDialogConfirmed"
    }
}
