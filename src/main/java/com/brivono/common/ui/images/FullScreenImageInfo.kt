/*
 * Describes a serializable fullscreen medium as an image source, with its ids, author and text
 * metadata.
 */
package com.brivono.common.ui.images

import java.io.Serializable

import org.joda.time.DateTime

interface FullScreenImageInfo : ImageSource, Serializable {

    val mediaId: String?
    val hotelId: String?
    val author: ImageAuthorInfo?
    val isPlayable: Boolean
    val title: String?
    val description: String?
    val travelTime: DateTime?

}
