/*
 * Shared enable-location prompt callback that does nothing when invoked.
 */
package com.brivono.destination.ui.hotellist

internal object PromptEnableLocationNoOp : () -> Unit {

    override fun invoke() {
        // NO-OP
    }
}
