/*
 * Copies an article's title, image and caption into fields for display, alongside a
 * caller-supplied desiredWidthPx.
 */
package com.brivono.destination.ui.destinationpage

import com.brivono.destination.api.AwayApiClient

class AwayItemViewModel(awayItem: AwayApiClient.ArticleItem,
                        val desiredWidthPx: Int) {
    val title = awayItem.title
    val imageUrl = awayItem.image
    val caption = awayItem.caption
}
