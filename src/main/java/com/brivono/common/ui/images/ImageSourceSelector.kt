package com.brivono.common.ui.images

/**
 * Creates appropriate url path to the media service with an appropriated [MediaSize] for a given output width.
 */
interface ImageSourceSelector<T> {
    /**
     * Changes the control if the smallest available [MediaSize] or a provided size should be used
     *
     * @param useSmallest True to use the smallest available size or false to use the provided size
     */
    fun setUseSmallest(useSmallest: Boolean)

    /**
     * Informs if the smallest available size is used.
     *
     * @return True if the smallest available size is used, else the provided image size.
     */
    fun shouldUseSmallest(): Boolean

    /**
     * Returns a selected url
     *
     * @param size The media size to be selected for
     * @param selectFor The source element to be used for selection
     * @param crop if true the image should be cropped in any case
     */
    fun selectImageSource(size: MediaSize?, selectFor: T?, crop: Boolean): String?

    /**
     * Returns a selected url for the main hotel image
     *
     * @param size The media size to be selected for
     * @param selectFor The source element to be used for selection
     * @param crop if true the image should be cropped in any case
     */
    fun selectMainHotelImageSource(size: MediaSize?, selectFor: T?, crop: Boolean): String?
}
