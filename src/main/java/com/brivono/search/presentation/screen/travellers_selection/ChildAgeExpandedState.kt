/*
 * Factory producing a new MutableState set to false each time it is invoked.
 */
package com.brivono.search.presentation.screen.travellers_selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ChildAgeExpandedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
