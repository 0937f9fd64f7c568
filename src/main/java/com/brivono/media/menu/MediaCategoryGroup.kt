/*
 * Groups API media categories into filter choices, each carrying a string resource id for its name
 * and a tracking label.
 */
package com.brivono.media.menu

import com.brivono.common.R
import com.brivono.common.api.media.MediaCategory

/**
 * Tracking labels don't always match constant names, as EXTERIOR uses "outside" and LOBBY uses
 * "entry", so read them from here.
 */
enum class MediaCategoryGroup(val categories: List<MediaCategory>,
                              val nameStringId: Int,
                              val trackingLabel: String) {
    ROOM(listOf(MediaCategory.ROOM), R.string.media_picture_category_rooms, "room"),
    BEACH(listOf(MediaCategory.BEACH), R.string.media_picture_category_beach, "beach"),
    POOL(listOf(MediaCategory.POOL), R.string.media_picture_category_pool, "pool"),
    /**
     * The only group spanning two categories, so choosing it filters on both RESTAURANT and BAR
     * once the group lists are flattened.
     */
    GASTRONOMY(listOf(MediaCategory.RESTAURANT, MediaCategory.BAR), R.string.media_picture_category_gastronomy, "gastro"),
    EXTERIOR(listOf(MediaCategory.EXTERIOR), R.string.media_picture_category_exterior, "outside"),
    SPORT(listOf(MediaCategory.SPORT), R.string.media_picture_category_sport, "sport"),
    VIEW(listOf(MediaCategory.VIEW), R.string.media_picture_category_view, "view"),
    LOBBY(listOf(MediaCategory.LOBBY), R.string.media_picture_category_lobby, "entry"),
    GARDEN(listOf(MediaCategory.GARDEN), R.string.media_picture_category_garden, "garden"),
    OTHER(listOf(MediaCategory.MISC), R.string.media_picture_category_misc, "other")
}
