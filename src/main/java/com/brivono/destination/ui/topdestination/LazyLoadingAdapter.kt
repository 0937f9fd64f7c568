package com.brivono.destination.ui.topdestination

import androidx.recyclerview.widget.RecyclerView

/**
 * Provides generic functions to change an item specific to a [RecyclerView.Adapter] and load resources for an item
 * the first time it gets bound.
 * @param lazyLoadingUpdater Updater defining handling which triggers a load resource request.
 */
abstract class LazyLoadingAdapter<VH : RecyclerView.ViewHolder, T>(
    private val lazyLoadingUpdater: LazyLoadingUpdater<T>): RecyclerView.Adapter<VH>() {

    /**
     * Items in the order the adapter shows them; a position indexes both this list and the
     * informationTracker.
     */
    protected val dataList = ArrayList<T>()

    /**
     * Must be set, with at least one entry per item in dataList, before the first bind. Otherwise
     * reading it throws.
     */
    lateinit var informationTracker: BooleanArray

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The flag is set before the fetch so that a rebind while the load is running does not
        // start a second request.
        if (!informationTracker[position]) {
            informationTracker[position] = true
            lazyLoadingUpdater.fetchData(dataList[position], position)
        }
    }

    /**
     * Replaces the item by its index position in the [RecyclerView.Adapter] with a new item and notifies the adapter.
     * @param newItem The new item which replaces the current one.
     * @param position [Int] value representing the position of the item in the adapter.
     */
    open fun changeItem(newItem: T, position: Int) {
        // The tracker flag stays set, so the rebind this triggers does not fetch again.
        dataList[position] = newItem
        notifyItemChanged(position)
    }
}
