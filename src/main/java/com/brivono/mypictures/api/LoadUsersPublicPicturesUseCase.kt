/*
 * Fetches the public media of one user in a single request with a wide field selection. Each item
 * is mapped to PictureData, and the server's total is kept.
 */
package com.brivono.mypictures.api

import com.brivono.common.api.MediaApiService
import com.brivono.common.data.ListWithTotal
import com.brivono.common.util.runOnIo
import com.brivono.mypictures.conversions.toPictureData
import com.brivono.mypictures.model.PictureData

import io.reactivex.Single

class LoadUsersPublicPicturesUseCase(
  private val mediaApiService: MediaApiService
) {
  fun loadForUser(userId: String): Single<ListWithTotal<PictureData>> {
    val query = "user.id:$userId"
    val fields = "id,title,description,entryDate,travelDate,type,parents,categories,user"

    // Offset 0 with limit 10000 is a single page, so a user with more matching items gets a total
    // larger than the number of items returned.
    return mediaApiService.getPublicMediaRx(query, fields, 0, 10000)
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
