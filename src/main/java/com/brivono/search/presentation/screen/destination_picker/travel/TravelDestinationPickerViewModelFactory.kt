/*
 * Supplies TravelDestinationPickerViewModel with both use cases. Other classes go to
 * NewInstanceFactory's reflective no-argument construction.
 */
package com.brivono.search.presentation.screen.destination_picker.travel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivono.search.domain.use_case.GetSearchHistoryUseCase
import com.brivono.search.domain.use_case.SearchSuggestionsUseCase

class TravelDestinationPickerViewModelFactory(
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val searchSuggestionsUseCase: SearchSuggestionsUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked cast matches T because of the class test below. Building the view model here
     * already starts its history load from init.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == TravelDestinationPickerViewModel::class.java) {
            return TravelDestinationPickerViewModel(
                getSearchHistoryUseCase = getSearchHistoryUseCase,
                searchSuggestionsUseCase = searchSuggestionsUseCase
            ) as T
        }
        return super.create(modelClass)
    }
}
