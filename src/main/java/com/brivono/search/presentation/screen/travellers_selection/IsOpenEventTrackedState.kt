/*
 * Invoking it yields a brand-new Boolean Compose state, initially false, never a shared instance.
 */
package com.brivono.search.presentation.screen.travellers_selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsOpenEventTrackedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
