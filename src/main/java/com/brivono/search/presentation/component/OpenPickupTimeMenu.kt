/*
 * Callback that shows the pickup time menu by setting its shared expanded state.
 */
package com.brivono.search.presentation.component

import androidx.compose.runtime.MutableState

internal class OpenPickupTimeMenu(
    private val pickupTimeExpanded: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        pickupTimeExpanded.value = true
    }
}
