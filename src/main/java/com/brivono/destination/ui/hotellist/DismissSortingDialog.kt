/*
 * Closes the sorting dialog when invoked by writing false into the shared dialog-visibility state.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableState

internal class DismissSortingDialog(
    private val showSortingDialogDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSortingDialogDelegate.value = false
    }
}
