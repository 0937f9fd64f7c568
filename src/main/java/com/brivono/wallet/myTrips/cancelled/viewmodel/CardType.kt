/*
 * Enum with two constants, MWC and TRIP, and no other members.
 */
package com.brivono.wallet.myTrips.cancelled.viewmodel

enum class CardType { MWC, TRIP }
