/*
 * Adapts a PictureData to the full-screen image viewer's FullScreenImageInfo contract. The
 * property values are read from the picture once, at construction. Image URLs are resolved on each
 * call through a selector that is shared across instances and keyed by the picture's uuid.
 */
package com.brivono.mypictures.model

import com.brivono.common.ui.images.BasicAuthorInfo
import com.brivono.common.ui.images.FullScreenImageInfo
import com.brivono.common.ui.images.ImageAuthorInfo
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSelector
import org.joda.time.DateTime

class FullscreenPictureDataWrapper(private val pictureItem: PictureData)
    : FullScreenImageInfo {

    /**
     * Converts Author to the viewer's author type and passes firstName as the name. The age group
     * is not carried over, and a picture without an author yields null.
     */
    override val author: ImageAuthorInfo? = pictureItem.author?.let {
        BasicAuthorInfo(
            uuid = it.uuid,
            name = it.firstName,
            gender = it.gender,
            pictureUrl = it.pictureUrl)
    }

    override val isPlayable: Boolean = false
    override val title: String? = pictureItem.title
    override val description: String? = pictureItem.description
    override val travelTime: DateTime = pictureItem.travelDate
    override val mediaId: String = pictureItem.uuid
    override val hotelId: String = "PLACEHOLDER"

    override fun selectImageSource(size: MediaSize?, crop: Boolean): String? =
        IMAGE_SELECTOR.selectImageSource(size, pictureItem, crop)

    companion object {
        // Picks from the full-screen size set, using the picture's uuid to identify the image.
        private val IMAGE_SELECTOR = UuidImageSelector(MediaSizeHolder.FULLSCREEN_IMAGES, PictureData::uuid)
    }
}
