/*
 * Describes one page query for a hotel's media: sort order, both filters, and an offset/limit
 * window that defaults to the first 30 items.
 */
package com.brivono.media.repository

data class MediaRequest(
    val hotelUuid: String,
    val sort: MediaSortType,
    val mediaTypeFilter: MediaTypeFilter,
    val mediaCategoryFilter: MediaCategoryFilter,
    val offset: Int = 0,
    val limit: Int = 30
)
