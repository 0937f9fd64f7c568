/*
 * Row states: stages of the availability check for real offers, plus three placeholder row kinds.
 */
package com.brivono.offerlist.data.model

enum class OfferListItemState {
    INITIAL,
    CHECKING,
    AVAILABLE,
    UNAVAILABLE,
    OTA,
    SORTING,
    CLUB
}
