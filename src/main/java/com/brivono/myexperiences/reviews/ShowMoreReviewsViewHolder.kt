/*
 * Wraps the root of a show-all tile layout in a RecyclerView holder that runs the given callback
 * when the tile is clicked. Either the reviews tile binding or the drafts tile binding can be
 * passed in, and both forward their root layout to the primary constructor.
 */
package com.brivono.myexperiences.reviews

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.tools.onClick
import com.brivono.myexperiences.databinding.ShowAllDraftsItemBinding
import com.brivono.myexperiences.databinding.ShowAllReviewsItemBinding

class ShowMoreReviewsViewHolder(
    layout: ConstraintLayout,
    onClick: () -> Unit,
) : RecyclerView.ViewHolder(layout) {
    init {
        layout.onClick(onClick)
    }

    constructor(binding: ShowAllReviewsItemBinding, onClick: () -> Unit) : this(
        layout = binding.root,
        onClick = onClick,
    )

    constructor(binding: ShowAllDraftsItemBinding, onClick: () -> Unit) : this(
        layout = binding.root,
        onClick = onClick,
    )
}
