/*
 * Holds one media item's record as an immutable value where every property is nullable and
 * defaults to null, so callers can build an instance from any subset of fields.
 */
package com.brivono.common.db_room.entity

import java.util.Date

/**
 * Equality and hashing cover every constructor property, so two items with the same id but
 * different status are unequal; copy(status = 1) changes only status.
 */
data class MediaItemEntity(
    val id: Long? = null,
    val remoteId: Long? = null,
    val uuid: String? = null,
    val status: Int? = null,
    val legacyHotelId: Long? = null,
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
    val uploadStatus: String? = null,
)
