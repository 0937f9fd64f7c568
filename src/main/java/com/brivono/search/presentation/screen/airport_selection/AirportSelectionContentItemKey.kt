/*
 * Maps an index to the key the given function derives from that element.
 */
package com.brivono.search.presentation.screen.airport_selection

class AirportSelectionContentItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
