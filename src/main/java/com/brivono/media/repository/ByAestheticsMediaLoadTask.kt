/*
 * Loads a page of pictures in the order ranked by the aesthetics service. It first asks that
 * service for the ranked ids and the total count. It then fetches full Medium records for those
 * ids in batches and rebuilds the list in ranked order. Any id with no matching record is replaced
 * by a placeholder.
 */
package com.brivono.media.repository

import com.brivono.common.api.MediaApiService
import com.brivono.common.api.aesthetics.AestheticItem
import com.brivono.common.api.aesthetics.AestheticsApiService
import com.brivono.common.api.aesthetics.AestheticsResponse
import com.brivono.common.api.aesthetics.listPicturesRx
import com.brivono.common.api.getMediaByIdsRx
import com.brivono.common.api.media.Medium
import com.brivono.common.api.media.MediumType
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ByAestheticsMediaLoadTask(
    private val mediaRequest: MediaRequest,
    private val aestheticsApiService: AestheticsApiService,
    private val mediaApiService: MediaApiService
) : MediaLoadTask {

    /**
     * The second request starts only after the ranking arrives, and the total from that ranking is
     * passed through unchanged.
     */
    override fun loadMedia(): Single<MediaList> =
        loadByAesthetics()
            .flatMap { loadPicturesForAesthetics(it.pictures, it.total) }

    private fun loadPicturesForAesthetics(
        pictures: List<AestheticItem>,
        total: Int
    ): Single<MediaList> =
        loadPictures(pictures.map { it.uuid })
            .map {
                MediaList(
                    findSorted(pictures, it),
                    total
                )
            }

    private fun findSorted(
        aestheticOrder: List<AestheticItem>,
        foundList: List<Medium>
    ): List<Medium> {
        // If two records share an id, the last one wins.
        val foundMedia = foundList.associateBy { it.id }
        // The result has exactly one entry per ranked item, in ranked order.
        return aestheticOrder.map { findOrFallback(it.uuid, foundMedia) }
    }

    private fun findOrFallback(uuid: String, foundMedia: Map<String, Medium>): Medium {
        return foundMedia[uuid] ?: makeFallback(uuid)
    }

    private fun loadByAesthetics(): Single<AestheticsResponse> =
        aestheticsApiService.listPicturesRx(
            mediaRequest.hotelUuid,
            mediaRequest.mediaCategoryFilter.categories,
            mediaRequest.offset,
            mediaRequest.limit
        )

    private fun loadPictures(mediaIds: List<String>): Single<List<Medium>> {
        // Ids are sent in batches of SINGLE_CALL_LIMIT; for example, 65 ids make three calls of
        // 30, 30 and 5. These run concurrently on the io scheduler, and flatMapSingle merges
        // results in completion order, so findSorted restores the ranking. An empty id list yields
        // an empty list, and one failed batch fails the whole Single.
        return Observable.fromIterable(mediaIds)
            .buffer(SINGLE_CALL_LIMIT)
            .flatMapSingle {
                mediaApiService.getMediaByIdsRx(it)
                    .map { it.items }
                    .subscribeOn(Schedulers.io())
            }
            .toList()
            .map { it.flatten() }
    }

    companion object {

        private const val SINGLE_CALL_LIMIT = 30

        /**
         * A placeholder keeps the requested id and the PICTURE type, with zeros, nulls and an
         * empty list for the remaining fields.
         */
        private fun makeFallback(uuid: String) = Medium(
            uuid,
            MediumType.PICTURE,
            0L,
            0L,
            null,
            null,
            emptyList(),
            null,
            null
        )
    }
}
