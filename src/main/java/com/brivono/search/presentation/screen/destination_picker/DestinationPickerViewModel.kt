/*
 * Abstract base ViewModel: subclasses do the destination lookup and write results into the
 * protected flow, which observers read as uiState.
 */
package com.brivono.search.presentation.screen.destination_picker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class DestinationPickerViewModel : ViewModel() {

    protected val _uiState = MutableStateFlow(DestinationPickerScreenUiState())
    val uiState: StateFlow<DestinationPickerScreenUiState> = _uiState.asStateFlow()

    /**
     * Returns nothing, so callers watch uiState for the results.
     */
    abstract fun getDestinations(searchTerm: String)
}
