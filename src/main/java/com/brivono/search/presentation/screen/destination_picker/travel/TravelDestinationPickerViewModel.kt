/*
 * Loads search history into the shared picker state as soon as the view model is built, then
 * replaces it with suggestions for each search term. Both loads run in viewModelScope through one
 * searchJob, so the last call cancels the earlier one and its mapped results are the ones written.
 */
package com.brivono.search.presentation.screen.destination_picker.travel

import androidx.lifecycle.viewModelScope
import com.brivono.search.domain.use_case.GetSearchHistoryUseCase
import com.brivono.search.domain.use_case.SearchSuggestionsUseCase
import com.brivono.search.presentation.screen.destination_picker.DestinationPickerViewModel
import com.brivono.search.utils.toDestinationUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TravelDestinationPickerViewModel(
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val searchSuggestionsUseCase: SearchSuggestionsUseCase
) : DestinationPickerViewModel() {
    /**
     * History and suggestion loads share this job, so typing before the first history load
     * finishes cancels that load.
     */
    private var searchJob: Job? = null

    init {
        getSearchHistory()
    }

    fun getSearchHistory() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val searchHistory = getSearchHistoryUseCase()
            _uiState.update {
                _uiState.value.copy(destinations = searchHistory.map { it.toDestinationUiModel() })
            }
        }
    }

    /**
     * Unlike the car rental picker, this sends a blank term to the suggestions use case too.
     */
    override fun getDestinations(searchTerm: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val suggestions = searchSuggestionsUseCase(searchTerm)
            _uiState.update {
                _uiState.value.copy(destinations = suggestions.map { it.toDestinationUiModel() })
            }
        }
    }
}
