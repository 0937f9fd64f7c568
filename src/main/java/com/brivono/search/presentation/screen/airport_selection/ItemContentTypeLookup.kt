/*
 * Adapts a per-airport content-type function to an index lookup over items; an index outside the
 * list throws IndexOutOfBoundsException.
 */
package com.brivono.search.presentation.screen.airport_selection

import com.brivono.search.presentation.model.AirportUiModel

internal data class ItemContentTypeLookup(
    val contentType: (AirportUiModel) -> Any?,
    val items: List<AirportUiModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
