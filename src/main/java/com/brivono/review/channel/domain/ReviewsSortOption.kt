/*
 * Maps review sort keys to their dialog labels and back, using one fixed list whose order sets the
 * dialog positions, so labels, selected index and chosen key stay aligned.
 */
package com.brivono.review.channel.domain

import android.content.Context
import androidx.annotation.StringRes
import com.brivono.common.api.params.ReviewSortKey
import com.brivono.common.tools.orElse
import com.brivono.review.channel.R

class ReviewsSortOption(val sortKey: ReviewSortKey, @StringRes val textId: Int) {

    companion object {

        /**
         * Order matters: entry i here is item i in the array built by makeOptions.
         */
        private val sortOptions = listOf(
            ReviewsSortOption(
                sortKey = ReviewSortKey.RECENT_TRAVEL,
                textId = R.string.review_sort_dialog_items_travel
            ),
            ReviewsSortOption(
                sortKey = ReviewSortKey.RELEVANCE_HIGH,
                textId = R.string.review_sort_dialog_items_relevance
            ),
            ReviewsSortOption(
                sortKey = ReviewSortKey.RECENT_ENTRY,
                textId = R.string.review_sort_dialog_items_recent
            ),
            ReviewsSortOption(
                sortKey = ReviewSortKey.RATING_HIGH,
                textId = R.string.review_sort_dialog_items_rating_high
            ),
            ReviewsSortOption(
                sortKey = ReviewSortKey.RATING_LOW,
                textId = R.string.review_sort_dialog_items_rating_low
            )
        )

        fun makeOptions(context: Context): Array<CharSequence> =
            sortOptions
                .map { context.getString(it.textId) }
                .toTypedArray()

        /**
         * Returns -1 when the key is not in the list; for example, RECENT_ENTRY gives 2.
         */
        fun selectedIndex(currentSortKey: ReviewSortKey): Int =
            sortOptions.indexOfFirst { it.sortKey == currentSortKey }

        /**
         * An index outside 0..4, such as -1 or 5, yields RELEVANCE_HIGH instead of failing.
         */
        fun selectedSortKey(index: Int): ReviewSortKey =
            sortOptions.getOrNull(index)?.sortKey.orElse(ReviewSortKey.RELEVANCE_HIGH)

        /**
         * A key not in the list falls back to the first option, so RECENT_TRAVEL's label is shown;
         * getText keeps any styling from the string resource.
         */
        fun optionText(context: Context, key: ReviewSortKey): CharSequence {
            val option = sortOptions.firstOrNull { it.sortKey == key }
                .orElse(sortOptions.first())
            return context.getText(option.textId)
        }

    }

}
