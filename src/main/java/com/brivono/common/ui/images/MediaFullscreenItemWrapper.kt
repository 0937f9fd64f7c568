package com.brivono.common.ui.images

import com.brivono.common.api.media.Medium

class MediaFullscreenItemWrapper(val medium: Medium,
                                 override val hotelId: String) : FullScreenImageInfo {

    private companion object {
        /**
         * One selector shared by all instances; being in the companion, it is not part of the
         * serialized state.
         */
        private val API_MEDIA_IMAGE_SELECTOR = UuidImageSelector<Medium>(MediaSizeHolder.FULLSCREEN_IMAGES, Medium::id)
    }

    override val author: ImageAuthorInfo? = medium.user?.let {
        BasicAuthorInfo(it)
    }

    /**
     * These values are read from medium once, at construction, and are not refreshed afterwards.
     */
    override val isPlayable: Boolean = medium.isPlayable
    override val title: String? = medium.title
    override val description: String? = medium.description
    override val travelTime = medium.travelDateTime
    override val mediaId: String? = medium.id

    /**
     * Returns the url of the medium's image in one of the fullscreen sizes.
     *
     * @param size The media size to be selected for
     * @param crop if true the image should be cropped in any case
     */
    override fun selectImageSource(size: MediaSize?, crop: Boolean): String? {
        return API_MEDIA_IMAGE_SELECTOR.selectImageSource(size, medium, crop)
    }
}
