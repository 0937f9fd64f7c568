/*
 * The whole row is clickable, and each tap calls the sorting callback; bind stays the inherited
 * empty one.
 */
package com.brivono.offerlist.ui.results.viewholder

import android.view.View

class OfferSortingViewHolder(
    override val containerView: View,
    private val onSortingC2aClicked: () -> Unit
) :
    OfferListItemViewHolder(containerView) {

    init {
        containerView.setOnClickListener {
            onSortingC2aClicked()
        }
    }

}
