/*
 * Summarizes a list of per-room traveller groups into one localized line for a Compose screen:
 * total adults, total children when there are any, and the room count. The size of the list is
 * taken as the number of rooms.
 */
package com.brivono.search.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.brivono.common.R
import com.brivono.common.api.search.model.request.Travellers

@Composable
fun List<Travellers>.toDisplayableFormat(): String {
    // Sums across all rooms. For example, rooms with 2 adults and with 1 adult plus 2 children
    // give 3 adults and 2 children. An empty list gives zero adults and zero rooms.
    val adultsCount = sumOf { it.adults }
    val childrenCount = sumOf { it.children.size }
    // Only the plural word is resolved here. The number itself is passed separately to the format
    // string.
    val adultsString = pluralStringResource(R.plurals.adult, adultsCount)
    val roomCountText =
        stringResource(com.brivono.common.ui.R.string.room_count_text, this.size)
    // With no children the shorter format is used, so a zero child count is never shown.
    return if (childrenCount == 0) {
        stringResource(
            com.brivono.search.R.string.search_travellers_format,
            adultsCount,
            adultsString,
            roomCountText,
        )
    } else {
        val childrenString = pluralStringResource(R.plurals.child, childrenCount)
        stringResource(
            com.brivono.search.R.string.search_travellers_format_with_children,
            adultsCount,
            adultsString,
            childrenCount,
            childrenString,
            roomCountText
        )
    }
}
