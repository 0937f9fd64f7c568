/*
 * Builds hotel picture urls in one of two ways: from an extracted id through the base selector, or
 * by filling a url template's transformation placeholder with a chosen size.
 */
package com.brivono.common.ui.images

import com.brivono.common.tools.orElse

class HotelPictureImageSelector<T>(sizes: Array<MediaSize>, val idExtract: (T) -> String?, val templateExtract: (T) -> String?) : AbstractImageSelector<T>(sizes) {
    override fun getImageId(selectFor: T?): String? {
        return selectFor?.let {
            idExtract(it)
        }
    }

    fun selectImageSourceByTemplate(size: MediaSize?, selectFor: T): String? {
        val selectedSize = if (size != null) {
            UuidImageSourceProvider.selectBestSize(size, MediaSizeHolder.HOTEL_DETAIL_IMAGES)
        } else {
            // A null size skips best-size selection, which leads to the 640x480 fallback below.
            null
        }
        val template = templateExtract(selectFor)

        // falls back to 640x480 if no size could be selected
        return (if (selectedSize == null || template == null) {
            null
        } else {
            // Replaces the placeholder ignoring case; for example, a selected 320x240 size gives
            // w_320,h_240,c_fit,q_auto,f_webp.
            template.replace("\${transformation}", "w_${selectedSize.width},h_${selectedSize.height},c_fit,q_auto,f_webp", true)
        }).orElse(template?.replace("\${transformation}", "w_640,h_480,c_fit,q_auto,f_webp", true))
    }
}
