/*
 * Composes the All row as one lazy list item. The row is checked exactly when the shared selection
 * is empty, and toggling it empties the selection. Its click handler is remembered across
 * recompositions and rebuilt only when the selection state object changes.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import com.brivono.common.R

internal class AirportSelectionContentAllRow(
    private val currentAirportSelection: MutableState<Set<String>>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // The whole body, tracing included, is skipped only when the masked flags equal 16 and the
        // composer allows skipping. For example, flags 16 skip, while flags 0 give 0 and flags 17
        // give 17, so neither skips.
        if ((changedFlags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -601637203,
                changedFlags,
                -1,
                "com.brivono.search.presentation.screen.airport_selection.AirportSelectionContent.<anonymous>.<anonymous>.<anonymous> (AirportSelectionScreen.kt:261)",
            )
        }

        val airportLabel = stringResource(R.string.filter_airport_all, composer, 0)
        // An empty set means no single airport is chosen, and the row shows that state as checked.
        val airportSelected = currentAirportSelection.value.isEmpty()
        // Recreate the selection callback only when the selection state changed
        val selectionChanged = composer.changed(currentAirportSelection)
        var onSelectedChanged = composer.rememberedValue()
        // Composer.Empty is returned while nothing has been remembered yet, as on the first
        // composition.
        if (selectionChanged || onSelectedChanged === Composer.Empty) {
            onSelectedChanged = AirportAllRowSelectionChanged(currentAirportSelection = currentAirportSelection)
            composer.updateRememberedValue(onSelectedChanged)
        }

        @Suppress("UNCHECKED_CAST")
        AirportRow(
            null,
            airportLabel,
            null,
            "",
            airportSelected,
            onSelectedChanged as (Boolean) -> Unit,
            composer,
            3456,
            1
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
