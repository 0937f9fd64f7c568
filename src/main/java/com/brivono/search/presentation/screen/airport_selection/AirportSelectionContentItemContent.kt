/*
 * Composes one lazy list item. It takes the airport code at the given index, looks up its model,
 * and shows a chip with the airport name; clicking the chip deselects that airport. The deselect
 * action is remembered and rebuilt only when the selection state, code, callback or search text
 * changes.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.brivono.common.ui.compose.component.HCChip
import com.brivono.search.presentation.model.AirportUiModel

class AirportSelectionContentItemContent(
    private val items: List<String>,
    private val airportsByCode: Map<String, AirportUiModel>,
    private val currentAirportSelection: MutableState<Set<String>>,
    private val onAirportDeselected: (String, String) -> Unit,
    private val searchText: MutableState<String>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        // Mark scope and index as changed or unchanged so the item can be skipped
        var dirty = changedFlags
        // The composer is asked about scope only when the caller left those bits unset; otherwise
        // the caller's flags stand as given.
        if ((changedFlags and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changedFlags and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // If the incoming flags are 128 and neither scope nor index changed, dirty is 146 and the
        // item skips. If the incoming flags are 0, dirty is 18 and the body runs.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)",
            )
        }

        // The index must lie within items; the lazy list has to be sized from this same list.
        val airportCode = items[index]

        composer.startReplaceableGroup(712561606)

        if ((((dirty and 14) or (if (composer.changed(airportCode)) 32 else 16)) and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val airport = airportsByCode[airportCode]
            // A code with no entry in the map renders no chip for this item.
            if (airport != null) {
                val name = airport.name
                // Recreate the deselect action only when one of its inputs changed
                var keysChanged = false
                // The non-short-circuit or checks all four keys every time, so each key's slot is
                // read in the same order on every composition.
                for (key in arrayOf<Any?>(currentAirportSelection, airportCode, onAirportDeselected, searchText)) {
                    keysChanged = keysChanged or composer.changed(key)
                }
                var onClick = composer.rememberedValue()
                if (keysChanged || onClick === Composer.Empty) {
                    onClick = AirportDeselectAction(
                        airportCode = airportCode,
                        onAirportDeselected = onAirportDeselected,
                        currentAirportSelection = currentAirportSelection,
                        searchText = searchText,
                    )
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                HCChip(
                    null,
                    name,
                    false,
                    onClick as () -> Unit,
                    composer,
                    0,
                    5,
                )
            }
        }

        // This closes the group opened before the lookup on both branches, keeping group starts
        // and ends paired.
        composer.endReplaceableGroup()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
