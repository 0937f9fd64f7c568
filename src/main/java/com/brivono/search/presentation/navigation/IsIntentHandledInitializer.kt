/*
 * Creates a new Compose mutable state that starts at false each time it is invoked.
 */
package com.brivono.search.presentation.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal data object IsIntentHandledInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
