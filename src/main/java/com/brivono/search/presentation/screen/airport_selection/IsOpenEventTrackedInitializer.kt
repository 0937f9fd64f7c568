/*
 * Creates a new MutableState flag set to false; each call yields its own holder.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsOpenEventTrackedInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
