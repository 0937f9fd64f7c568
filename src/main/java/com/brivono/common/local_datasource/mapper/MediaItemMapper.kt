/*
 * Converts media items between the Room entity and the local-data-source model. The two functions
 * are exact mirrors, and neither applies defaults. Each passes every field across by name,
 * including the local file references (imageUri, thumbnailUri, mediaStoreId, localFileName) and
 * the upload bookkeeping (uploadGroupId, uploadStatus). An entity converted to a model and back
 * therefore holds the same values.
 */
package com.brivono.common.local_datasource.mapper

import com.brivono.common.db_room.entity.MediaItemEntity
import com.brivono.common.local_datasource.model.MediaItemModel

/**
 * Reads a stored media item. Any null value stays null here, since nothing is filled in or
 * derived.
 */
internal fun MediaItemEntity.toDomainModel(): MediaItemModel =
    MediaItemModel(
        id = this.id,
        remoteId = this.remoteId,
        uuid = this.uuid,
        status = this.status,
        updatedAt= this.updatedAt,
        categoryId = this.categoryId,
        title = this.title,
        firstName = this.firstName,
        email = this.email,
        imageUri = this.imageUri,
        thumbnailUri = this.thumbnailUri,
        orientation = this.orientation,
        fileName = this.fileName,
        travelDate = this.travelDate,
        homeCityName = this.homeCityName,
        homeCountryId = this.homeCountryId,
        age = this.age,
        mediaStoreId = this.mediaStoreId,
        localFileName = this.localFileName,
        hotelId = this.hotelId,
        cloudinaryId = this.cloudinaryId,
        categoryUuid = this.categoryUuid,
        hotelUuid = this.hotelUuid,
        viewCount = this.viewCount,
        description = this.description,
        uploadGroupId = this.uploadGroupId,
        uploadStatus = this.uploadStatus
    )

/**
 * Prepares a model for storage. The id, remoteId and uploadStatus are written exactly as the
 * caller set them, so this function never decides whether the row is new or already synced.
 */
internal fun MediaItemModel.toEntity(): MediaItemEntity =
    MediaItemEntity(
        id = this.id,
        remoteId = this.remoteId,
        uuid = this.uuid,
        status = this.status,
        updatedAt= this.updatedAt,
        categoryId = this.categoryId,
        title = this.title,
        firstName = this.firstName,
        email = this.email,
        imageUri = this.imageUri,
        thumbnailUri = this.thumbnailUri,
        orientation = this.orientation,
        fileName = this.fileName,
        travelDate = this.travelDate,
        homeCityName = this.homeCityName,
        homeCountryId = this.homeCountryId,
        age = this.age,
        mediaStoreId = this.mediaStoreId,
        localFileName = this.localFileName,
        hotelId = this.hotelId,
        cloudinaryId = this.cloudinaryId,
        categoryUuid = this.categoryUuid,
        hotelUuid = this.hotelUuid,
        viewCount = this.viewCount,
        description = this.description,
        uploadGroupId = this.uploadGroupId,
        uploadStatus = this.uploadStatus
    )
