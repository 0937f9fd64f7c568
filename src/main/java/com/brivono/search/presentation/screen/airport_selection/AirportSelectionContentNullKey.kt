/*
 * Returns null for every item, whatever value it is given.
 */
package com.brivono.search.presentation.screen.airport_selection

object AirportSelectionContentNullKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
