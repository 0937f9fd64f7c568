/*
 * Serializable hotel picture model; only id is required, and every other field defaults to null or
 * empty.
 */
package com.brivono.common.api.media

import java.io.Serializable

data class HotelPicture(
    val sourceType: String? = null,
    val url: String? = null,
    val id: String,
    val categories: List<PictureCategory>? = emptyList(),
    val travelDate: Long? = null,
    val user: PictureUser? = null
) : Serializable
