package com.brivono.common.ui.images

import com.brivono.common.data.Localizable
import com.brivono.common.search.tools.Location2D
import com.brivono.common.ui.tools.MapsHelper

/**
 * This class can be used to load map images for hotels or places.
 * This picture selector does not use image ids but simply ignores them and rebuilds static map
 * image url for hotel/place location by itself. Thus this picture selector can always ONLY
 * select one image for each item
 */
class StaticMapPictureSelector<K : Localizable> : ImageSourceSelector<K> {

    private var useSmallest = false

    override fun shouldUseSmallest(): Boolean {
        return useSmallest
    }

    override fun setUseSmallest(useSmallest: Boolean) {
        this.useSmallest = useSmallest
    }


    /**
     * Returns null when there is no item or it has no location. Image ids and the crop flag are
     * not used, because the URL is built from the location itself.
     */
    override fun selectImageSource(size: MediaSize?, selectFor: K?, crop: Boolean): String? {
        if (selectFor == null || selectFor.location2D == null) {
            return null
        }
        // Without a requested size the map is 1024 px. The width is passed as both width and
        // height to createMapsUrl.
        val maxMapSizePx = size?.width ?: MapsHelper.DEFAULT_MAP_SIZE // IF NEED BIGGER MAP FOR HIGH DENSITY SCREENS, ADD ADAPTION USING DENSITY
        return generateFallbackMapUrl(selectFor.location2D, maxMapSizePx)
    }

    override fun selectMainHotelImageSource(size: MediaSize?, selectFor: K?, crop: Boolean): String? {
        return selectImageSource(size, selectFor, crop)
    }

    private fun generateFallbackMapUrl(geoLocation: Location2D?, maxMapSizePx: Int): String? {
        return geoLocation?.let { MapsHelper.createMapsUrl(it, maxMapSizePx, maxMapSizePx) }

    }
}
