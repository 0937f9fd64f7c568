/*
 * Shows and edits the list of tour operators the search is limited to. The handler reads the list
 * from the filter settings and turns it into row text. Each edit gets a TourOperatorsEditor that
 * knows whether the travel type is a package type. The editor loads the active operators from
 * TourOperatorsCache and keeps the package or hotel-only subset in availableOperators. It then
 * opens a multi-choice dialog pre-checked from the current selection, and when the dialog answers
 * it maps the checked positions back onto that same list. startEdit must therefore run before
 * onOptionsSelected, and availableOperators must not change between the two calls.
 */
package com.brivono.filter.handler

import android.content.Context
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.cache.TourOperatorsCache
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.ui.MultiChoiceDialogFragment
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterSettingsValues
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators
import com.brivono.mobile.mpgproxy.model.data.TourOperator

import java.util.UUID

class TourOperatorFilterHandler : FilterTextualRowHandler<List<TourOperator>>(
    FilterAction.TOUR_OPERATOR
) {
    override val titleId = R.string.filter_tour_operators

    /**
     * Example: no operators give the filter_any text and one operator gives its name. Two give "A,
     * B". Five give "A, B, " followed by filter_more formatted with 3, the number of operators
     * left out.
     */
    override fun getTextValue(selected: List<TourOperator>, formatter: FilterFormatter): String {
        val size = selected.size

        if (size < 1) {
            return formatter.context.getString(R.string.filter_any)
        } else if (size == 1) {
            return selected[0].name
        }

        val sb = StringBuilder()
        sb.append(selected[0].name)
        sb.append(", ")
        sb.append(selected[1].name)

        if (size > 2) {
            val more = formatter.context.getString(R.string.filter_more, size - 2)
            sb.append(", ")
            sb.append(more)
        }
        return sb.toString()
    }

    override fun readValue(filterSettingsValues: FilterSettingsValues): List<TourOperator> {
        return filterSettingsValues.filterSettings.filterTourOperators
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): FilterRowHandler.EditorTask<List<TourOperator>> {
        // The travel type is read once here, so the editor keeps offering package or hotel-only
        // operators even if that setting changes while the editor is open.
        return TourOperatorsEditor(
            this.titleId,
            TravelTypeKey.isPackageType(filterSettingsValues.filterSettings.travelTypeKey)
        )
    }

    private class TourOperatorsEditor(
        private val titleId: Int,
        private val usePackageOperators: Boolean
    ) : FilterRowHandler.EditorTask<List<TourOperator>>(),
        MultiChoiceDialogFragment.MultiChoiceListener {
        private var availableOperators: List<TourOperator> = emptyList()

        override fun startEdit(context: Context, fragmentManager: FragmentManager) {
            // A null result is treated as the list not being loaded yet: only a short message
            // appears, no dialog opens and no value is selected.
            val availableTourOperators = TourOperatorsCache.getInstance().getInfo(context, null)

            if (availableTourOperators == null) {
                Toast.makeText(context, "Loading list of tour operators...", Toast.LENGTH_SHORT)
                    .show()
            } else {
                availableOperators = getCurrentOperators(availableTourOperators, usePackageOperators)
                // When this travel type has no operators, the selection is cleared to an empty
                // list before the user is told.
                if (availableOperators.isEmpty()) {
                    valueSelected(listOf())
                    Toast.makeText(
                        context,
                        R.string.filter_settings_err_not_touroperators,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    showOperatorsSelection(context, fragmentManager, availableOperators)
                }
            }
        }

        private fun showOperatorsSelection(
            context: Context,
            fragmentManager: FragmentManager,
            availableOperators: List<TourOperator>
        ) {
            val title = context.getString(titleId)
            val enabled = getSelection(availableOperators, initialValue)
            val names = toNames(availableOperators)
            MultiChoiceDialogFragment.show(fragmentManager, title, names, enabled, this)
        }

        /**
         * This is only called after startEdit has checked for null, which is what the non-null
         * assertions rely on.
         */
        private fun getCurrentOperators(
            availableTourOperators: ActiveTourOperators?,
            usePackageOperators: Boolean
        ): List<TourOperator> {
            if (usePackageOperators) {
                return listOrEmpty(availableTourOperators!!.packageOperators)
            } else {
                return listOrEmpty(availableTourOperators!!.hotelOnlyOperators)
            }
        }

        private fun listOrEmpty(operators: Array<TourOperator>?): List<TourOperator> {
            return if ((operators == null)) listOf() else listOf(*operators)
        }

        /**
         * Position i is checked when any selected operator has the same UUID as available[i]. With
         * a null or empty selection, every position stays false.
         */
        private fun getSelection(
            available: List<TourOperator>,
            selected: List<TourOperator>?
        ): BooleanArray {
            val selectedBooleans = BooleanArray(available.size)

            if (selected != null && !selected.isEmpty()) {
                for (i in available.indices) {
                    val id = available[i].id
                    selectedBooleans[i] = containsUuid(selected, id)
                }
            }

            return selectedBooleans
        }

        private fun containsUuid(selected: List<TourOperator>, uuid: UUID): Boolean {
            for (selectedOperator in selected) {
                if (selectedOperator.id == uuid) {
                    return true
                }
            }
            return false
        }

        /**
         * The names keep the order of the list, so the dialog's rows line up with
         * availableOperators.
         */
        private fun toNames(selected: List<TourOperator>): Array<String> {
            val names: MutableList<String> = ArrayList()
            for (i in selected.indices) {
                names.add(i, selected[i].name)
            }

            return names.toTypedArray()
        }

        override fun trackAction(
            tracker: FiltersTracker,
            value: List<TourOperator>?,
            focused: Boolean
        ) {
            // Unlike the other editors, this one passes a null list on to the tracker as it is.
            tracker.tourOperators(focused, value)
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            newValue?.let { filterSettingsValues.filterSettings.filterTourOperators = it }
        }

        /**
         * Example: with operators [A, B, C] and a selection of [true, false, true], valueSelected
         * receives [A, C].
         */
        override fun onOptionsSelected(selected: BooleanArray) {
            valueSelected(getSelected(selected, availableOperators))
        }

        private fun getSelected(
            selection: BooleanArray,
            allOperators: List<TourOperator>
        ): List<TourOperator> {
            val selectedOperators: MutableList<TourOperator> =
                ArrayList(selection.size)
            for (i in selection.indices) {
                if (selection[i]) {
                    selectedOperators.add(allOperators.get(i))
                }
            }

            return selectedOperators
        }
    }
}
