/*
 * Describes an image author with its own image source, serializable because FullScreenImageInfo
 * stores one.
 */
package com.brivono.common.ui.images

import com.brivono.common.api.user.Gender

import java.io.Serializable

interface ImageAuthorInfo : ImageSource, Serializable {
    val uuid: String
    val name: String?
    val gender: Gender?
    val pictureUrl: String?
}
