/*
 * The base for multi-choice filter sections, where each option maps to one named item in a group
 * of the filter settings. A subclass passes the option array and the tracking action. readValue
 * builds a parallel boolean array of which items are selected, and getTextValue turns that array
 * into the row text. newEditor opens a multi-choice dialog; its result is tracked and then written
 * back item by item. The option array, the selection arrays and the dialog rows all share one
 * index order.
 */
package com.brivono.filter.handler

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.brivono.common.api.params.HotelCategoryKey
import com.brivono.common.api.params.HotelRatingSummaryKey
import com.brivono.common.api.params.RecommendationGroupKey
import com.brivono.common.api.params.RoomTypeKey
import com.brivono.common.search.FacilityStub
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.ui.MultiChoiceDialogFragment
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterSettingsValues

abstract class CombinedFilterHandler protected constructor(
    private val selectionElements: Array<ValueWrapper>,
    private val trackingAction: FilterAction
) : FilterTextualRowHandler<CombinedFilterHandler.CombinedFilterSettings>(trackingAction) {

    override fun readValue(filterSettingsValues: FilterSettingsValues): CombinedFilterSettings {
        return CombinedFilterSettings(selectionElements, getSelection(filterSettingsValues, selectionElements))
    }

    // Lists at most two selected names, followed by a count of the remaining ones.
    override fun getTextValue(selected: CombinedFilterSettings, formatter: FilterFormatter): String {
        val selection = selected.selection
        val values = selected.values

        val builder = StringBuilder()
        var count = 0

        for (i in selection.indices) {
            if (selection[i]) {
                // Names are appended only for the first two selected items; later ones only raise
                // the count.
                when (count) {
                    0 -> builder.append(formatter.context.getString(values[i].textId))
                    1 -> {
                        builder.append(", ")
                        builder.append(formatter.context.getString(values[i].textId))
                    }
                }
                count++
            }
        }

        // Example: five selected items give "A, B" followed by the filter_more text formatted with
        // 3. No selection gives the filter_any text, and exactly two give just "A, B".
        if (count == 0) {
            builder.append(formatter.context.getString(R.string.filter_any))
        } else if (count > 2) {
            val more = formatter.context.getString(R.string.filter_more, count - 2)
            builder.append(", ").append(more)
        }

        return builder.toString()
    }

    private fun getSelection(values: FilterSettingsValues, items: Array<ValueWrapper>): BooleanArray {
        val result = BooleanArray(items.size)

        for (i in result.indices) {
            // Index i of the result matches index i of items, and both the summary text and the
            // editor depend on this.
            result[i] = values.isSelected(items[i])
        }

        return result
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): CombinedEditorTask {
        // The settings argument is not used here. startEdit takes the starting selection from
        // initialValue instead.
        return CombinedEditorTask(selectionElements, titleId).trackingAction(trackingAction)
    }

    /**
     * Pairs the option list with a selection flag array of the same length; selectionCount counts
     * the true flags.
     */
    class CombinedFilterSettings(var values: Array<ValueWrapper>, var selection: BooleanArray) {

        fun selectionCount(): Int {
            return selection.count { it }
        }
    }

    protected class CombinedEditorTask(
        private val selectionElements: Array<ValueWrapper>,
        @get:StringRes private val titleId: Int
    ) : EditorTask<CombinedFilterSettings>(), MultiChoiceDialogFragment.MultiChoiceListener {

        private var trackingAction: FilterAction? = null

        /**
         * A builder-style setter that returns this so it can be chained; if it is never called,
         * trackAction sends nothing.
         */
        fun trackingAction(trackingAction: FilterAction): CombinedEditorTask {
            this.trackingAction = trackingAction
            return this
        }

        /**
         * Called by the dialog with the user's flags. It wraps them with the same items so that
         * saveValue can map each flag back to its item.
         */
        override fun onOptionsSelected(selected: BooleanArray) {
            valueSelected(CombinedFilterSettings(selectionElements, selected))
        }

        override fun startEdit(context: Context, fragmentManager: FragmentManager) {
            val options = getTextArray(selectionElements, context)
            val title = context.getString(titleId)
            val selection = initialValue?.selection
            // Without an initial selection, no dialog is shown.
            if (selection != null) {
                MultiChoiceDialogFragment.show(fragmentManager, title, options, selection, this)
            }
        }

        override fun trackAction(tracker: FiltersTracker, value: CombinedFilterSettings?, focused: Boolean) {
            val trackingAction = trackingAction
            if (value != null && trackingAction != null) {
                tracker.trackCombinedGroup(focused, trackingAction, value)
            }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            val selection = newValue?.selection
            if (selection != null) {
                // Writes every item, selected or not, so cleared choices are updated as well; the
                // flag array must not be longer than selectionElements.
                for (i in selection.indices) {
                    filterSettingsValues.updateValue(selectionElements[i], selection[i])
                }
            }
        }
    }

    /**
     * group and name are the keys used by isSelected and updateValue; textId gives the label shown
     * in the dialog and the summary.
     */
    data class ValueWrapper(
        override val group: String,
        override val name: String,
        @StringRes val textId: Int,
        val trackingName: String
    ) : FilterSettingsValues.FilterSettingsItem

    companion object {

        private fun getTextArray(items: Array<ValueWrapper>, context: Context): Array<String> {
            return Array(items.size) { i -> context.getString(items[i].textId) }
        }

        /**
         * Each wrap helper fixes the settings group for its kind. Room types use the key's string
         * form as both name and tracking name, while facilities use the string form of the stub
         * id.
         */
        fun wrapRoomType(type: RoomTypeKey, @StringRes nameId: Int): ValueWrapper {
            return ValueWrapper("roomTypes", type.toString(), nameId, type.toString())
        }

        fun wrapFacility(stub: FacilityStub): ValueWrapper {
            return ValueWrapper("facilities", stub.id.toString(), stub.nameId, stub.trackingName)
        }

        fun wrapHotelCategory(categoryKey: HotelCategoryKey, @StringRes nameId: Int): ValueWrapper {
            return ValueWrapper("hotelCategories", categoryKey.toString(), nameId, categoryKey.trackingLabel)
        }

        fun wrapRecommendationGroup(groupKey: RecommendationGroupKey, @StringRes nameId: Int): ValueWrapper {
            return ValueWrapper("recommendations", groupKey.toString(), nameId, groupKey.trackingLabel)
        }

        fun wrapRatingSummary(ratingSummaryKey: HotelRatingSummaryKey, @StringRes nameId: Int): ValueWrapper {
            return ValueWrapper("ratingSummaries", ratingSummaryKey.key.toString(), nameId, ratingSummaryKey.trackingLabel)
        }
    }
}
