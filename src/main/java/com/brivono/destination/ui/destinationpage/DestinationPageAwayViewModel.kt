package com.brivono.destination.ui.destinationpage

import android.content.Context
import android.view.View
import com.brivono.common.ui.binding.SimpleBindingRecyclerAdapter
import com.brivono.destination.BR
import com.brivono.destination.R
import com.brivono.destination.api.AwayApiClient.ArticleItem

/**
 * Horizontal scroll view model for the Away article listing.
 */
class DestinationPageAwayViewModel(context: Context, awayItems: Array<ArticleItem>, userActions: UserActions?) : DestinationPageHorizontalScrollViewModel(context) {
    /**
     * Interface allowing listening to clicks on Away articles and the Away logo.
     */
    interface UserActions {
        /**
         * Called when an article is clicked.
         * @param position the position of the clicked article
         * @param article the article that was clicked
         */
        fun awayLinkClicked(position: Int, article: ArticleItem)

        fun awayLogoClicked()
    }

    val configurator: HorizontalRecyclerViewConfigurator

    /**
     * With null userActions, logo clicks do nothing.
     */
    val onLogoClick: View.OnClickListener =
            View.OnClickListener { v: View? -> userActions?.awayLogoClicked() }

    /**
     * Adapter for the list of ArticleItems in away.
     */
    class AwayArticleAdapter(articles: Array<ArticleItem>, listener: UserActions?, private val desiredItemWidthPx: Int) : SimpleBindingRecyclerAdapter<ArticleItem>(R.layout.away_item, BR.awayItem, articles, { position: Int, item: ArticleItem ->
        listener?.awayLinkClicked(position, item)
    }) {
        // Every article is wrapped in its own item model sized to the width computed for this
        // scroller.
        public override fun makeViewModel(item: ArticleItem): AwayItemViewModel {
            return AwayItemViewModel(item, desiredItemWidthPx)
        }
    }

    init {
        // Item width, spacing and end padding come from the base class, so all horizontal
        // scrollers on the page share the same layout metrics.
        configurator = HorizontalRecyclerViewConfigurator(
                AwayArticleAdapter(awayItems, userActions, itemWidth()),
                false,
                false,
                false,
                itemDistance(),
                itemsEndsSpacing()
        )
    }
}
