/*
 * A base list fragment that shows items in a RecyclerView, enters a toolbar action mode for
 * multi-select, hides the selected items on delete and offers undo through a snackbar. Subclasses
 * supply the adapter, the tracker, the item click behaviour, the visibility update and reload, and
 * pass results back through onDataLoaded. The inner EditHandler is both the action-mode callback
 * and the adapter's click listener, so a click toggles selection while a mode is open and opens
 * the item otherwise. The action-mode flag and the selected positions are saved in the instance
 * state and re-applied after the view and adapter are set up.
 */
package com.brivono.common.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.brivono.common.ui.R
import com.brivono.common.ui.tool.SnackbarTool
import com.brivono.common.ui.tools.DividerItemDecoration
import com.brivono.common.ui.tools.LoadingViewDataObserver
import com.brivono.common.ui.tools.SelectableRecyclerAdapter
import com.brivono.common.ui.tools.onAnythingChanged
import com.brivono.common.ui.tracking.ui.TrackedFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class EditableListFragment<T>(screenName: String) : TrackedFragment(screenName) {

    protected lateinit var listEditTracker: ListEditTracker
    private var appBarLayout: AppBarLayout? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View
    private lateinit var loadingIndicator: View
    private lateinit var contentDataObserver: LoadingViewDataObserver
    /**
     * Looked up on each access, which must happen while the fragment's view exists, because
     * requireView throws otherwise.
     */
    protected val toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)

    /**
     * Positions read back from the saved state, or null when none were saved.
     */
    private var restoredSelectedItems: List<Int>? = null
    /**
     * Unlike EditHandler.actionMode, this flag goes into the saved state, so it outlives the
     * handler across recreation.
     */
    private var inActionMode: Boolean = false
    private lateinit var editHandler: EditHandler

    /**
     * The tracker is created before the handler because the handler's callbacks call it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listEditTracker = createListEditTracker()
        setHasOptionsMenu(true)
        editHandler = createEditHandler()
    }

    protected open fun createEditHandler(): EditHandler {
        return EditHandler()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_ACTION_MODE, inActionMode)
        // Selection is stored by adapter position, not by item id.
        outState.putIntegerArrayList(STATE_SELECTED_ITEMS, adapter.selectedPositions)
    }

    /**
     * Runs after initRecyclerView, so the adapter already has its listener; starting the mode
     * calls adapter.startEditMode before the restored positions are selected again.
     */
    private fun restoreActionMode(savedInstanceState: Bundle) {
        inActionMode = savedInstanceState.getBoolean(STATE_ACTION_MODE, false)
        restoredSelectedItems = savedInstanceState.getIntegerArrayList(STATE_SELECTED_ITEMS)
        if (inActionMode) {
            enterActionMode()
        }
        restoredSelectedItems?.let {
            adapter.setSelectedItems(it)
        }
    }

    protected open fun fragmentLayout(): Int {
        return R.layout.recent_list_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(fragmentLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(android.R.id.empty)
        recyclerView = view.findViewById(R.id.recent_list_fragment_list)
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        initEmptyView(emptyView)
        initRecyclerView()
        if (savedInstanceState != null) {
            restoreActionMode(savedInstanceState)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The loading flag stays true until onDataLoaded clears it.
        contentDataObserver.isLoading = true
    }

    override fun onResume() {
        super.onResume()
        // The handler check keeps onResume from starting a second mode when restoreActionMode or a
        // long click already opened one.
        if (inActionMode) {
            if (!editHandler.isInActionMode) {
                toolbar.startActionMode(editHandler)
            }
        }
        // With items already shown, for example 3, the reload waits 500 ms and is skipped if the
        // fragment is no longer visible; an empty list reloads at once.
        if (adapter.itemCount > 0) {
            Handler().postDelayed({ if (isVisible) reload() }, RELOAD_DELAY_MS.toLong())
        } else {
            reload()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ending the mode runs onDestroyActionMode, which clears the selection, leaves edit mode
        // and resets inActionMode.
        editHandler.finish()
    }

    private fun showUndoSnackbar(itemIds: LongArray) {
        // The item count picks the plural form, so 1 id and 3 ids give different wording.
        val itemPlural = resources.getQuantityString(com.brivono.common.R.plurals.item_cap, itemIds.size)
        val undo = getString(R.string.recent_undo_format, itemPlural)
        SnackbarTool.showWithAction(requireActivity(), undo, Snackbar.LENGTH_LONG, resources.getString(R.string.undo), UndoListener(this, itemIds))
    }

    private fun initRecyclerView() {
        val adapter = adapter
        adapter.setOnClickListener(editHandler)
        configureRecyclerView(recyclerView, adapter)
        // Any adapter change re-checks the app bar and rebuilds the options menu.
        adapter.onAnythingChanged {
            updateToolbarVisibility()
            activity?.invalidateOptionsMenu()
        }
        // The non-null assertion relies on configureRecyclerView having set an adapter, so
        // overrides of it must still assign one.
        contentDataObserver = LoadingViewDataObserver(recyclerView.adapter!!, recyclerView, emptyView, loadingIndicator)
        recyclerView.adapter!!.registerAdapterDataObserver(contentDataObserver)
    }

    private fun updateToolbarVisibility() {
        recyclerView.adapter?.run {
            // An empty list expands the app bar at once, without animation.
            if (this.itemCount == 0) {
                appBarLayout?.setExpanded(true, false)
            }
        }
    }

    /**
     * Clears the loading flag before handing the list to the adapter.
     */
    protected open fun onDataLoaded(data: List<T>) {
        contentDataObserver.isLoading = false
        adapter.submitList(data)
    }

    protected abstract fun initEmptyView(emptyView: View)

    protected open fun configureRecyclerView(recyclerView: RecyclerView, adapter: SelectableRecyclerAdapter<T, *>) {
        val context = requireContext()
        val decoration: RecyclerView.ItemDecoration = DividerItemDecoration(context, R.drawable.overview_list_divider, resources.getDimensionPixelSize(R.dimen.overview_list_divider_height))
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(decoration)
    }

    protected fun enterActionMode() {
        toolbar.startActionMode(editHandler)
    }

    open inner class EditHandler : ActionMode.Callback, SelectableRecyclerAdapter.ItemClickListener<T> {
        private var actionMode: ActionMode? = null
        val isInActionMode: Boolean
            get() = actionMode != null

        fun finish() {
            if (actionMode != null) actionMode!!.finish()
        }

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            requireActivity().menuInflater.inflate(R.menu.recent_options, menu)
            actionMode = mode
            inActionMode = true
            listEditTracker.trackEnterEdit()
            adapter.startEditMode()
            // Posted so onPrepareActionMode runs again once the mode is fully set up, picking up
            // the position toggled by a long click or restored from state.
            Handler().post { actionMode!!.invalidate() }
            requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.primary_blue)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            val selectedItems = adapter.selectedItemCount
            val deleteItem = menu.findItem(R.id.delete)
            // Delete is hidden while nothing is selected.
            deleteItem?.isVisible = selectedItems > 0
            mode.title = prepareTitle()
            return true
        }

        protected open fun prepareTitle(): String {
            return getString(R.string.recent_selected, adapter.selectedItemCount)
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId == R.id.delete) {
                // The mode is finished only after deleteItems returns, because finishing clears
                // the selection that deleteItems reads.
                lifecycleScope.launch {
                    deleteItems()
                    mode.finish()
                }
                return true
            }
            return false
        }

        /**
         * Ids and the total count are read before the items are hidden. The list is reloaded, the
         * delete tracked and undo offered only when updateVisibleStatus returns true; deleting 2
         * of 5 items tracks (2, 5).
         */
        suspend fun deleteItems() {
            val itemIds = adapter.selectedItemIds
            val itemCount = adapter.itemCount
            if (updateVisibleStatus(itemIds, false)) {
                reload()
                listEditTracker.trackDelete(itemIds.size, itemCount)
                showUndoSnackbar(itemIds)
            }
        }

        /**
         * Resets both the handler's mode reference and the fragment-level flag, so later clicks
         * open items again.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            clearSelection()
            listEditTracker.trackExitEdit()
            actionMode = null
            inActionMode = false
            requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.primary_blue)
        }

        private fun clearSelection() {
            adapter.clearSelection()
            adapter.endEditMode()
        }

        override fun onItemClicked(item: T, position: Int) {
            // Without a mode the click is tracked and handled as an open; inside a mode it toggles
            // selection and refreshes the title and delete item.
            if (actionMode == null) {
                listEditTracker.trackItemClick(position)
                handleItemClick(item, position)
            } else {
                adapter.toggleSelection(position)
                actionMode?.invalidate()
            }
        }

        override fun onItemLongClicked(item: T, position: Int): Boolean {
            // A long click outside a mode selects the item before starting the mode; inside a mode
            // it returns false and leaves the click unhandled.
            return if (actionMode == null) {
                adapter.toggleSelection(position)
                toolbar.startActionMode(this)
                true
            } else {
                false
            }
        }
    }

    protected abstract fun createListEditTracker(): ListEditTracker
    protected abstract val adapter: SelectableRecyclerAdapter<T, *>
    protected abstract fun handleItemClick(item: T, position: Int)

    /**
     * Returns whether the visibility change took effect; deleteItems does nothing further when it
     * is false.
     */
    protected abstract suspend fun updateVisibleStatus(itemIds: LongArray, visible: Boolean): Boolean
    abstract fun reload()

    /**
     * Holds the fragment weakly, so an open snackbar does not keep it alive; undo runs only while
     * the fragment is still present and resumed.
     */
    private class UndoListener<K>(listFragment: EditableListFragment<K>, val itemIds: LongArray) : SnackbarTool.OnSnackbarClickListener {
        private val listFragmentReference: WeakReference<EditableListFragment<K>>

        override fun onSnackbarClick(snackbar: Snackbar, view: View?) {
            snackbar.dismiss()
            val fragment = listFragmentReference.get()
            if (fragment != null && fragment.isResumed) {
                // This scope runs on the main thread and is not tied to the fragment's lifecycle,
                // so the restore, reload and tracking continue even if the fragment pauses
                // meanwhile.
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.updateVisibleStatus(itemIds, true)
                    fragment.reload()
                    fragment.listEditTracker.trackUndoClicked(itemIds.size)
                }
            }
        }

        init {
            listFragmentReference = WeakReference(listFragment)
        }
    }

    companion object {
        /**
         * Delay in milliseconds before onResume reloads a list that already has items.
         */
        private const val RELOAD_DELAY_MS = 500
        private const val STATE_ACTION_MODE = "inActionMode"
        private const val STATE_SELECTED_ITEMS = "stateSelectedItems"
    }
}
