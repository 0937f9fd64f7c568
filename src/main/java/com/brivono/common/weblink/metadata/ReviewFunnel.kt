/*
 * Pairs a link with a media-upload flag, optional hotel UUID and draft id.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

data class ReviewFunnel(override val link: Uri, val mediaUpload: Boolean, val hotelUuid: String?, val draftId: Long): DeepLinkMetadata
