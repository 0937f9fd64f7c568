/*
 * Edits the traveller list of the search through a Compose-based fragment. The handler reads
 * filterTravellers from the settings and asks the formatter for the row text. Each edit builds a
 * TravellersEditor that carries the tracking label of the current travel type. The editor
 * registers a callback that forwards the fragment's new list to valueSelected and opens the
 * fragment with the current list. saveValue later writes the chosen list back to the settings.
 */
package com.brivono.filter.handler

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.brivono.common.api.search.model.request.Travellers
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.ui.TravellersSelectionComposeFragment
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterSettingsValues

open class TravelerSelectionHandler : FilterTextualRowHandler<List<Travellers>>(
    FilterAction.TRAVELLERS
) {
    override val titleId = R.string.filter_travellers

    override fun getTextValue(
        selected: List<Travellers>,
        formatter: FilterFormatter
    ): String {
        return formatter.formatTravellers(selected)
    }

    override fun readValue(filterSettingsValues: FilterSettingsValues): List<Travellers> {
        return filterSettingsValues.filterSettings.filterTravellers
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): FilterRowHandler.EditorTask<List<Travellers>> {
        return TravellersEditor(filterSettingsValues.filterSettings.travelTypeKey.trackingLabel)
    }

    protected class TravellersEditor(private val travelTypeTrackingLabel: String) :
        FilterRowHandler.EditorTask<List<Travellers>>() {
        override fun trackAction(
            tracker: FiltersTracker,
            value: List<Travellers>?,
            focused: Boolean
        ) {
            value?.let { tracker.travellers(focused, it) }
        }

        override fun startEdit(
            context: Context,
            fragmentManager: FragmentManager
        ) {
            // The callback is registered before the fragment is shown, so any list the fragment
            // reports is passed on to this editor.
            TravellersSelectionComposeFragment.registerFilterUpdateCallback { newFilter ->
                this.valueSelected(newFilter)
            }
            TravellersSelectionComposeFragment.show(
                fragmentManager, initialValue ?: listOf(
                    Travellers(
                        2,
                        listOf()
                    )
                ), travelTypeTrackingLabel
            )
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            newValue?.let { filterSettingsValues.filterSettings.filterTravellers = it }
        }
    }
}
