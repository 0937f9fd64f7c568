/*
 * Turns media picked for a review into locally stored draft records, then tags those records with
 * an upload group. saveSelectedMediumAsDraft starts from any stored record for each item and
 * layers on fields from the item, the user, the hotel and a DRAFT status through the with
 * extensions before writing it back. prepareForSending re-saves given models with a shared group
 * id through updateAll.
 */
package com.brivono.review.funnel.utils

import com.brivono.common.data.SyncItemStatus
import com.brivono.common.data.review.UserData
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.mypictures.model.MediaUploadInfoItem
import java.util.Date

class ReviewMediaRepository(
    private val mediaItemLocalDataSource: MediaItemLocalDataSource,
) {
    /**
     * Items are saved one at a time, and the result keeps list order. An empty list returns an
     * empty list without touching the data source.
     */
    suspend fun saveMediaDrafts(
        mediaList: List<MediaUploadInfoItem>,
        userData: UserData,
        parentHotelModel: HotelModel,
        earliestDate: Date?,
    ): List<MediaItemModel> {

        return mediaList.map { selectedMedia ->

            saveSelectedMediumAsDraft(
                selectedMedia,
                userData,
                parentHotelModel,
                earliestDate
            )
        }
    }

    /**
     * Only the stored rows change. Nothing is returned, so callers holding these drafts still see
     * their old uploadGroupId.
     */
    suspend fun prepareForSending(drafts: List<MediaItemModel>, uploadGroupId: String) {
        drafts.map { mediaItem ->
            mediaItem.copy(uploadGroupId = uploadGroupId)
        }.also { preparedMediaItems ->
            mediaItemLocalDataSource.updateAll(preparedMediaItems)
        }
    }

    private suspend fun saveSelectedMediumAsDraft(
        mediaUploadInfoItem: MediaUploadInfoItem,
        userData: UserData,
        parentHotelModel: HotelModel,
        earliestDate: Date?,
    ): MediaItemModel {
        // A record found by mediaItemEntityId is the base, so fields the with extensions don't set
        // are kept; if none is found, a default MediaItemModel is used. The travelDate copy
        // replaces the item's date, even when earliestDate is null.
        return mediaItemLocalDataSource.getById(mediaUploadInfoItem.mediaItemEntityId)
            .let { mediaItemModel ->
                mediaUploadInfoItem
                    .asMediaItemModel(
                        userData,
                        parentHotelModel,
                        mediaItemModel ?: MediaItemModel(),
                    )
                    .copy(travelDate = earliestDate)
                    .let {
                        // The id from insertOrReplace is copied in so the returned model carries
                        // the saved row's id.
                        val id = mediaItemLocalDataSource.insertOrReplace(it)
                        it.copy(id = id)
                    }
            }
    }

    private fun MediaUploadInfoItem.asMediaItemModel(
        userData: UserData,
        parentHotelModel: HotelModel,
        mediaItemModel: MediaItemModel,
        status: SyncItemStatus = SyncItemStatus.DRAFT,
    ) = mediaItemModel
        .with(this)
        .with(userData)
        .with(parentHotelModel)
        .with(status)

    /**
     * age stores the enum's ordinal, so reordering that enum's constants changes what stored
     * records mean.
     */
    private fun MediaItemModel.with(userData: UserData) = this.copy(
        firstName = userData.firstName,
        email = userData.emailAddress,
        homeCityName = userData.city,
        homeCountryId = userData.country.toLong(),
        age = userData.age.ordinal
    )

    private fun MediaItemModel.with(parentHotelModel: HotelModel) = this.copy(
        hotelId = parentHotelModel.id,
        hotelUuid = parentHotelModel.uuid
    )

    private fun MediaItemModel.with(mediaUploadInfoItem: MediaUploadInfoItem) = this.copy(
        categoryId = mediaUploadInfoItem.category.toLong(),
        title = mediaUploadInfoItem.title,
        imageUri = "${mediaUploadInfoItem.localUri}",
        travelDate = mediaUploadInfoItem.date.toDate(),
        mediaStoreId = mediaUploadInfoItem.id,
        localFileName = mediaUploadInfoItem.fileName
    )

    private fun MediaItemModel.with(newStatus: SyncItemStatus) = this.copy(status = newStatus.value)
}
