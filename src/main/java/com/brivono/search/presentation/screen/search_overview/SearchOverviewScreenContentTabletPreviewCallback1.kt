/*
 * Stateless singleton implementing a no-argument function whose invoke body is empty.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback1 : () -> Unit {
    override fun invoke() {}
}
