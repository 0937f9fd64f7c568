/*
 * Bundles the sort order, media type filter and category filter for one media list load request.
 */
package com.brivono.media

import com.brivono.media.repository.MediaCategoryFilter
import com.brivono.media.repository.MediaSortType
import com.brivono.media.repository.MediaTypeFilter

data class MediaListParams(
  val sort: MediaSortType,
  val mediaTypeFilter: MediaTypeFilter,
  val mediaCategoryFilter: MediaCategoryFilter,
)
