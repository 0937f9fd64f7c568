/*
 * Loads the stored search values as one object, stores one parameter's value as a string, and
 * records the selected search category.
 */
package com.brivono.search.domain.repository

import com.brivono.common.search.SearchCategory
import com.brivono.search.domain.model.SearchParameter
import com.brivono.search.domain.model.SearchValues

interface SearchValuesRepository {
    suspend fun getSearchValues(): SearchValues

    suspend fun saveSearchValue(parameter: SearchParameter, value: String)

    suspend fun updateSelectedSearchCategory(searchCategory: SearchCategory)
}
