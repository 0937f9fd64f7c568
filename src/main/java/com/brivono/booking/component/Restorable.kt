/*
 * Lets a component export its state as a Parcelable and restore it later; getState may return
 * null.
 */
package com.brivono.booking.component

import android.os.Parcelable

interface Restorable<T: Parcelable> {

    fun getState(): T?

    fun restoreState(state: T)
}
