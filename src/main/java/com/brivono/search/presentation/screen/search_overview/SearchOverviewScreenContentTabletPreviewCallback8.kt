/*
 * No-argument function singleton; invoke has an empty body and holds no state.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback8 : () -> Unit {
    override fun invoke() {}
}
