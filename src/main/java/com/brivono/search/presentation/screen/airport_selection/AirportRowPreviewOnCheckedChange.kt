/*
 * Ignores the checked flag; calling it changes no state at all.
 */
package com.brivono.search.presentation.screen.airport_selection

internal object AirportRowPreviewOnCheckedChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
