/*
 * Declares an internal function object; calling it has no effect.
 */
package com.brivono.destination.ui.hotellist.components

internal object HotelItemKtHotelItemPreview2 : () -> Unit {
    override fun invoke() {
    }
}
