/*
 * Accepts a list of Travellers and discards it, so changes are silently ignored.
 */
package com.brivono.search.presentation.screen.travellers_selection

import com.brivono.common.api.search.model.request.Travellers

internal object FilterTravelersComponentPreviewChange : (List<Travellers>) -> Unit {
    override fun invoke(travellers: List<Travellers>): Unit = Unit
}
