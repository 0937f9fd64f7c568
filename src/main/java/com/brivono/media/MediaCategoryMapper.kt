package com.brivono.media

import android.content.Context

import com.brivono.media.menu.MediaCategoryFilterInfo
import com.brivono.media.menu.MediaCategoryGroup

class MediaCategoryMapper(private val context: Context) {

    /**
     * Transforma un mapa con los ids de una categoría y la cantidad de elementos multimedia que la tienen.
     *
     * @return Una lista de las categorías conocidas en la app que tienen al menos un elemento multimedia.
     */
    fun asKnownCategories(items: Map<String, Int>): List<MediaCategoryFilterInfo> {
        // Output follows MediaCategoryGroup declaration order; ids in items that belong to no
        // known group are ignored, and groups totalling zero are dropped.
        return MediaCategoryGroup.values().associateWith { categoryGroup ->
            countPictures(categoryGroup, items)
        }
            .filter { (_, count) -> count > 0 }
            .map { (categoryGroup, count) ->
                MediaCategoryFilterInfo(
                    categoryGroup = categoryGroup,
                    name = context.getString(categoryGroup.nameStringId),
                    mediaCount = count
                )
            }
    }

    private fun countPictures(categoryGroup: MediaCategoryGroup, mediaCountsByCategory: Map<String, Int>): Int {
        // Missing ids count as zero: categories a and b with items {a=3} sum to 3.
        return categoryGroup.categories.sumBy { category ->
            mediaCountsByCategory[category.uuid] ?: 0
        }
    }


}
