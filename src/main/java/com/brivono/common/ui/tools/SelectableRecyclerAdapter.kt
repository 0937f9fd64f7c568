package com.brivono.common.ui.tools

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows can be selected in an edit mode. Selection is kept by adapter
 * position; a change of the edit mode or of a row's selection rebinds the rows with a payload, so
 * the holders update in place through [SelectableViewHolder.updateEditMode] and
 * [SelectableViewHolder.updateSelectedStatus].
 */
abstract class SelectableRecyclerAdapter<T, VH : SelectableRecyclerAdapter.SelectableViewHolder<T>>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    interface ItemClickListener<T> {
        fun onItemClicked(item: T, position: Int)

        /** True when the long click was consumed. */
        fun onItemLongClicked(item: T, position: Int): Boolean
    }

    private val selected = sortedSetOf<Int>()
    private var isEditMode = false
    private var clickListener: ItemClickListener<T>? = null

    /** Hands the clicks on to the listener set last, so holders made before it see it too. */
    private val forwardingListener = object : ItemClickListener<T> {
        override fun onItemClicked(item: T, position: Int) {
            clickListener?.onItemClicked(item, position)
        }

        override fun onItemLongClicked(item: T, position: Int): Boolean =
            clickListener?.onItemLongClicked(item, position) ?: false
    }

    val selectedPositions: ArrayList<Int>
        get() = ArrayList(selected)

    val selectedItemCount: Int
        get() = selected.size

    val selectedItemIds: LongArray
        get() = selected.filter { it in 0 until itemCount }.map { getItemId(it) }.toLongArray()

    fun setOnClickListener(listener: ItemClickListener<T>) {
        clickListener = listener
    }

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int, itemClickListener: ItemClickListener<T>): VH

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, viewType, forwardingListener)

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindItem(getItem(position), isEditMode, position in selected)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (PAYLOAD_EDIT_MODE in payloads) {
            holder.updateEditMode(isEditMode)
        }
        if (PAYLOAD_SELECTION in payloads) {
            holder.updateSelectedStatus(position in selected)
        }
    }

    fun startEditMode() {
        setEditMode(true)
    }

    fun endEditMode() {
        setEditMode(false)
    }

    private fun setEditMode(editMode: Boolean) {
        if (isEditMode != editMode) {
            isEditMode = editMode
            notifyItemRangeChanged(0, itemCount, PAYLOAD_EDIT_MODE)
        }
    }

    fun toggleSelection(position: Int) {
        if (!selected.remove(position)) {
            selected.add(position)
        }
        notifyItemChanged(position, PAYLOAD_SELECTION)
    }

    /** Selects the positions; those the list does not hold yet are shown once it does. */
    fun setSelectedItems(positions: List<Int>) {
        clearSelection()
        selected.addAll(positions)
        positions.filter { it in 0 until itemCount }.forEach { notifyItemChanged(it, PAYLOAD_SELECTION) }
    }

    fun clearSelection() {
        val previous = selected.filter { it in 0 until itemCount }
        selected.clear()
        previous.forEach { notifyItemChanged(it, PAYLOAD_SELECTION) }
    }

    /**
     * A row that reports clicks on it, with the item it shows, to the adapter's listener.
     */
    open class SelectableViewHolder<T>(
        view: View,
        private val itemClickListener: ItemClickListener<T>
    ) : RecyclerView.ViewHolder(view) {

        private var item: T? = null
            private set

        val context: Context
            get() = itemView.context

        init {
            itemView.setOnClickListener {
                item?.let { itemClickListener.onItemClicked(it, bindingAdapterPosition) }
            }
            itemView.setOnLongClickListener {
                item?.let { itemClickListener.onItemLongClicked(it, bindingAdapterPosition) } ?: false
            }
        }

        open fun bindItem(item: T, isEditMode: Boolean, isSelected: Boolean) {
            this.item = item
        }

        open fun updateEditMode(isEditMode: Boolean) {}

        open fun updateSelectedStatus(isSelected: Boolean) {}
    }

    private companion object {
        const val PAYLOAD_EDIT_MODE = "edit_mode"
        const val PAYLOAD_SELECTION = "selection"
    }
}
