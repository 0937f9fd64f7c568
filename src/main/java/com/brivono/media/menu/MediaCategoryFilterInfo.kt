/*
 * Value pairing a category group with a name and the number of media in it.
 */
package com.brivono.media.menu

data class MediaCategoryFilterInfo(
        val categoryGroup: MediaCategoryGroup,
        val name: String,
        val mediaCount: Int)
