/*
 * A RecyclerView view holder that satisfies Resizable by handing any requested ItemSize straight
 * to applySize on its item view.
 */
package com.brivono.common.ui.tools.recycler

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tools.applySize
import com.brivono.common.ui.tools.Resizable

open class ResizableViewHolder(view: View) : RecyclerView.ViewHolder(view), Resizable {
    override fun setSize(itemSize: ItemSize) {
        itemView.applySize(itemSize)
    }
}
