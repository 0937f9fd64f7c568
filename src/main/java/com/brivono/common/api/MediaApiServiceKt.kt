/*
 * Builds filter and select strings for the public media queries and passes them to
 * getPublicMediaCall or getPublicMediaRx. Each query has a Call form and a Single form that
 * produce the same request. In a filter, commas join conditions and semicolons separate the values
 * of an in: list.
 */
package com.brivono.common.api

import com.brivono.common.api.media.MediaCategory
import com.brivono.common.api.media.MediaFacetsResponse
import com.brivono.common.api.media.MediumType
import com.brivono.common.api.media.QueryMediaResult
import io.reactivex.Single
import org.joda.time.DateTime
import retrofit2.Call

fun MediaApiService.getMediaForReview(userUuid: String, hotelUuid: String, travelDateTimestamp:
Long): Call<QueryMediaResult> {
    // The window runs from one month before the travel date (inclusive) to two months after it
    // (exclusive). Both ends are epoch millis from DateTime in the default zone.
    val travelDate = DateTime(travelDateTimestamp)
    return getPublicMediaCall(
            filter = "sourceType:UGC,type:PICTURE,parents.id:$hotelUuid,user.id:$userUuid,travelDate:gte:${travelDate.minusMonths(1).millis},travelDate:lt:${travelDate.plusMonths(2).millis}",
            select = "id,title,description,entryDate,travelDate,user",
            limit = 100
    )
}

/**
 * Same request as getMediaForReview, but wrapped in a Single.
 */
fun MediaApiService.getMediaForReviewRx(userUuid: String, hotelUuid: String, travelDateTimestamp:
Long): Single<QueryMediaResult> {
    val travelDate = DateTime(travelDateTimestamp)
    return getPublicMediaRx(
            filter = "sourceType:UGC,type:PICTURE,parents.id:$hotelUuid,user.id:$userUuid,travelDate:gte:${travelDate.minusMonths(1).millis},travelDate:lt:${travelDate.plusMonths(2).millis}",
            select = "id,title,description,entryDate,travelDate,user",
            limit = 100
    )
}

/**
 * Passes offset and limit through for paging. The sort value comes from the PictureSortKey
 * parameter.
 */
fun MediaApiService.getMediaForHotel(
        hotelUuid: String,
        type: MediumType? = null,
        categories: List<MediaCategory> = listOf(),
        offset: Int = 0,
        limit: Int = MediaApiService.MEDIA_LIMIT,
        sort: PictureSortKey = PictureSortKey.TRAVEL_DATE): Call<QueryMediaResult> {
    return getPublicMediaCall(
            filter = buildFilter(hotelUuid, type, categories),
            select = "id,title,type,description,entryDate,travelDate,user",
            offset = offset,
            limit = limit,
            sort = sort.parameter.value
    )
}

fun MediaApiService.getMediaForHotelRx(
        hotelUuid: String,
        type: MediumType? = null,
        categories: List<MediaCategory> = listOf(),
        offset: Int = 0,
        limit: Int = MediaApiService.MEDIA_LIMIT,
        sort: PictureSortKey = PictureSortKey.TRAVEL_DATE): Single<QueryMediaResult> {
    return getPublicMediaRx(
            filter = buildFilter(hotelUuid, type, categories),
            select = "id,title,type,description,entryDate,travelDate,user",
            offset = offset,
            limit = limit,
            sort = sort.parameter.value
    )
}

/**
 * Example: hotel h1, type PICTURE and categories with uuids a and b give
 * "parents.id:in:h1,type:PICTURE,categories.id:in:a;b". The type text is its toString.
 */
private fun buildFilter(hotelUuid: String, type: MediumType? = null,
                        categories: List<MediaCategory> = listOf()): String {
    return buildString {
        append("parents.id:in:$hotelUuid")
        if (type != null) {
            append(",type:$type")
        }
        if (categories.isNotEmpty()) {
            append(categories.joinToString(";", ",categories.id:in:") { it.uuid })
        }
    }
}

/**
 * The ids ["a","b"] give "id:in:a;b". The limit equals the number of ids, so every match fits in
 * one page.
 */
fun MediaApiService.getMediaByIdsRx(mediaIds: List<String>): Single<QueryMediaResult> {
    return getPublicMediaRx(
            filter = mediaIds.joinToString(";", "id:in:"),
            select = "id,title,type,description,entryDate,travelDate,user",
            limit = mediaIds.size
    )
}

/**
 * Uses a plain parents.id match rather than an in: list.
 */
fun MediaApiService.getCategoriesNumbersForHotel(hotelUuid: String): Call<MediaFacetsResponse> = getMediaCategoriesForHotel("parents.id:$hotelUuid")
