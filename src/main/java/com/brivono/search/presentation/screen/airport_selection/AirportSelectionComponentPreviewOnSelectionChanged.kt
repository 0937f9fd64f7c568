/*
 * Receives a set of selected codes and discards it, leaving state unchanged.
 */
package com.brivono.search.presentation.screen.airport_selection

internal object AirportSelectionComponentPreviewOnSelectionChanged : (Set<String>) -> Unit {
    override fun invoke(selection: Set<String>) {}
}
