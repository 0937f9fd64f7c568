/*
 * Placement callback for a custom layout that passes the placement scope to the measurer, which
 * places the given measurables using the placeables stored in the map.
 */
package com.brivono.search.presentation.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Any, Placeable>
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside the measurer, so it can
        // only be called with the measurer in scope.
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
