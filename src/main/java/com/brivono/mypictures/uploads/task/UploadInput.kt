/*
 * Validated fields for one upload; the validator builds it only when token or email is present.
 */
package com.brivono.mypictures.uploads.task

import com.brivono.common.local_datasource.model.MediaItemModel

data class UploadInput(
    val items: List<MediaItemModel>,
    val token: String?,
    val email: String?,
    val userName: String,
    val hotelId: String,
    val travelYearMonth: String
)
