/*
 * Lists the orders in which reviews can be sorted, as plain constants.
 */
package com.brivono.common.api.params

enum class ReviewSortKey {
    RECENT_TRAVEL, RECENT_ENTRY, RATING_HIGH, RATING_LOW, RELEVANCE_HIGH
}
