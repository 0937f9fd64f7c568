/*
 * Splits a SearchValue into its parameter and string value and hands both to the repository to
 * store.
 */
package com.brivono.search.domain.use_case

import com.brivono.search.domain.model.SearchValue
import com.brivono.search.domain.repository.SearchValuesRepository

class SaveSearchValuesUseCase(
    private val searchValuesRepository: SearchValuesRepository
) {
    suspend operator fun invoke(searchValue: SearchValue) =
        searchValuesRepository.saveSearchValue(searchValue.parameter, searchValue.value)
}
