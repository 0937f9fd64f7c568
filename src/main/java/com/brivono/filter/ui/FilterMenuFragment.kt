/*
 * Shows filter options as a list of rows and edits them in a working copy of the settings, which
 * is written back to the shared settings only by applyChanges. Assigning filterSettings wraps it
 * in a FilterSettingsValues copy. A row click asks the adapter for that row's handler, which opens
 * an editor; when the editor completes, it saves into the copy and calls onValueChanged.
 * onValueChanged marks edits as pending, notifies registered listeners, records the row and
 * refreshes it.
 */
package com.brivono.filter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.filter.databinding.FilterListExtendedMenuBinding
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterMenuConfigurator
import com.brivono.filter.utils.FilterSettingsListenerHelper
import com.brivono.filter.utils.FilterSettingsValues
import com.brivono.filter.utils.showUndoResetFilters

class FilterMenuFragment : Fragment(), FilterMenuAdapter.FilterItemClickedListener {

    private val listenerHelper = FilterSettingsListenerHelper()

    private var binding: FilterListExtendedMenuBinding? = null

    /**
     * Assigning new settings rebuilds the working copy and drops any edits made to the previous
     * one; null clears the copy.
     */
    var filterSettings: FilterSettings? = null
        set(filterSettings) {
            field = filterSettings
            filterSettingsValues = filterSettings?.let { FilterSettingsValues(it) }
        }

    private var filterSettingsValues: FilterSettingsValues? = null
    private var filterMenuAdapter: FilterMenuAdapter? = null
    private var filterFormatter: FilterFormatter? = null

    /**
     * Holds the distinct filter actions edited since the last apply, so editing the same filter
     * twice still gives a changedCount of 1.
     */
    private val changedRows = HashSet<FilterAction>(13)

    val changedCount: Int
        get() = changedRows.size

    /**
     * Stays true from the first edit until the next applyChanges, and is also saved in the state
     * bundle.
     */
    private var settingsChanged: Boolean = false

    private var isConfiguratorInitialized: Boolean = false

    private var configurator: FilterMenuConfigurator? = null

    /**
     * If the view already exists, the menu is built at once; otherwise onViewCreated builds it.
     */
    fun setConfigurator(configurator: FilterMenuConfigurator) {
        this.configurator = configurator

        if (view != null && !isConfiguratorInitialized) {
            configurator.initializeMenu(this)
        }
    }

    private var filtersTracker: FiltersTracker? = null

