/*
 * Base for filter rows shown as on/off switches. getBooleanValue reads the stored value and maps
 * it to a Boolean, and ToggleValueEditor edits the value without opening any UI.
 */
package com.brivono.filter.handler

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.utils.FilterSettingsValues

abstract class FilterToggleSelectHandler<V>(filterAction: FilterAction) :
    FilterRowHandler<V>(filterAction) {

    fun getBooleanValue(filterSettingsValues: FilterSettingsValues): Boolean {
        return getBooleanValue(readValue(filterSettingsValues))
    }

    abstract fun getBooleanValue(selected: V): Boolean

    protected abstract class ToggleValueEditor<EV> : EditorTask<EV>() {
        override fun startEdit(context: Context, fragmentManager: FragmentManager) {
            // Editing is a single step: the flipped initial value goes straight to valueSelected.
            // With no initial value, nothing is selected.
            initialValue?.let { initialValue ->
                valueSelected(toggleValue(initialValue))
            }
        }

        protected abstract fun toggleValue(currentValue: EV): EV
    }
}
