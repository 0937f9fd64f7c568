package com.brivono.common.ui.images

/**
 * This class can be used to load images. It knows how to find the right image source for the wanted image size.
 * Hotels in apps can define the uuid extraction manually. For every item, this picture selector can always select only ONE image
 */
class UuidImageSelector<T>(
        sizes: Array<MediaSize>,
        val idExtract: (t: T) -> String?) : AbstractImageSelector<T>(sizes) {

    /**
     * A null item yields null without calling idExtract. idExtract may itself return null for
     * items that have no image id.
     */
    override fun getImageId(selectFor: T?): String? {
            return selectFor?.let(idExtract)
    }
}
