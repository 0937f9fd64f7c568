/*
 * Takes a code with search text and leaves all state unchanged.
 */
package com.brivono.search.presentation.screen.airport_selection

internal object AirportSelectionComponentPreviewCallback3 : (String, String) -> Unit {
    override fun invoke(code: String, searchText: String) {}
}
