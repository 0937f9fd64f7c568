/*
 * Contract for a booking dialog that is shown either with free text and a button or by a
 * predefined type, and reports button clicks back with a dialog id.
 */
package com.brivono.booking

import androidx.annotation.DrawableRes

interface BookingDialogContract {
    interface BookingDialogActionsReceiver {
        fun onBookingDialogButtonClicked(dialogId: Int)
    }

    enum class DialogType {
        LOADING_BOOKING,
        BOOKING_SUCCESS,
        MESSAGE_WITH_BUTTON
    }

    /**
     * Free-text variant that defaults to the error illustration, with restoreOnConfigChange,
     * autoDismiss and cancelable all enabled.
     */
    fun show(
        message: String,
        buttonText: String,
        clubPoints: Int? = null,
        email: String? = null,
        @DrawableRes drawableResourceId: Int? = R.drawable.booking_error_illustration,
        dialogId: Int? = null,
        restoreOnConfigChange: Boolean = true,
        autoDismiss: Boolean = true,
        cancelable: Boolean = true
    )

    fun show(
        type: DialogType,
        dialogId: Int? = null,
        clubPoints: Int? = null,
        email: String? = null,
        customMessage: String? = null,
        restoreOnConfigChange: Boolean = true,
        autoDismiss: Boolean = true,
        cancelable: Boolean = true
    )

    fun dismiss()
}
