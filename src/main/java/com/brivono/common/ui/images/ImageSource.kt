/*
 * Declares the avatar url scheme and the sized image url contract.
 */
package com.brivono.common.ui.images

const val BASIC_USER_SCHEME = "brivono-avatar"

interface ImageSource {
    fun selectImageSource(size: MediaSize?, crop: Boolean): String?
}
