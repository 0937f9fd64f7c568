/*
 * Builds SearchSharedViewModel with five use cases supplied from outside, for ViewModelProvider to
 * call when a screen asks for that view model. The provider passes the requested class to create.
 * Only an exact match gets the constructor with the injected use cases, and every other class
 * falls back to NewInstanceFactory's own construction.
 */
package com.brivono.search.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.search.domain.use_case.GetCarRentalWebViewUrlUseCase
import com.brivono.search.domain.use_case.GetPossibleCountriesOfResidenceUseCase
import com.brivono.search.domain.use_case.GetSearchValuesUseCase
import com.brivono.search.domain.use_case.SaveSearchValuesUseCase
import com.brivono.search.domain.use_case.UpdateSelectedSearchCategoryUseCase

class SearchSharedViewModelFactory(
    private val getSearchValuesUseCase: GetSearchValuesUseCase,
    private val getPossibleCountriesOfResidenceUseCase: GetPossibleCountriesOfResidenceUseCase,
    private val updateSelectedSearchCategoryUseCase: UpdateSelectedSearchCategoryUseCase,
    private val saveSearchValuesUseCase: SaveSearchValuesUseCase,
    private val getCarRentalWebViewUrlUseCase: GetCarRentalWebViewUrlUseCase
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check uses ==, so a subclass of SearchSharedViewModel does not match here and goes
        // to the parent instead.
        if (modelClass == SearchSharedViewModel::class.java) {
            // The unchecked cast holds because modelClass equals this exact class, so T is
            // SearchSharedViewModel.
            return SearchSharedViewModel(
                getSearchValuesUseCase,
                getPossibleCountriesOfResidenceUseCase,
                updateSelectedSearchCategoryUseCase,
                saveSearchValuesUseCase,
                getCarRentalWebViewUrlUseCase
            ) as T
        }
        // The parent builds other view models through a no-argument constructor and fails if the
        // class has none.
        return super.create(modelClass)
    }
}
