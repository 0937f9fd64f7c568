/*
 * Search destination split by source into remote and local variants that share an id, a type, a
 * name and a nullable detail; because they are separate data classes, a remote and a local
 * destination with equal fields never compare equal.
 */
package com.brivono.search.domain.model

import com.brivono.common.local_datasource.model.SearchSuggestionType

sealed class SearchDestination(
    open val id: String,
    open val type: SearchSuggestionType,
    open val name: String,
    open val detail: String?,
) {
    data class RemoteDataSourceSearchDestination(
        override val id: String,
        override val type: SearchSuggestionType,
        override val name: String,
        override val detail: String?,
    ) : SearchDestination(id, type, name, detail)

    data class LocalDataSourceSearchDestination(
        override val id: String,
        override val type: SearchSuggestionType,
        override val name: String,
        override val detail: String?,
        val isQuerySearch: Boolean = false
    ) : SearchDestination(id, type, name, detail)
}
