/*
 * Single-instance callback that does nothing when invoked and returns Unit.
 */
package com.brivono.search.presentation.screen.travellers_selection

internal object FilterTravelersComponentPreviewAction3 : () -> Unit {
    override fun invoke(): Unit = Unit
}
