/*
 * Shows a fixed list of binding sections in a RecyclerView. Each section's layout id is its view
 * type, so onCreateViewHolder inflates that layout as a data binding. onBindViewHolder then lets
 * the section set its variable on the holder's binding.
 */
package com.brivono.common.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingStaticSectionsRecyclerAdapter(context: Context) : RecyclerView.Adapter<BindingStaticSectionsRecyclerAdapter.BindingViewHolder>() {

    var sections : List<BindingSection> = listOf()
        set(value) {
            field = value
            // Any new list redraws every row, with no diffing.
            notifyDataSetChanged()
        }

    private val layoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        sections[position].bindToHolder(holder)
    }

    /**
     * Sections sharing a layout id share a view type, so their holders can be recycled between
     * them.
     */
    override fun getItemViewType(position: Int) = sections[position].layoutId

    override fun getItemCount() = sections.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false)

        return BindingViewHolder(binding)
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
