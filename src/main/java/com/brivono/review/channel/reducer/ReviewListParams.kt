/*
 * Query parameters for one hotel's review list; hasFilters is false only when archived reviews are
 * shown and the language set is null or empty.
 */
package com.brivono.review.channel.reducer

import com.brivono.common.api.params.ReviewSortKey
import com.brivono.common.review.api.params.ReviewFilterOptions

data class ReviewListParams(
    val hotelId: String,
    val sort: ReviewSortKey,
    val filterOptions: ReviewFilterOptions
) {

    // Hiding archived reviews counts as an active filter.
    fun hasFilters(): Boolean = !filterOptions.isShowArchived ||
            filterOptions.languageSet?.isNotEmpty == true

}
