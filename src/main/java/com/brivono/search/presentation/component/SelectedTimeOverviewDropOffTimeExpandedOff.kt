/*
 * Collapses drop-off expansion by writing false into the shared state, so any composable reading
 * it recomposes.
 */
package com.brivono.search.presentation.component

import androidx.compose.runtime.MutableState

internal class SelectedTimeOverviewDropOffTimeExpandedOff(private val dropOffTimeExpanded: MutableState<Boolean>) :
    (() -> Unit) {
    override fun invoke() {
        dropOffTimeExpanded.value = false
    }
}
