/*
 * A RecyclerView adapter that inflates each row as a data binding and fills one binding variable
 * with a view model built per item. Both the layout and the variable id come from per-item
 * functions, so rows may use different layouts. The secondary constructors fix them to constants.
 * Replacing items redraws the whole list. Holders keep the last bound item so row clicks can
 * report it with the row position.
 */
package com.brivono.common.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.adapter.SingleTypeAdapter

abstract class SimpleBindingRecyclerAdapter<T>(
    private val layoutSource: (T) -> Int,
    private val bindingVariableSource: (T) -> Int,
    initialItems: List<T>,
    private val itemClickListener: ((Int, T) -> Unit)? = null
) : RecyclerView.Adapter<SimpleBindingRecyclerAdapter.BindableViewHolder<in T>>(), SingleTypeAdapter<T> {

    var items : List<T> = initialItems
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The JVM name keeps this method from clashing with the setter of the items property, which
     * has the same signature.
     */
    @JvmName("replaceItems")
    fun setItems(newItems: List<T>) { items = newItems }

    abstract fun makeViewModel(item: T): Any

    override fun changeItems(newItems : List<T>) {
        items = newItems
    }

    override fun getItemCount() = items.size

    /**
     * The layout id doubles as the view type, and onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int): Int = layoutSource(items[position])

    open fun getBindingVariableId(position: Int): Int = bindingVariableSource(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<T> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)

        return BindableViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: BindableViewHolder<in T>, position: Int) {
        // makeViewModel runs on every bind, so each rebind builds a new view model.
        holder.bindItem(items[position], getBindingVariableId(position), makeViewModel(items[position]))
    }

    /**
     * Wraps the fixed ids in lambdas, so every item uses the same layout and variable.
     */
    constructor(@LayoutRes layoutId: Int, bindingVariableId: Int, initialItems: List<T>, itemClickListener: ((Int, T) -> Unit)? = null)
            : this({ layoutId }, { bindingVariableId }, initialItems, itemClickListener)

    constructor(@LayoutRes layoutId: Int, bindingVariableId: Int, initialItems: Array<T>, itemClickListener: ((Int, T) -> Unit)? = null)
            : this(layoutId, bindingVariableId, initialItems.toList(), itemClickListener)

    open class BindableViewHolder<T>(val binding: ViewDataBinding, private val itemClickListener: ((Int, T) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

        private var lastBound: T? = null

        // Clicks before the first bind are ignored because lastBound is still null. The position
        // passed is the holder's current adapterPosition, which is -1 (NO_POSITION) once the
        // holder is no longer attached to a position.
        private val onClickListener = View.OnClickListener { lastBound?.let { itemClickListener?.invoke(this.adapterPosition, it) } }

        init {
            binding.root.setOnClickListener(onClickListener)
        }

        fun bindItem(item: T, variableId: Int, viewModel: Any) {
            lastBound = item
            binding.setVariable(variableId, viewModel)
            // Applies the new variable at once rather than on the next frame, so a recycled row
            // never shows its old item.
            binding.executePendingBindings()
        }
    }
}
