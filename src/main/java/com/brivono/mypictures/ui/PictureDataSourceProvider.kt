/*
 * Builds an image provider for PictureData by picking the best square list-image size for a view
 * size and identifying each image by the picture's uuid.
 */
package com.brivono.mypictures.ui

import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSourceProvider
import com.brivono.mypictures.model.PictureData

/**
 * cropImage is false, so the selected image is used without cropping, and the size comes from the
 * MediaSizeHolder.SQUARE_LIST_IMAGES options.
 */
fun createPictureDataSourceProvider(viewSize: MediaSize): ImageSourceProvider<PictureData> {
    return UuidImageSourceProvider(
        imageSize = UuidImageSourceProvider.selectBestSize(
            viewSize,
            MediaSizeHolder.SQUARE_LIST_IMAGES
        ),
        cropImage = false,
        imageIdExtract = PictureData::uuid,
    )
}
