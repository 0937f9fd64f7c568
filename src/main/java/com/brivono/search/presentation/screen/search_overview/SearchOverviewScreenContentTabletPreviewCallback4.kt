/*
 * No-argument function singleton whose empty invoke makes every call a no-op.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback4 : () -> Unit {
    override fun invoke() {}
}
