/*
 * Singleton function accepting a SearchCategory; the passed category is ignored and nothing runs.
 */
package com.brivono.search.presentation.screen.search_overview

import com.brivono.common.search.SearchCategory

private object SearchOverviewScreenContentTabletPreviewCallback2 : (SearchCategory) -> Unit {
    override fun invoke(it: SearchCategory) {}
}
