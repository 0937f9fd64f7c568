/*
 * A single-choice filter for board type. The stored key is read from the filter settings and
 * mapped to a row of the string array by its enum ordinal. The private editor maps a picked row
 * back to a key, reports it to the tracker and writes it into the settings.
 */
package com.brivono.filter.handler

import androidx.annotation.StringRes
import com.brivono.common.api.params.BoardTypeKey
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

class BoardTypeHandler : FilterArrayedSelectHandler<BoardTypeKey>(
    FilterAction.BOARD_TYPE,
    R.array.hotel_filter_board_type
) {
    @get:StringRes
    override val titleId = R.string.filter_board

    /**
     * The hotel_filter_board_type array must list its rows in the same order as the BoardTypeKey
     * constants, because the ordinal is used as the row index; reordering either one breaks the
     * mapping.
     */
    override fun getValueIndex(selected: BoardTypeKey) = selected.ordinal

    override fun readValue(filterSettingsValues: FilterSettingsValues): BoardTypeKey {
        return filterSettingsValues.filterSettings.boardTypeKey
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<BoardTypeKey> {
        return BoardTypeEditor(
            R.array.hotel_filter_board_type,
            R.string.filter_board,
            getValueIndex(readValue(filterSettingsValues))
        )
    }

    private class BoardTypeEditor(arrayId: Int, titleId: Int, selectedIndex: Int) :
        FilterArrayEditor<BoardTypeKey>(arrayId, titleId, selectedIndex) {

        override fun getValue(index: Int): BoardTypeKey {
            return BoardTypeKey.values()[index]
        }

        override fun trackAction(tracker: FiltersTracker, value: BoardTypeKey?, focused: Boolean) {
            if (value != null) {
                tracker.boardType(focused, value)
            }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            val newValue = newValue
            // If no pick was made, the stored key stays as it was.
            if (newValue != null) {
                filterSettingsValues.filterSettings.boardTypeKey = newValue
            }
        }
    }
}
