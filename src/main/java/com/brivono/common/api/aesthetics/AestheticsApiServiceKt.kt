/*
 * Extension helpers that turn a list of media categories into the comma-separated filter and
 * forward it to the matching service call, returning a Call or a Single.
 */
@file:JvmName("AestheticsApiServiceKt")

package com.brivono.common.api.aesthetics

import com.brivono.common.api.media.MediaCategory
import io.reactivex.Single
import retrofit2.Call

fun AestheticsApiService.listPictures(
    hotelUuid: String,
    mediaCategories: List<MediaCategory>? = null,
    offset: Int = 0,
    limit: Int = 10,
): Call<AestheticsResponse> =
    getHotelPicturesByAesthetics(hotelUuid, AestheticsApiService.categoriesFilterString(mediaCategories), offset, limit)

/**
 * Rx variant with the same filter conversion, so a null or empty list sends no mediaCategoryIds.
 */
fun AestheticsApiService.listPicturesRx(
    hotelUuid: String,
    mediaCategories: List<MediaCategory>? = null,
    offset: Int = 0,
    limit: Int = 10,
): Single<AestheticsResponse> =
    getHotelPicturesByAestheticsRx(hotelUuid, AestheticsApiService.categoriesFilterString(mediaCategories), offset, limit)
