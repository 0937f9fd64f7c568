/*
 * The base row holder for the results list keeps the row's root view and a visibility-reported
 * flag, and provides an empty bind that subclasses override.
 */
package com.brivono.offerlist.ui.results.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivono.offerlist.data.model.OfferListItem

open class OfferListItemViewHolder(open val containerView: View) :
    RecyclerView.ViewHolder(containerView) {
    var wasReportedVisible: Boolean = false

    open fun bind(item: OfferListItem, animateChanges: Boolean) {}
}
