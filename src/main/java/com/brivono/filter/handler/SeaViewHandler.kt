/*
 * Handles the sea-view filter row as a toggle over a SeaViewKey. The row counts as on whenever the
 * key is not ANY. The editor switches between ANY and SEA_VIEW, and saveValue writes the key only
 * when one was picked.
 */
package com.brivono.filter.handler

import com.brivono.common.api.params.SeaViewKey
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

class SeaViewHandler : FilterToggleSelectHandler<SeaViewKey>(FilterAction.SEA_VIEW) {

    override val titleId = R.string.filter_sea_view_title

    /**
     * Any key other than ANY counts as on, e.g. SEA_VIEW gives true and ANY gives false.
     */
    override fun getBooleanValue(selected: SeaViewKey): Boolean =
        SeaViewKey.ANY != selected


    override fun readValue(filterSettingsValues: FilterSettingsValues): SeaViewKey {
        return filterSettingsValues.filterSettings.filterSeaViewKey
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<SeaViewKey> =
        SeaViewEditor()

    protected class SeaViewEditor : ToggleValueEditor<SeaViewKey>() {

        override fun toggleValue(currentValue: SeaViewKey): SeaViewKey =
            when (currentValue) {
                SeaViewKey.ANY -> SeaViewKey.SEA_VIEW
                else -> SeaViewKey.ANY
            }

        override fun trackAction(tracker: FiltersTracker, value: SeaViewKey?, focused: Boolean) {
            value?.let {
                tracker.seaView(focused, it)
            }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            // Without a toggle, the stored key is left unchanged.
            newValue?.let {
                filterSettingsValues.filterSettings.filterSeaViewKey = it
            }
        }
    }
}
