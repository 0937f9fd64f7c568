/*
 * Keeps, per FilterAction, a fan-out listener that forwards value changes to every
 * FilterValueChangeListener registered for that action, plus one shared fan-out for
 * ViewUpdateListeners. Callers register with addValueChangeListeners or addViewUpdateListener,
 * then call fireValueChange or fireBeforeViewUpdate, which reach only the listeners added under
 * that action or to the shared view list. Listeners can be added but not removed, and the same
 * listener added twice is called twice per event.
 */
package com.brivono.filter.utils

import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.ui.FilterMenuFragment
import com.brivono.filter.ui.FilterMenuFragment.FilterValueChangeListener
import com.brivono.filter.ui.FilterMenuFragment.ViewUpdateListener
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList

class FilterSettingsListenerHelper {
    /**
     * One combined listener per action, created on first registration; an action nobody registered
     * for has no entry.
     */
    private val listeners: MutableMap<FilterAction, CombinedValueChangeListener>
    /**
     * Created lazily on the first addViewUpdateListener call, so it stays null until then and both
     * users null-check it.
     */
    private var viewUpdateListeners: CombinedViewUpdateListener? = null

    init {
        this.listeners = EnumMap<FilterAction, CombinedValueChangeListener>(FilterAction::class.java)
    }

    fun addViewUpdateListener(listener: ViewUpdateListener) {
        if (this.viewUpdateListeners == null) {
            this.viewUpdateListeners = CombinedViewUpdateListener()
        }
        this.viewUpdateListeners!!.addListener(listener)
    }

    /**
     * Registering one listener for several actions puts it into each action's combined list, so it
     * is called once for each of those actions that fires.
     */
    fun addValueChangeListeners(listener: FilterValueChangeListener, vararg filterActions: FilterAction) {
        for (filterAction in filterActions) {
            this.addChangeListener(listener, filterAction)
        }
    }

    /**
     * Firing an action with no registered listeners does nothing.
     */
    fun fireValueChange(filterAction: FilterAction, filterMenuFragment: FilterMenuFragment) {
        val changeListener = this.listeners[filterAction]
        if (changeListener != null) {
            changeListener.onValueChanged(filterAction, filterMenuFragment)
        }
    }

    fun fireBeforeViewUpdate(filterMenuFragment: FilterMenuFragment) {
        if (this.viewUpdateListeners != null) {
            this.viewUpdateListeners!!.beforeViewUpdate(filterMenuFragment)
        }
    }


    private fun addChangeListener(listener: FilterValueChangeListener, filterAction: FilterAction) {
        var combinedListener = this.listeners[filterAction]

        if (combinedListener == null) {
            combinedListener = CombinedValueChangeListener()
            this.listeners[filterAction] = combinedListener
        }

        combinedListener.addListener(listener)
    }

    /**
     * Holds the list that the subclasses iterate when they forward a call.
     */
    private abstract class CombinedListener<K> {

        /**
         * Copy-on-write, so a loop that is forwarding an event works on a snapshot: a listener
         * added during that loop is first called on the next event.
         */
        protected val listeners: MutableList<K> = CopyOnWriteArrayList()

        fun addListener(listener: K) {
            this.listeners.add(listener)
        }
    }

    private class CombinedViewUpdateListener
        : CombinedListener<ViewUpdateListener>(), ViewUpdateListener {

        override fun beforeViewUpdate(filterMenuFragment: FilterMenuFragment) {
            for (listener in listeners) {
                listener.beforeViewUpdate(filterMenuFragment)
            }
        }
    }


    private class CombinedValueChangeListener
        : CombinedListener<FilterValueChangeListener>(), FilterValueChangeListener {

        // Each registered listener is called in the order it was added, with the same action and
        // fragment.
        override fun onValueChanged(filterAction: FilterAction, filterMenuFragment: FilterMenuFragment) {
            for (listener in listeners) {
                listener.onValueChanged(filterAction, filterMenuFragment)
            }
        }
    }
}
