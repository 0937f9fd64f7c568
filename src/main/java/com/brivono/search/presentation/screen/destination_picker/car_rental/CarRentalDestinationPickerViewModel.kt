/*
 * Feeds car rental destinations into the shared picker state. A blank term writes an empty list
 * without starting a request. Any other term runs the use case in viewModelScope and maps the
 * results to UI models, and each new call cancels the search still running.
 */
package com.brivono.search.presentation.screen.destination_picker.car_rental

import androidx.lifecycle.viewModelScope
import com.brivono.search.domain.use_case.GetCarRentalDestinationsUseCase
import com.brivono.search.presentation.screen.destination_picker.DestinationPickerViewModel
import com.brivono.search.utils.toDestinationUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CarRentalDestinationPickerViewModel(
    private val getCarRentalDestinationsUseCase: GetCarRentalDestinationsUseCase
) : DestinationPickerViewModel() {
    /**
     * Holds the one search in flight and is replaced on each non-blank call.
     */
    private var searchJob: Job? = null

    override fun getDestinations(searchTerm: String) {
        // Cancelling before the blank check means a pending search cannot refill the list after it
        // has been cleared.
        searchJob?.cancel()
        if (searchTerm.isBlank()) {
            _uiState.update { _uiState.value.copy(emptyList()) }
        } else {
            searchJob = viewModelScope.launch {
                val destinations = getCarRentalDestinationsUseCase(searchTerm)
                _uiState.update {
                    _uiState.value.copy(destinations = destinations.map { it.toDestinationUiModel() })
                }
            }
        }
    }
}
