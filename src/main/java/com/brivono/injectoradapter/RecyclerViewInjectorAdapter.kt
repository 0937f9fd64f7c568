package com.brivono.injectoradapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps an adapter and shows extra views, made by a view creator, at given positions among its
 * items. While [showInjectedViews] is false only the wrapped adapter's items are shown.
 */
class RecyclerViewInjectorAdapter<VH : RecyclerView.ViewHolder>(
    private val adapter: RecyclerView.Adapter<VH>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Injection(val viewCreator: (ViewGroup) -> View, val position: Int)

    /** Sorted by position. */
    private val injections = mutableListOf<Injection>()

    var showInjectedViews: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // Any change of the wrapped adapter redraws the whole list, since positions shift.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /**
     * Shows the view made by [viewCreator] at [position] of this adapter, the wrapped items after
     * it moving one place down.
     */
    fun inject(viewCreator: (ViewGroup) -> View, position: Int) {
        injections.add(Injection(viewCreator, position))
        injections.sortBy { it.position }
        notifyDataSetChanged()
    }

    /** The injections shown: each one's position must lie within the items before it or right after them. */
    private fun shownInjections(): List<Injection> {
        if (!showInjectedViews) return emptyList()
        val shown = mutableListOf<Injection>()
        val itemCount = adapter.itemCount
        for (injection in injections) {
            if (injection.position <= itemCount + shown.size) shown.add(injection)
        }
        return shown
    }

    private fun injectionIndexAt(position: Int): Int = shownInjections().indexOfFirst { it.position == position }

    private fun wrappedPosition(position: Int): Int = position - shownInjections().count { it.position < position }

    override fun getItemCount(): Int = adapter.itemCount + shownInjections().size

    override fun getItemViewType(position: Int): Int {
        val index = injectionIndexAt(position)
        return if (index >= 0) INJECTED_VIEW_TYPE + index else adapter.getItemViewType(wrappedPosition(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val shown = shownInjections()
        val index = viewType - INJECTED_VIEW_TYPE
        return if (index in shown.indices) {
            InjectedViewHolder(shown[index].viewCreator(parent))
        } else {
            adapter.onCreateViewHolder(parent, viewType)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is InjectedViewHolder) {
            adapter.onBindViewHolder(holder as VH, wrappedPosition(position))
        }
    }

    private companion object {
        /** View types of injected views, far from the small types adapters use. */
        const val INJECTED_VIEW_TYPE = Int.MIN_VALUE / 2
    }
}
