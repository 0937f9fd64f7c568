/*
 * Returns the stored search values exactly as the repository loads them, with nothing added or
 * changed.
 */
package com.brivono.search.domain.use_case

import com.brivono.search.domain.model.SearchValues
import com.brivono.search.domain.repository.SearchValuesRepository

class GetSearchValuesUseCase(
    private val searchValuesRepository: SearchValuesRepository
) {
    suspend operator fun invoke(): SearchValues {
        return searchValuesRepository.getSearchValues()
    }
}
