/*
 * Each call builds a separate new Compose MutableState starting at false; calls share nothing.
 */
package com.brivono.search.presentation.screen.travellers_selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsChildAgeErrorVisibleState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
