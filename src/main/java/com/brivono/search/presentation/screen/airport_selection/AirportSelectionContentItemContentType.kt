/*
 * Maps a list index to the content type that the given function computes for that element.
 */
package com.brivono.search.presentation.screen.airport_selection

class AirportSelectionContentItemContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
