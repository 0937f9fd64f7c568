/*
 * Builds a hotel's picture list by running five loads concurrently on the IO dispatcher. Four call
 * the subclass loader for fixed media categories with fixed caps, and one checks whether the
 * hotel's main picture URL is available. Results are joined in a fixed order: main picture,
 * exterior, room, pool, beach. The main picture is a UuidPictureItem holding the hotel UUID
 * itself.
 */
package com.brivono.hoteldetails.pictures

import com.brivono.common.api.media.MediaCategory
import com.brivono.common.io.UrlAvailabilityChecker
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSelector
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

abstract class BaseHotelDetailPicturesProvider(
    private val urlAvailabilityChecker: UrlAvailabilityChecker
) : HotelDetailPicturesProvider {

    companion object {
        private val hotelPictureSelector =
            UuidImageSelector(MediaSizeHolder.FULLSCREEN_IMAGES) { uuid: String -> uuid }

        fun getDefaultPictureUrl(hotelUuid: String): String? {
            return hotelPictureSelector.selectImageSource(null, hotelUuid, false)
        }
    }

    override suspend fun getPictures(hotelUuid: String): List<UuidPictureItem> {
        return loadPictures(hotelUuid)
    }

    /**
     * It may run concurrently with itself for different categories; maxPictures is 2 or 3 here.
     */
    abstract fun loadPicturesForCategory(hotelUuid: String, category: MediaCategory, maxPictures: Int): List<UuidPictureItem>

    /**
     * Under structured concurrency, one failing load cancels the others and the exception
     * propagates out.
     */
    private suspend fun loadPictures(hotelUuid: String): List<UuidPictureItem> =
        withContext(Dispatchers.IO) {
            val exteriorImages = async {
                loadPicturesForCategory(hotelUuid, MediaCategory.EXTERIOR, 2)
            }
            val roomImages = async {
                loadPicturesForCategory(hotelUuid, MediaCategory.ROOM, 3)
            }
            val poolImages = async {
                loadPicturesForCategory(hotelUuid, MediaCategory.POOL, 2)
            }
            val beachImages = async {
                loadPicturesForCategory(hotelUuid, MediaCategory.BEACH, 3)
            }

            val defaultPicture = async {
                getDefaultPictureOfHotel(hotelUuid)
            }

            // The order of hotel pictures is:
            // 1. hotel pictures,
            // 2. exterior
            // 3. room,
            // 4. pool,
            // 5. beach
            defaultPicture.await() + exteriorImages.await() + roomImages.await() + poolImages.await() + beachImages.await()
        }

    internal fun getDefaultPictureOfHotel(hotelUuid: String): List<UuidPictureItem> {
        // An empty list when unavailable, so the result then starts with exterior pictures.
        return (if (hasMainPicture(hotelUuid)) hotelUuid else null)?.let { listOf(UuidPictureItem(it)) } ?: emptyList()
    }

    /**
     * False both when no URL is derived and when the checker rejects it.
     */
    private fun hasMainPicture(hotelUuid: String): Boolean {
        return getDefaultPictureUrl(hotelUuid)
            ?.let { mainPictureUrl -> urlAvailabilityChecker.isAvailable(mainPictureUrl) }
            ?: false
    }

}
