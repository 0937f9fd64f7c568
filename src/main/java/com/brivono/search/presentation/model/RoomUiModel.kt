/*
 * Holds one room's position, adult count (default one) and child ages.
 */
package com.brivono.search.presentation.model

data class RoomUiModel(
    val position: Int,
    val numberOfAdultTravelers: Int = 1,
    val childAges: List<String?> = emptyList(),
    val isChildAgeDataComplete: Boolean = true
)
