package com.brivono.common.ui.images

import com.brivono.common.weblink.isUuid

/**
 * Url Builder of the media service for a given ID.
 */
internal object MediaUrlBuilder {
    private const val baseImageUrl = "https://media-cdn.travel-portal.example/"
    private const val baseMainHotelImageUrl = "https://www.travel-portal.example/main-photo-redirect/"

    /**
     * Create a image url for the media service and configures the size through given [MediaSize]
     *
     * @param imageUuid The id to be used for the url
     * @param mediaSize The media size to be selected for
     * @param crop If true the image is cropped to fill the size, otherwise it is fitted
     */
    fun getImageUrl(imageUuid: String?, mediaSize: MediaSize?, crop: Boolean): String? {
        // A null id gives null. E.g. 440x440 with crop and a uuid gives the base, then
        // w_440,h_440,c_fill,q_auto,f_webp/ugc/images/ and the id; without a size, the base, "/"
        // and the id.
        return imageUuid?.let {
            val urlBuilder = StringBuilder(baseImageUrl)
            if (mediaSize != null) {
                appendMediaSize(urlBuilder, mediaSize)
                appendCrop(urlBuilder, crop)
                appendFileType(urlBuilder)
            }
            urlBuilder.append("/")
            // Only uuid ids get the ugc/images/ prefix; other ids are appended as they are.
            if (imageUuid.isUuid()) {
                urlBuilder.append("ugc/images/")
            }
            urlBuilder.append(imageUuid)
            urlBuilder.toString()
        }
    }

    /**
     * Create a url for a main hotel image and configures the size through given [MediaSize]
     *
     * @param hotelUuid The id to be used for the url
     * @param mediaSize The media size to be selected for
     * @param crop If true the image is cropped to fill the size, otherwise it is fitted
     */
    fun getMainHotelImageUrl(hotelUuid: String?, mediaSize: MediaSize?, crop: Boolean): String? {
        return hotelUuid?.let {
            val urlBuilder = StringBuilder(baseMainHotelImageUrl)
            // A non-uuid id is left out of the path, so the url holds only the base and any size
            // segment.
            if (hotelUuid.isUuid()) {
                urlBuilder.append(hotelUuid + "/")
            }
            if (mediaSize != null) {
                appendMediaSize(urlBuilder, mediaSize)
                appendCrop(urlBuilder, crop)
                appendFileType(urlBuilder)
            }
            urlBuilder.toString()
        }
    }


    /**
     * Writes e.g. w_1024,h_768; crop and file type are appended after it in that order.
     */
    private fun appendMediaSize(builder: StringBuilder, mediaSize: MediaSize) {
        builder.append("w_")
        builder.append(mediaSize.width)
        builder.append(",h_")
        builder.append(mediaSize.height)
    }

    private fun appendCrop(builder: StringBuilder, crop: Boolean) {
        if (crop) {
            builder.append(",c_fill")
        } else {
            builder.append(",c_fit")
        }
    }

    private fun appendFileType(builder: StringBuilder) {
        builder.append(",q_auto,f_webp")
    }
}
