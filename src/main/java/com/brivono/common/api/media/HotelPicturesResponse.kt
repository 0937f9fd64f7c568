/*
 * Hotel picture list plus a total count, defaulting to empty and zero.
 */
package com.brivono.common.api.media

import java.io.Serializable

data class HotelPicturesResponse(
    val items: List<HotelPicture> = emptyList(),
    val total: Int = 0
) : Serializable
