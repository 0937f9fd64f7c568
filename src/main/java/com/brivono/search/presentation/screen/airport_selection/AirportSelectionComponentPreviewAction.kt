/*
 * Takes no arguments and does nothing when invoked, so any click is dropped.
 */
package com.brivono.search.presentation.screen.airport_selection

internal object AirportSelectionComponentPreviewAction : () -> Unit {
    override fun invoke() {}
}
