/*
 * Picks the image URL for a Medium: playable media take a thumbnail link from the
 * VideoLinkSelector, and all other media use the base class selection over the sizes passed in at
 * construction.
 */
package com.brivono.media

import com.brivono.common.api.media.Medium
import com.brivono.common.ui.images.AbstractImageSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.media.di.MediaComponentHolder
import com.brivono.media.video.VideoLinkSelector

/**
 * Select the image source for a [Medium].
 * Playable media use the video thumbnail link.
 */
class MediaWithVideosImageSelector(
    availableSizes: Array<MediaSize>
) : AbstractImageSelector<Medium>(availableSizes) {

    /**
     * Resolved from MediaComponentHolder only when the first playable medium is handled.
     */
    private val videoLinkSelector: VideoLinkSelector by lazy { MediaComponentHolder.mediaComponent.getVideoLinkSelector() }

    override fun selectImageSource(size: MediaSize?, selectFor: Medium?, crop: Boolean): String? {
        if (selectFor?.isPlayable == true) {
            // For playable media, `size` and `crop` are ignored and the thumbnail link is returned
            // as a string.
            return videoLinkSelector.selectThumbnailLinkForMedium(selectFor.id).toString()
        }

        return super.selectImageSource(size, selectFor, crop)
    }

    /**
     * Supplies the medium id to the base class, or null when there is no medium.
     */
    override fun getImageId(selectFor: Medium?): String? = selectFor?.id
}
