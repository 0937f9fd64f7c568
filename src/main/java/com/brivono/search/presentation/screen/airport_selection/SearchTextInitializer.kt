/*
 * Creates a new MutableState for search text that starts empty; each call returns an independent
 * holder.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchTextInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
