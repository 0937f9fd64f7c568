/*
 * On a tap at any offset, clears focus and hides the soft keyboard if a controller exists; with a
 * null controller it only clears focus.
 */
package com.brivono.search.presentation.screen.airport_selection

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class AirportSelectionContentTapListener(private val focusManager: FocusManager, private val keyboardController: SoftwareKeyboardController?) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
        keyboardController?.hide()
    }
}
