/*
 * Singleton function accepting a Country; the argument is ignored and nothing happens.
 */
package com.brivono.search.presentation.screen.search_overview

import com.brivono.search.domain.model.Country

private object SearchOverviewScreenContentTabletPreviewCallback12 : (Country) -> Unit {
    override fun invoke(it: Country) {}
}
