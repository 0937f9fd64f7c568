/*
 * Tells DiffUtil that two articles are the same entry when their web view URLs match, and that the
 * entry changed when the items are not equal.
 */
package com.brivono.wallet.myTrips.active.ui.content

import androidx.recyclerview.widget.DiffUtil
import com.brivono.wallet.myTrips.active.viewmodel.ActiveBooking.ArticleSection.ArticleItem

object InspirationalArticleDiff : DiffUtil.ItemCallback<ArticleItem>() {
    override fun areItemsTheSame(oldItem: ArticleItem, newItem: ArticleItem) =
        oldItem.webViewUrl == newItem.webViewUrl
    override fun areContentsTheSame(oldItem: ArticleItem, newItem: ArticleItem) =
        oldItem == newItem
}
