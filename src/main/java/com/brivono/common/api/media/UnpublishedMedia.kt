/*
 * Groups unpublished media items with rejected-media counts and a required total.
 */
package com.brivono.common.api.media

import java.io.Serializable

data class UnpublishedMedia(
    val items: List<UnpublishedMedium>,
    val rejectedMedia: List<RejectedMedium>,
    val total: Int
) : Serializable
