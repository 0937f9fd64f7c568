/*
 * Sets the shared expanded state to false, closing the menu, then hands the stored text to
 * onAgeChange.
 */
package com.brivono.search.presentation.screen.travellers_selection

import androidx.compose.runtime.MutableState

internal class ChildAgeSelect(
    private val onAgeChange: (String) -> Unit,
    private val text: String,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onAgeChange(text)
    }
}
