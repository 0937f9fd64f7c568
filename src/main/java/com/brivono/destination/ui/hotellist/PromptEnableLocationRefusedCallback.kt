/*
 * Callback for a refused enable-location prompt: each call passes true to the supplied flag
 * setter.
 */
package com.brivono.destination.ui.hotellist

internal class PromptEnableLocationRefusedCallback(
    private val changeUserRefusedToTurnOnLocationFlag: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        changeUserRefusedToTurnOnLocationFlag(true)
    }
}
