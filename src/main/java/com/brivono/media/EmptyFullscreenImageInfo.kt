/*
 * Implements FullScreenImageInfo as a fixed placeholder: both identifiers hold the same constant
 * string, every optional field is null, it is never playable, and selectImageSource returns null
 * for any size or crop.
 */
package com.brivono.media

import com.brivono.common.ui.images.FullScreenImageInfo
import com.brivono.common.ui.images.ImageAuthorInfo
import com.brivono.common.ui.images.MediaSize

import org.joda.time.DateTime

class EmptyFullscreenImageInfo : FullScreenImageInfo {

    override val mediaId = "EMPTY_PLACEHOLDER"
    override val title = null
    override val description = null
    override val isPlayable = false
    override val author: ImageAuthorInfo? = null
    override val travelTime: DateTime? = null
    override val hotelId: String = "EMPTY_PLACEHOLDER"

    override fun selectImageSource(size: MediaSize?, crop: Boolean): String? = null

}
