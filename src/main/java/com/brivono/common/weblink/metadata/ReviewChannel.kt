/*
 * Pairs a link with an optional hotel UUID and review id.
 */
package com.brivono.common.weblink.metadata

import android.net.Uri

data class ReviewChannel(override val link: Uri, val hotelUuid: String?, val reviewId: String?): DeepLinkMetadata
