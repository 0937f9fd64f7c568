/*
 * Fetches the pictures of the user whose token is given that are still unpublished. Each item is
 * mapped to PictureData, and the server's total is kept.
 */
package com.brivono.mypictures.api

import com.brivono.common.api.MediaApiService
import com.brivono.common.data.ListWithTotal
import com.brivono.common.util.runOnIo
import com.brivono.mypictures.conversions.toPictureData
import com.brivono.mypictures.model.PictureData

import io.reactivex.Single

class LoadUnpublishedPicturesUseCase(
  private val mediaApiService: MediaApiService
) {
  fun loadUnpublished(authToken: String): Single<ListWithTotal<PictureData>> {
    // The raw token is prefixed with the Bearer scheme before it is passed to the API.
    return mediaApiService.unpublishedMediaRx("Bearer $authToken")
      .runOnIo()
      .map { response ->
        ListWithTotal(
          items = response.items
            .map { it.toPictureData() },
          total = response.total
        )
      }
  }
}
