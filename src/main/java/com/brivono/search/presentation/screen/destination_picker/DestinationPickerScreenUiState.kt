/*
 * Screen state for the destination picker, holding a destination list that defaults to empty.
 */
package com.brivono.search.presentation.screen.destination_picker

import com.brivono.search.presentation.model.SearchDestinationUiModel

data class DestinationPickerScreenUiState(
    val destinations: List<SearchDestinationUiModel> = emptyList()
)
