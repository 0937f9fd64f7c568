/*
 * Drives a RecyclerView filter menu. Callers build rows with the companion factories and pass them
 * to setData, then supply the current settings through setFilterData. Rows are filled in only once
 * settings are present. Each row's type picks a view holder, and rows marked invisible are swapped
 * for a bare placeholder view. Rows are found by name to refresh them or toggle their visibility.
 * Clicks on textual, switch and reset rows reach the listener as adapter positions, filtered by a
 * 500 ms debounce.
 */
package com.brivono.filter.ui

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.view.MenuItemView
import com.brivono.filter.R
import com.brivono.filter.handler.FilterRowHandler
import com.brivono.filter.handler.FilterTextualRowHandler
import com.brivono.filter.handler.FilterToggleSelectHandler
import com.brivono.filter.handler.PackageAirportHandler
import com.brivono.filter.handler.ResetFiltersHandler
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterSettingsValues

class FilterMenuAdapter(private val filterFormatter: FilterFormatter?, private var itemClickedListener: FilterItemClickedListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setFilterData is called; while null, onBindViewHolder leaves every holder
     * unfilled.
     */
    private var filterValues: FilterSettingsValues? = null
    /**
     * Holds the caller's list reference, so visibility changes made through updateVisibility
     * mutate the same FilterRowItem objects the caller holds.
     */
    private var filterRows: List<FilterRowItem> = ArrayList()

    fun setData(menuItems: List<FilterRowItem>) {
        filterRows = menuItems
        notifyDataSetChanged()
    }

    fun setFilterData(filterSettingsValues: FilterSettingsValues?) {
        filterValues = filterSettingsValues
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BOOLEAN -> createBooleanView(viewGroup)
            VIEW_TYPE_TEXTUAL -> createTextualView(viewGroup)
            VIEW_TYPE_SEPARATOR -> createSeparatorView(viewGroup)
            VIEW_TYPE_RESET_FILTERS -> createResetFiltersView(viewGroup)
            // Any unmapped type also gets the empty placeholder, so an unexpected type shows
            // nothing instead of failing.
            VIEW_TYPE_HIDDEN -> createHiddenView(viewGroup)
            else -> createHiddenView(viewGroup)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val values = filterValues
        if (values != null) {
            // The casts below rely on the factories pairing VIEW_TYPE_BOOLEAN with toggle handlers
            // and VIEW_TYPE_TEXTUAL with textual handlers; separator and reset holders need no
            // binding.
            val item = filterRows[position]
            if (viewHolder is BooleanViewHolder) {
                viewHolder.showItem(item.handler as FilterToggleSelectHandler<*>, values, item.visible)
            } else if (viewHolder is TextualViewHolder) {
                viewHolder.showItem(item.handler as FilterTextualRowHandler<*>, values, item.visible)
            }
        }
    }

    override fun getItemCount(): Int {
        return filterRows.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = filterRows[position]
        // Invisible rows report type 0, so hiding a row changes its holder to InactiveViewHolder
        // rather than hiding the row's own view.
        return if (item.visible) item.type else VIEW_TYPE_HIDDEN
    }

    fun getHandlerAtPosition(position: Int): FilterRowHandler<*>? {
        return filterRows[position].handler
    }

    fun updateAll() {
        // Rebinds every row in place, for example after settings values change, without a
        // structural change to the list.
        notifyItemRangeChanged(0, itemCount)
    }

    fun updateElement(name: String) {
        val position = findPositionByName(name)
        if (position != NOT_FOUND) {
            notifyItemChanged(position)
        }
    }

    fun setViewsVisible(views: Array<String>, visible: Boolean) {
        // Names with no matching row are dropped. A repeated name resolves to the same position,
        // and the second update is a no-op because visibility already matches.
        val positions = views.map { findPositionByName(it) }.filter { it != NOT_FOUND }
        positions.forEach { updateVisibility(it, visible) }
    }

    private fun createHiddenView(parent: ViewGroup): InactiveViewHolder {
        return InactiveViewHolder(View(parent.context))
    }

    private fun createResetFiltersView(parent: ViewGroup): ResetFiltersViewHolder {
        return ResetFiltersViewHolder(inflate(R.layout.filter_row_reset, parent), itemClickedListener)
    }

    private fun createTextualView(parent: ViewGroup): TextualViewHolder {
        return TextualViewHolder(inflate(R.layout.filter_row, parent) as MenuItemView, filterFormatter, itemClickedListener)
    }

    private fun createBooleanView(parent: ViewGroup): BooleanViewHolder {
        return BooleanViewHolder(inflate(R.layout.filter_row_switch, parent) as SwitchCompat, itemClickedListener)
    }

    private fun createSeparatorView(parent: ViewGroup): InactiveViewHolder {
        return InactiveViewHolder(inflate(R.layout.filter_menu_separator, parent))
    }

    private fun inflate(@LayoutRes layout: Int, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layout, parent, false)
    }

    private fun updateVisibility(position: Int, visible: Boolean) {
        val item = filterRows[position]
        // Notifies only on a real change; notifyItemChanged makes RecyclerView ask getItemViewType
        // again, so the row moves to or from the hidden type.
        if (item.visible != visible) {
            filterRows[position].visible = visible
            notifyItemChanged(position)
        }
    }

    /**
     * Linear scan where the first match wins: for rows named A, B, A, looking up A returns 0.
     */
    private fun findPositionByName(name: String): Int {
        return filterRows
                .indices
                .firstOrNull { name == filterRows[it].name } ?: NOT_FOUND
    }

    interface FilterItemClickedListener {
        fun filterItemClicked(position: Int)
    }

    /**
     * The name is the lookup key for updateElement and setViewsVisible; visible is the only
     * mutable state and starts true.
     */
    class FilterRowItem(val name: String, val type: Int, val handler: FilterRowHandler<*>?) {
        var visible = true

    }

    open class FilterViewHolder<VT : View>(view: VT, private val listener: FilterItemClickedListener? = null) : RecyclerView.ViewHolder(view) {
        /**
         * Starting at 0 lets the first click through, since elapsed realtime is well past 500 ms.
         */
        private var lastClickTime: Long = 0
        private val clickDebounceMs: Long = 500

        init {
            // Ignore clicks that follow the previous one within the debounce interval
            itemView.setOnClickListener {
                val currentTime = SystemClock.elapsedRealtime()
                // Example: clicks at 1000 and 1300 ms differ by 300, so the second is dropped. A
                // third at 1600 passes (600 ≥ 500), because dropped clicks do not move
                // lastClickTime.
                if (currentTime - lastClickTime >= clickDebounceMs) {
                    lastClickTime = currentTime
                    // Sends the holder's current adapter position, which is
                    // RecyclerView.NO_POSITION when the holder is not bound.
                    listener?.filterItemClicked(bindingAdapterPosition)
                }
            }
        }
    }

    class InactiveViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class TextualViewHolder(private val typedView: MenuItemView, private val filterFormatter: FilterFormatter?, listener: FilterItemClickedListener?) :
        FilterViewHolder<MenuItemView>(typedView, listener) {

        internal fun showItem(handler: FilterTextualRowHandler<*>, filterSettingsValues: FilterSettingsValues, visible: Boolean) {
            if (visible) {
                typedView.visibility = View.VISIBLE
                typedView.setTitle(handler.titleId)
                // The subtitle needs a formatter; without one, only the title is set.
                filterFormatter?.let { typedView.setSubtitle(handler.getTextValue(filterSettingsValues, it)) }
                // Only airport-package rows get a single-line subtitle.
                if (handler is PackageAirportHandler) {
                    typedView.setSubtitleToSingleLine()
                }
            } else {
                typedView.visibility = View.GONE
            }
        }

    }

    class BooleanViewHolder(private val typedView: SwitchCompat, listener: FilterItemClickedListener?) : FilterViewHolder<SwitchCompat>(typedView, listener) {

        internal fun showItem(handler: FilterToggleSelectHandler<*>, filterSettingsValues: FilterSettingsValues, visible: Boolean) {
            if (visible) {
                typedView.visibility = View.VISIBLE
                typedView.setText(handler.titleId)
                // The switch only mirrors the stored setting; a tap goes to the listener as a
                // position rather than changing the setting here.
                typedView.isChecked = handler.getBooleanValue(filterSettingsValues)
            } else {
                typedView.visibility = View.GONE
            }
        }
    }

    /**
     * The reset row has a static layout and only forwards debounced clicks.
     */
    class ResetFiltersViewHolder(itemView: View, listener: FilterItemClickedListener) : FilterViewHolder<View>(itemView, listener)

    companion object {
        /**
         * 0 is both the hidden type and the fallback type in onCreateViewHolder.
         */
        private const val VIEW_TYPE_HIDDEN = 0
        private const val VIEW_TYPE_SEPARATOR = 1
        private const val VIEW_TYPE_TEXTUAL = 2
        private const val VIEW_TYPE_BOOLEAN = 3
        private const val VIEW_TYPE_RESET_FILTERS = 4
        private const val NOT_FOUND = -1

        fun newSeparator(name: String): FilterRowItem {
            return FilterRowItem(name, VIEW_TYPE_SEPARATOR, null)
        }

        fun newRow(handler: FilterTextualRowHandler<*>): FilterRowItem {
            // The row name is the action's string form, so two handlers with the same action share
            // a name and name lookups reach only the first.
            return FilterRowItem(handler.filterAction.toString(), VIEW_TYPE_TEXTUAL, handler)
        }

        fun newRow(handler: FilterToggleSelectHandler<*>): FilterRowItem {
            return FilterRowItem(handler.filterAction.toString(), VIEW_TYPE_BOOLEAN, handler)
        }

        fun newReset(handler: ResetFiltersHandler): FilterRowItem {
            return FilterRowItem(handler.filterAction.toString(), VIEW_TYPE_RESET_FILTERS, handler)
        }
    }
}
