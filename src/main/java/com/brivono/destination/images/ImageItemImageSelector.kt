/*
 * Builds an image address from an ImageItem's url, or null when the item or url is null. A
 * protocol-relative url gets an https scheme before crop and size become query parameters. The
 * main-hotel variant returns an empty string, and the smallest-size flag stays false.
 */
package com.brivono.destination.images

import android.net.Uri
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.destination.api.DestinationPageApiClient

class ImageItemImageSelector : ImageSourceSelector<DestinationPageApiClient.ImageItem?> {
    override fun selectImageSource(
        size: MediaSize?,
        selectFor: DestinationPageApiClient.ImageItem?,
        crop: Boolean
    ): String? =
        selectFor?.url
            // protocol-relative urls get an explicit https scheme
            .run { if (this != null && startsWith("//")) "https:$this" else this }
            ?.let { Uri.parse(it).buildUpon().withParams(size, crop) }
            ?.build()
            ?.toString()

    override fun selectMainHotelImageSource(
        size: MediaSize?,
        selectFor: DestinationPageApiClient.ImageItem?,
        crop: Boolean
    ) = ""

    override fun shouldUseSmallest(): Boolean = false

    override fun setUseSmallest(useSmallest: Boolean) {}

    /**
     * Crop with a 300 by 200 size appends fit=thumb, w=300 and h=200 in that order; a null size
     * adds neither w nor h.
     */
    private fun Uri.Builder.withParams(size: MediaSize?, crop: Boolean): Uri.Builder {
        if (crop) {
            appendQueryParameter("fit", "thumb")
        }
        if (size != null) {
            appendQueryParameter("w", size.width.toString())
            appendQueryParameter("h", size.height.toString())
        }
        return this
    }
}
