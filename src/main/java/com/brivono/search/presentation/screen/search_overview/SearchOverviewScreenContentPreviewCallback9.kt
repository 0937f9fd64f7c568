/*
 * Singleton no-argument function object; invoking it does nothing and returns Unit.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentPreviewCallback9 : () -> Unit {
    override fun invoke() {}
}
