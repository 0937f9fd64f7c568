/*
 * Declares the single callback the reservation card raises when its more-info action is tapped.
 */
package com.brivono.booking.ui.builder.control.module

class ReservationFormModuleControlContract {

    interface Presenter {
        fun onMoreInfoClicked()
    }
}
