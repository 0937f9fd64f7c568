/*
 * A stateless no-op callback; invoking it has no effect whatsoever.
 */
package com.brivono.search.presentation.screen.travellers_selection

internal object FilterTravelersComponentPreviewAction1 : () -> Unit {
    override fun invoke(): Unit = Unit
}
