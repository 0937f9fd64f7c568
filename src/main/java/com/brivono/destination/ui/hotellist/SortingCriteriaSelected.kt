/*
 * Applies a chosen sort setting by passing it to the sorting callback, then hides the sorting
 * dialog by setting the shared visibility state to false.
 */
package com.brivono.destination.ui.hotellist

import androidx.compose.runtime.MutableState
import com.brivono.common.data.HotelSortSetting

internal class SortingCriteriaSelected(
    private val onSortingCriteriaClick: (criteria: HotelSortSetting) -> Unit,
    private val showSortingDialogDelegate: MutableState<Boolean>
) : (HotelSortSetting) -> (Unit) {

    override fun invoke(selectedCategory: HotelSortSetting) {
        onSortingCriteriaClick(selectedCategory)
        showSortingDialogDelegate.value = false
    }
}
