/*
 * Holds string constants naming the app's full screens and popup screens, where each constant's
 * value is the same text as its own name.
 */
package com.brivono.common

object ScreenName {
    const val SCREEN_HOTEL_LIST = "SCREEN_HOTEL_LIST"
    const val SCREEN_HOTEL_DETAIL = "SCREEN_HOTEL_DETAIL"
    const val SCREEN_BOOKING_OVERVIEW = "SCREEN_BOOKING_OVERVIEW"
    const val SCREEN_BOOKING_CONFIRMATION = "SCREEN_BOOKING_CONFIRMATION"
    const val SCREEN_OFFER_LIST = "SCREEN_OFFER_LIST"

    /**
     * Popup screens are set apart from the full screens above only by the POPUP_ prefix.
     */
    const val POPUP_SCREEN_OFFER_LIST = "POPUP_SCREEN_OFFER_LIST"
    const val POPUP_SCREEN_HOTEL_DETAILS = "POPUP_SCREEN_HOTEL_DETAILS"
    const val POPUP_SCREEN_START = "POPUP_SCREEN_START"
}
