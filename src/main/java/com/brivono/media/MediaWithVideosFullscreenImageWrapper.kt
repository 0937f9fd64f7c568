package com.brivono.media

import com.brivono.common.api.media.Medium
import com.brivono.common.ui.images.BasicAuthorInfo
import com.brivono.common.ui.images.FullScreenImageInfo
import com.brivono.common.ui.images.ImageAuthorInfo
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import org.joda.time.DateTime

/**
 * Expose a [Medium] as a [FullScreenImageInfo].
 * Uses [MediaWithVideosImageSelector] for selecting the correct link, where the available sizes are
 * the [MediaSizeHolder.FULLSCREEN_IMAGES].
 *
 * Also forwards properties, where possible from the [Medium] (author, description, ...)
 */
class MediaWithVideosFullscreenImageWrapper(
    val medium: Medium
) : FullScreenImageInfo {

    companion object {
        /**
         * One selector is shared by all wrappers and limited to the full-screen sizes.
         */
        private val ImageSelector: MediaWithVideosImageSelector = MediaWithVideosImageSelector(MediaSizeHolder.FULLSCREEN_IMAGES)
    }

    /**
     * No user on the medium gives a null author.
     */
    override val author: ImageAuthorInfo? = medium.user?.let(::BasicAuthorInfo)
    override val isPlayable: Boolean = medium.isPlayable

    override val description: String? = medium.description
    override val travelTime: DateTime? = medium.travelDateTime
    /**
     * Always the same constant, independent of the medium.
     */
    override val hotelId: String? = "PLACEHOLDER"
    override val mediaId: String = medium.id
    override val title: String? = medium.title

    /**
     * Playable media get the video thumbnail no matter the size or crop.
     */
    override fun selectImageSource(size: MediaSize?, crop: Boolean): String? =
        ImageSelector.selectImageSource(size, medium, crop)
}
