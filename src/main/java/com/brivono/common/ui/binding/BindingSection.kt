/*
 * Describes one fixed list section: the layout to inflate, and the value set on its binding
 * variable when bound.
 */
package com.brivono.common.ui.binding

import androidx.annotation.LayoutRes

abstract class BindingSection(@LayoutRes val layoutId: Int, private val bindingVariableId: Int) {

    abstract fun makeBindingVariable(): Any?

    fun bindToHolder(holder: BindingStaticSectionsRecyclerAdapter.BindingViewHolder) {
        holder.binding.setVariable(bindingVariableId, makeBindingVariable())
    }
}
