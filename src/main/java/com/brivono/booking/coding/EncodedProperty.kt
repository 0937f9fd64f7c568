/*
 * A read-only delegate that calls source and then decode again on every read, so no result is
 * cached between reads.
 */
package com.brivono.booking.coding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class EncodedProperty (private val decode: (ByteArray) -> String, private val source: () -> ByteArray) : ReadOnlyProperty<Any, String> {
    override fun getValue (thisRef: Any, property: KProperty<*>): String {
        return decode(source())
    }
}
