package com.brivono.common.ui.images

/**
 * An abstract implementation of [ImageSourceSelector] for any class that can provide access to an id.
 * @param availableSizes A list of sizes that are available on the used service(and environment once per environment).
 *               This list must be sorted from smallest > largest
 */
abstract class AbstractImageSelector<K>(private val availableSizes: Array<MediaSize>) : ImageSourceSelector<K> {
    /**
     * Shared by every call on this instance; while set, the size passed by callers is ignored.
     */
    private var useSmallest = false

    /** If true the smallest of the available sizes is used. Otherwise the sizes as given by the display are used.*/
    override fun setUseSmallest(useSmallest: Boolean) {
        this.useSmallest = useSmallest
    }

    override fun shouldUseSmallest() = useSmallest

    override fun selectImageSource(size: MediaSize?, selectFor: K?, crop: Boolean): String? {
        val selectedSize = selectSize(size)
        val id = getImageId(selectFor)
        return MediaUrlBuilder.getImageUrl(id, selectedSize, crop)
    }

    override fun selectMainHotelImageSource(size: MediaSize?, selectFor: K?, crop: Boolean): String? {
        val selectedSize = selectSize(size)
        val id = getImageId(selectFor)
        return MediaUrlBuilder.getMainHotelImageUrl(id, selectedSize, crop)
    }

    /**
     * Returns the smallest available [MediaSize] if [AbstractImageSelector.useSmallest] is set, otherwise the first
     * available size at least as large as the given size, falling back to the largest available size.
     * @param size The given size for an image
     *
     * @return a [MediaSize] that matches the constraints
     */
    internal fun selectSize(size: MediaSize?): MediaSize {
        // Null here means no size was given, both dimensions were zero or less, or nothing was
        // large enough; the last entry, expected to be the largest, is then used. An empty array
        // throws.
        val matchingSize = selectMatchingSize(size)
        if (matchingSize != null) {
            return matchingSize
        }
        //default to largest if nothing matched, last should be largest
        return availableSizes[availableSizes.size - 1]
    }

    private fun selectMatchingSize(size: MediaSize?): MediaSize? {
        // With squares 220, 440 and 600, a 300x100 request gets 440x440 and 700x700 falls back to
        // 600.
        return if (shouldUseSmallest()) {
            availableSizes[0]
        } else if (size == null || (size.width <= 0 && size.height <= 0)) {
            null
        } else {
            MediaSize.findLarger(availableSizes, size)
        }
    }

    /**
     * A null id makes both url builders return null.
     */
    protected abstract fun getImageId(selectFor: K?): String?
}
