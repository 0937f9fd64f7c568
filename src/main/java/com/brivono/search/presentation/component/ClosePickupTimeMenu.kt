/*
 * Callback that hides the pickup time menu by clearing its shared expanded state.
 */
package com.brivono.search.presentation.component

import androidx.compose.runtime.MutableState

internal class ClosePickupTimeMenu(
    private val pickupTimeExpanded: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        pickupTimeExpanded.value = false
    }
}
