/*
 * Distinguishes the two kinds of past booking cards: MWC and TRIP.
 */
package com.brivono.wallet.myTrips.past.viewmodel

enum class CardType {
    MWC,
    TRIP
}
