/*
 * Takes the checked flag and does nothing, so toggling changes nothing.
 */
package com.brivono.search.presentation.screen.airport_selection

internal object AirportCountryComponentPreviewOnCheckedChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
