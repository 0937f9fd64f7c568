/*
 * Callbacks a search handler uses to report changed parameters or results.
 */
package com.brivono.common.search.tools

interface SearchListener {
    fun onSearchParamsChanged()
    fun onSearchResultsChanged()
}
