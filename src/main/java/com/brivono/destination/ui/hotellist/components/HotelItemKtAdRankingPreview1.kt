/*
 * Declares an internal function object whose invoke does nothing.
 */
package com.brivono.destination.ui.hotellist.components

internal object HotelItemKtAdRankingPreview1 : () -> Unit {
    override fun invoke() {
    }
}
