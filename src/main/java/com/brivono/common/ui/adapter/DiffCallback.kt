/*
 * Adapts a DiffUtil.ItemCallback to the position-based DiffUtil.Callback, so two item lists can be
 * diffed with per-item identity and content checks.
 */
package com.brivono.common.ui.adapter

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<T : Any>(private val oldList : List<T>, private val newList : List<T>, private val itemDiffCallback : DiffUtil.ItemCallback<T>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    /**
     * Each index is used only within its own list: old positions against oldList, new positions
     * against newList.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = itemDiffCallback.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = itemDiffCallback.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
}
