package com.brivono.media.menu

import com.brivono.media.MediaListParams
import com.brivono.media.repository.MediaCategoryFilter
import com.brivono.media.repository.MediaSortType
import com.brivono.media.repository.MediaTypeFilter

/**
 * A helper container class that only contains and saves data that belongs to the filters from the menu drawer
 */
class MediaParamsProxy(private val sort: MediaSortType, private val onApply: (params: MediaListParams) -> Boolean) {

    var availableCategories: List<MediaCategoryFilterInfo> = emptyList()
    var selectedCategories: List<MediaCategoryFilterInfo> = emptyList()
    var mediaTypeFilter: MediaTypeFilter = MediaTypeFilter.PICTURES

    /**
     * Selected groups are expanded to their API categories. For example, GASTRONOMY plus POOL
     * gives [RESTAURANT, BAR, POOL], and no selection gives an empty filter. The result comes from
     * onApply.
     */
    fun applyFilters() =
        onApply(MediaListParams(sort,
                mediaTypeFilter,
                MediaCategoryFilter(selectedCategories.map { it.categoryGroup.categories }.flatten())))
}
