/*
 * Reads an integer-array resource and narrows each int to a byte, keeping only its low eight bits.
 */
package com.brivono.booking.coding

import android.content.Context

internal class AndroidSource(private val context: Context, private val resId: Int) :
    () -> ByteArray {
    override fun invoke(): ByteArray {
        return context.resources.getIntArray(resId)
            .map { it.toByte() }
            .toByteArray()
    }
}
