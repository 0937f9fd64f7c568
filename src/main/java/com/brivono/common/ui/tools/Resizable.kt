package com.brivono.common.ui.tools

import com.brivono.common.ui.presentation.ItemSize

/**
 * A view holder whose adapter sets the size of its item.
 */
interface Resizable {
    fun setSize(itemSize: ItemSize)
}
