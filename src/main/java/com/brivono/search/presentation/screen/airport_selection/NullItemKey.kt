/*
 * Returns null for every argument, ignoring the item entirely.
 */
package com.brivono.search.presentation.screen.airport_selection

internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
