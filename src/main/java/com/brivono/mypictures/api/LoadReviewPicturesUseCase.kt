/*
 * Fetches the user-generated pictures one user posted for one hotel around a travel date. It sends
 * a single media API request for the first page, starting at offset 0, with a caller-chosen limit.
 * Each item is mapped to PictureData, and the server's total is kept.
 */
package com.brivono.mypictures.api

import com.brivono.common.api.MediaApiService
import com.brivono.common.data.ListWithTotal
import com.brivono.common.util.runOnIo
import com.brivono.mypictures.conversions.toPictureData
import com.brivono.mypictures.model.PictureData

import io.reactivex.Single

import org.joda.time.DateTime

class LoadReviewPicturesUseCase(
  private val mediaApiService: MediaApiService
) {

  fun loadPictures(
    reviewInfo: ReviewInfo,
    limit: Int = 100
  ): Single<ListWithTotal<PictureData>> {
    val userUuid = reviewInfo.userUuid
    val hotelUuid = reviewInfo.hotelUuid
    val travelDate = reviewInfo.travelDate

    // The window runs from one month before the travel date (inclusive) to two months after
    // (exclusive), in epoch millis. For example, a 15 March date covers 15 February up to, but not
    // including, 15 May.
    val query = "sourceType:UGC," +
      "type:PICTURE," +
      "parents.id:$hotelUuid," +
      "user.id:$userUuid," +
      "travelDate:gte:${travelDate.minusMonths(1).millis}," +
      "travelDate:lt:${travelDate.plusMonths(2).millis}"

    // Only one page is requested, so total can exceed the item count when more pictures match than
    // the limit.
    return mediaApiService.getPublicMediaRx(
      filter = query,
      select = "id,title,description,entryDate,travelDate,user",
      offset = 0,
      limit = limit
    )
      .runOnIo()
      .map { response ->
        ListWithTotal(
          items = response
            .items
            .map { it.toPictureData() },
          total = response.total
        )
      }
  }

  data class ReviewInfo(
    val userUuid: String,
    val hotelUuid: String,
    val travelDate: DateTime
  )
}
