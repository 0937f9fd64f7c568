/*
 * Filter row for package departure airports, stored as an array of airport codes in
 * packageAirportsCodes. The row text summarises the selection. PackageAirportEditor opens
 * AirportSelectionComposeFragment, passes its result to valueSelected and writes it back on save.
 */
package com.brivono.filter.handler

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

import com.brivono.common.api.search.model.AirportSet
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.ui.AirportSelectionComposeFragment
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterSettingsValues
import com.brivono.search.R

open class PackageAirportHandler : FilterTextualRowHandler<Array<String>>(FilterAction.AIRPORT) {

    @get:StringRes
    override val titleId: Int = R.string.search_package_airport

    override fun getTextValue(selected: Array<String>, formatter: FilterFormatter): String {
        val context = formatter.context

        // An empty array reads as the all-airports text. One to three codes are listed by name,
        // joined with ", ". Four or more show only the count; for example, five codes give the
        // count string filled with 5.
        return if (selected.isEmpty()) {
            context.getString(com.brivono.common.R.string.filter_airport_all)
        } else if (selected.size < 4) {
            selected.joinToString { getAirportName(it, context) }
        } else {
            context.getString(R.string.search_package_number_of_selected_airports, selected.size)
        }
    }

    private fun getAirportName(airportCode: String, context: Context): String {
        // Codes that AirportSet does not know are shown as the raw code.
        val airport = AirportSet.getAirportByCode(airportCode)
        return if (airport != null) context.getString(airport.nameId) else airportCode
    }

    override fun readValue(filterSettingsValues: FilterSettingsValues): Array<String> {
        return filterSettingsValues.filterSettings.packageAirportsCodes
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<Array<String>> =
        PackageAirportEditor()

    protected class PackageAirportEditor : EditorTask<Array<String>>() {

        override fun startEdit(context: Context, fragmentManager: FragmentManager) {
            // The callback is registered before the fragment is shown, and it converts the
            // returned list to an array. A null initial value opens the picker with an empty
            // selection.
            AirportSelectionComposeFragment.registerFilterUpdateCallback {
                valueSelected(it.toTypedArray() )
            }
            AirportSelectionComposeFragment.show(fragmentManager, initialValue ?: arrayOf())
        }

        override fun trackAction(tracker: FiltersTracker, value: Array<String>?, focused: Boolean) {
            value?.let {
                tracker.airport(focused, it)
            }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            newValue?.let {
                filterSettingsValues.filterSettings.packageAirportsCodes = it
            }
        }
    }
}
