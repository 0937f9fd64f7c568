/*
 * Represents one selectable image in a grid: it reports clicks with the item's position and id,
 * and shows or hides a selection mark.
 */
package com.brivono.review.funnel.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import com.brivono.common.ui.tool.UITools

class ImageItemViewModel(
    private val itemId: Long,
    val imageUri: String,
    private val userActions: UserActions
) {
    interface UserActions {
        fun itemClicked(position: Int, itemId: Long)
    }

    // -1 means no position is known yet
    var positionSource: () -> Int = { -1 }

    val selectionMarkVisibility = ObservableInt(View.GONE)

    /**
     * The position is read from positionSource at click time, not at creation, so the lambda must
     * be replaced for a real position to be reported.
     */
    val onItemClick = View.OnClickListener {
        userActions.itemClicked(positionSource(), itemId)
    }

    fun setSelected(selected: Boolean) {
        selectionMarkVisibility.set(UITools.visibleOrGone(selected))
    }
}
