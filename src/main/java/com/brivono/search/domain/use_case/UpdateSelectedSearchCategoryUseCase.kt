/*
 * Hands the chosen search category straight to the repository's update call and suspends until
 * that call returns.
 */
package com.brivono.search.domain.use_case

import com.brivono.common.search.SearchCategory
import com.brivono.search.domain.repository.SearchValuesRepository

class UpdateSelectedSearchCategoryUseCase(
    private val searchValuesRepository: SearchValuesRepository
) {
    suspend operator fun invoke(searchCategory: SearchCategory) {
        searchValuesRepository.updateSelectedSearchCategory(searchCategory)
    }
}
