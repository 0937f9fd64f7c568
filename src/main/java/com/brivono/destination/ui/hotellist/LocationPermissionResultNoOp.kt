/*
 * Empty callback: calling it does nothing and returns Unit.
 */
package com.brivono.destination.ui.hotellist

internal object LocationPermissionResultNoOp : Function0<Unit> {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
