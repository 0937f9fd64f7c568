package com.brivono.common.ui.images

class UuidImageSourceProvider<T>(private val imageSize: MediaSize?,
                                 private val cropImage: Boolean,
                                 private val imageIdExtract: (t: T) -> String?) : ImageSourceProvider<T> {

    companion object {
        /**
         * Falls back to the last entry of availableSizes, which the comments below treat as the
         * largest. An empty array returns the requested size unchanged.
         */
        fun selectBestSize(size: MediaSize, availableSizes: Array<MediaSize>): MediaSize {
            // Try to find a slightly larger size first,
            // to have the downscaling able to produce a sharper image
            return MediaSize.findLarger(availableSizes, size) ?:
            // If none is found (preferred size is already the largest),
            // just use the largest available
            availableSizes.lastOrNull() ?:
            // If no size is found (Unlikely), just use requested size
            size
        }
    }

    /**
     * A null item or a null id gives null. imageSize may be null and is passed through as it is.
     */
    override fun provideImage(selectFor: T?): String? {
        if(selectFor == null) {
            return null
        }

        val imageId = imageIdExtract(selectFor)
        return imageId?.let {
            MediaUrlBuilder.getImageUrl(it, imageSize, cropImage)
        }
    }

    /**
     * Same null rules as provideImage, but builds the main hotel image URL.
     */
    override fun provideMainHotelImage(selectFor: T?): String? {
        if(selectFor == null) {
            return null
        }

        val imageId = imageIdExtract(selectFor)
        return imageId?.let {
            MediaUrlBuilder.getMainHotelImageUrl(it, imageSize, cropImage)
        }
    }
}
