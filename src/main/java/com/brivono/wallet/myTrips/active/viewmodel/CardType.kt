/*
 * Defines a closed set of card kinds, each tied to a fixed, distinct integer priority from 0
 * through 6.
 */
package com.brivono.wallet.myTrips.active.viewmodel

sealed class CardType(val priority: Int) {
    object BookingConfirmationBox : CardType(0)
    object Trip : CardType(1)
    object MwcBooking : CardType(2)
    object InspirationalContent : CardType(3)
    object MwcSpecificBanner : CardType(4)
    object PremiumBanner : CardType(5)
    object MwcGenericBanner : CardType(6)
}
