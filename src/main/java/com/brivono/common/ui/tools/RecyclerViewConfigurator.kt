/*
 * Single hook through which implementers set up a RecyclerView.
 */
package com.brivono.common.ui.tools

import androidx.recyclerview.widget.RecyclerView

interface RecyclerViewConfigurator {
    fun initRecyclerView(recyclerView: RecyclerView)
}
