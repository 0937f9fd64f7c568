/*
 * Defines the contract between a filter row and its editor. A handler supplies the title, reads
 * the current value from FilterSettingsValues and builds an EditorTask. createEditor seeds that
 * task with the value, the listener and the filter action, then validates it. Later the editor
 * records a selection as newValue and hands itself to the listener as a ValueEditTask, so the
 * caller can start, track and save the edit without knowing the value type.
 */
package com.brivono.filter.handler

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

abstract class FilterRowHandler<V> protected constructor(open val filterAction: FilterAction) {

    fun createEditor(
            filterSettingsValues: FilterSettingsValues,
            listener: ValueSelectedListener
    ): EditorTask<V> {
        // This throws when readValue returns null, because check() requires a non-null initial
        // value.
        return newEditor(filterSettingsValues).initialValue(readValue(filterSettingsValues))
                .listener(listener).filterAction(filterAction).check()
    }

    @get:StringRes
    abstract val titleId: Int
    abstract fun readValue(filterSettingsValues: FilterSettingsValues): V

    protected abstract fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<V>

    fun interface ValueSelectedListener {
        fun valueSelected(task: ValueEditTask)
    }

    interface ValueEditTask {
        fun startEdit(context: Context, fragmentManager: FragmentManager)

        fun trackAction(tracker: FiltersTracker, focused: Boolean)

        fun saveValue(filterSettingsValues: FilterSettingsValues)
    }

    abstract class EditorTask<EV> : ValueEditTask {
        private var filterAction: FilterAction? = null
        protected var listener: ValueSelectedListener? = null
        protected var initialValue: EV? = null
        protected var newValue: EV? = null

        override fun trackAction(tracker: FiltersTracker, focused: Boolean) {
            // The public two-argument form picks the value to report and delegates to the
            // subclass's typed overload.
            trackAction(tracker, trackValue(focused), focused)
        }

        // The focused state tracks the value before editing, otherwise the selected one
        private fun trackValue(tracking: Boolean): EV? = if (tracking) initialValue else newValue

        protected abstract fun trackAction(tracker: FiltersTracker, value: EV?, focused: Boolean)

        /**
         * Subclasses call this when the user picks something; without a listener, the value is
         * stored but no one is notified.
         */
        protected fun valueSelected(selected: EV) {
            newValue = selected
            listener?.valueSelected(this)
        }

        fun listener(listener: ValueSelectedListener): EditorTask<EV> {
            this.listener = listener
            return this
        }

        fun initialValue(value: EV): EditorTask<EV> {
            this.initialValue = value
            return this
        }

        fun filterAction(action: FilterAction): EditorTask<EV> {
            filterAction = action
            return this
        }

        fun check(): EditorTask<EV> {
            checkRequirements()
            return this
        }

        @Throws(IllegalStateException::class)
        private fun checkRequirements() {
            // The listener, the filter action and the initial value must all be set, or the
            // builder chain ends in an exception.
            if (listener == null || filterAction == null || initialValue == null) {
                throw IllegalArgumentException("Missing configuration")
            }
        }
    }

}
