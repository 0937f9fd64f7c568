/*
 * Holds the media categories to filter by, empty by default.
 */
package com.brivono.media.repository

import com.brivono.common.api.media.MediaCategory

data class MediaCategoryFilter(val categories: List<MediaCategory> = listOf())