    fun setFiltersTracker(filtersTracker: FiltersTracker?) {
        this.filtersTracker = filtersTracker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance, with its settings, working copy and configurator, across
        // configuration changes.
        retainInstance = true

        val applicationContext = requireContext().applicationContext
        filterFormatter = FilterFormatter(applicationContext)

        savedInstanceState?.let { onRestoreState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FilterListExtendedMenuBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the instance lives
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.filterTable?.layoutManager = LinearLayoutManager(context)

        // The adapter must exist before the configurator runs, because setMenuItems and
        // setViewsVisible do nothing while it is null.
        filterMenuAdapter = setupAdapter()
        binding?.filterTable?.adapter = filterMenuAdapter
        configurator?.let {
            it.initializeMenu(this)
            isConfiguratorInitialized = true
        }

        filterMenuAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

        // Re-reads settings so values changed while paused are shown, unless unapplied edits are
        // pending in the working copy.
        if (!settingsChanged) {
            updateView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(STATE_SETTINGS_CHANGED, settingsChanged)
    }

    private fun onRestoreState(savedInstanceState: Bundle) {

        settingsChanged = savedInstanceState.getBoolean(STATE_SETTINGS_CHANGED)
    }

    private fun setupAdapter(): FilterMenuAdapter {

        val menuAdapter = FilterMenuAdapter(
            filterFormatter,
            this
        )

        menuAdapter.setFilterData(filterSettingsValues)
        return menuAdapter
    }

    fun setMenuItems(items: List<FilterMenuAdapter.FilterRowItem>) {
        filterMenuAdapter?.setData(items)
    }

    fun updateView() {
        // Reloading from settings discards unapplied edits; view-update listeners then run before
        // the adapter gets the new values.
        filterSettingsValues?.readFromSettings()
        listenerHelper.fireBeforeViewUpdate(this)
        filterMenuAdapter?.setFilterData(filterSettingsValues)
    }

    /**
     * Apply changes to settings.
     * @return a value indicating if there were any changes.
     */
    fun applyChanges(): Boolean {

        // For example, after two edits the copy is written, the row set is cleared and true is
        // returned; an immediate second call returns false.
        if (settingsChanged) {

            filterSettings?.let {
                filterSettingsValues?.writeToSettings(it)
            }

            settingsChanged = false
            changedRows.clear()
            return true
        }

        return false
    }

    internal fun onValueChanged(action: FilterAction) {
        this.settingsChanged = true
        listenerHelper.fireValueChange(action, this)
        changedRows.add(action)
        updateSettingsView(action)
    }

    fun addChangeListeners(
        listener: FilterValueChangeListener,
        vararg filterActions: FilterAction
    ) {
        listenerHelper.addValueChangeListeners(listener, *filterActions)
    }

    fun addViewUpdateListener(listener: ViewUpdateListener) {
        listenerHelper.addViewUpdateListener(listener)
    }

    fun setViewsVisible(views: Array<String>, visible: Boolean) {
        filterMenuAdapter?.setViewsVisible(views, visible)
    }

    override fun filterItemClicked(position: Int) {
        val handler = filterMenuAdapter?.getHandlerAtPosition(position)
        handler?.let {
            doBeforeUpdate(handler.filterAction)
            val settingValues = filterSettingsValues
            val tracker = filtersTracker
            // Editing starts only when both a working copy and a tracker are set; otherwise a
            // click does nothing beyond the reset step in doBeforeUpdate.
            if (settingValues != null && tracker != null) {
                // This callback runs when the editor finishes: it tracks completion, stores the
                // edited value in the working copy and marks the row as changed.
                val task = it.createEditor(settingValues) { editTask ->
                    editTask.trackAction(tracker, false)
                    editTask.saveValue(settingValues)
                    onValueChanged(handler.filterAction)
                }
                task.trackAction(tracker, true)
                task.startEdit(requireContext(), requireFragmentManager())
            }
        }
    }

    /**
     * Only the reset row writes the working copy into settings first, so the undo snapshot
     * includes any unapplied edits.
     */
    private fun doBeforeUpdate(elementName: FilterAction) {
        if (elementName == FilterAction.RESET_FILTERS) {
            filterSettings?.apply {
                filterSettingsValues?.writeToSettings(this)
            }

            filterSettings?.let {
                showUndoOption(it)
            }
        }
    }

    private fun showUndoOption(filterSettings: FilterSettings) {

        // The snapshot is taken before the reset editor saves anything into the working copy.
        val beforeReset = filterSettings.copy()
        view?.let {
            it.showUndoResetFilters {
                // Undo restores the snapshot into the settings that the working copy wraps,
                // reloads the copy and reports a reset, so every row refreshes and the change
                // counts as pending.
                filterSettingsValues?.filterSettings?.apply {
                    copyFrom(beforeReset)
                }
                filterSettingsValues?.readFromSettings()
                onValueChanged(FilterAction.RESET_FILTERS)
            }
        }
    }

    /**
     * Update settings view
     */
    fun updateSettingsView(elementName: FilterAction) {
        // A reset can change every filter, so all rows are refreshed; any other action refreshes
        // only the row keyed by the action's toString value.
        when (elementName) {
            FilterAction.RESET_FILTERS -> filterMenuAdapter?.updateAll()
            else -> filterMenuAdapter?.updateElement(elementName.toString())
        }
    }

    /**
     * Listener for value changes.
     */
    interface FilterValueChangeListener {
        fun onValueChanged(filterAction: FilterAction, filterMenuFragment: FilterMenuFragment)
    }

    /**
     * Listener for updating a view.
     */
    interface ViewUpdateListener {
        fun beforeViewUpdate(filterMenuFragment: FilterMenuFragment)
    }

    companion object {
        const val TAG = "FilterMenuFragment"

        private const val STATE_SETTINGS_CHANGED = "state.searchSettings.changed"
    }
}
