/*
 * Creates a new MutableState holding an empty airport-code selection set; each call returns an
 * independent holder.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CurrentAirportSelectionInitializer : () -> MutableState<Set<String>> {
    override fun invoke(): MutableState<Set<String>> = mutableStateOf(emptySet())
}
