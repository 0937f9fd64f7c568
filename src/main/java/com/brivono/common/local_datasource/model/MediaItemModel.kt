/*
 * Holds one media item's fields as an immutable value, pairing numeric ids with string uuids and
 * carrying upload progress; any field may be absent.
 */
package com.brivono.common.local_datasource.model

import java.util.Date

/**
 * All 27 properties default to null, so callers set only what they know by name; equals compares
 * every property, and copy() shares the same mutable Date objects.
 */
data class MediaItemModel(
    val id: Long? = null,
    val remoteId: Long? = null,
    val uuid: String? = null,
    val status: Int? = null,
    val updatedAt: Date? = null,
    val categoryId: Long? = null,
    val title: String? = null,
    val firstName: String? = null,
    val email: String? = null,
    val imageUri: String? = null,
    val thumbnailUri: String? = null,
    val orientation: Int? = null,
    val fileName: String? = null,
    val travelDate: Date? = null,
    val homeCityName: String? = null,
    val homeCountryId: Long? = null,
    val age: Int? = null,
    val mediaStoreId: Long? = null,
    val localFileName: String? = null,
    val hotelId: Long? = null,
    val cloudinaryId: String? = null,
    val categoryUuid: String? = null,
    val hotelUuid: String? = null,
    val viewCount: Long? = null,
    val description: String? = null,
    val uploadGroupId: String? = null,
    val uploadStatus: String? = null
)
