/*
 * Supplies thumbnail and video URIs for a medium identified by its uuid.
 */
package com.brivono.media.video

import android.net.Uri

interface VideoLinkSelector {
    fun selectThumbnailLinkForMedium(mediumUuid: String): Uri
    fun selectVideoLinkForMedium(mediumUuid: String): Uri
}
