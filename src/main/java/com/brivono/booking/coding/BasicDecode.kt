/*
 * Reverses the byte order, then decodes the result as UTF-8 text.
 */
package com.brivono.booking.coding

internal class BasicDecode() : (ByteArray) -> String {
    override fun invoke(byteArray: ByteArray): String {
        return byteArray.reversedArray().toString(Charsets.UTF_8)
    }
}
