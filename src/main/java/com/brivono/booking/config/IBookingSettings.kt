package com.brivono.booking.config

/**
 * The cancelled and confirmed flags are stored independently, so both false means the user made no
 * explicit choice yet.
 */
interface IBookingSettings {

    /**
     * Long running animations, those that trigger a button, can be switched off.
     */
    var enableLongRunningAnimations: Boolean

    /**
     * Denotes if the user explicitly cancelled the dialog for saving the booking form user data.
     */
    var isSaveBookingFormUserDataDialogCancelled: Boolean

    /**
     * Denotes if the user explicitly confirmed the dialog for saving the booking form user data.
     */
    var isSaveBookingFormUserDataDialogConfirmed: Boolean
}
