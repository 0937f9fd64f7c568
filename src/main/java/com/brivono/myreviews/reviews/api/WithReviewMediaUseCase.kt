/*
 * Pairs each review with up to picturesLimit pictures, loading them one review at a time and
 * keeping the original total. A review without a user id or travel date gets an empty picture list
 * and no request is made for it. A failed picture load also falls back to an empty list, so one
 * review's error does not fail the whole batch.
 */
package com.brivono.myreviews.reviews.api

import com.brivono.common.data.ListWithTotal
import com.brivono.common.data.toListWithTotal
import com.brivono.mypictures.api.LoadReviewPicturesUseCase
import com.brivono.mypictures.model.PictureData
import com.brivono.myreviews.model.ReviewItem
import com.brivono.myreviews.model.ReviewWithMediaItem
import io.reactivex.Observable
import io.reactivex.Single

class WithReviewMediaUseCase(
        private val loadReviewPicturesUseCase: LoadReviewPicturesUseCase
) {

    fun load(reviews: ListWithTotal<ReviewItem>, picturesLimit: Int): Single<ListWithTotal<ReviewWithMediaItem>> {
        // concatMapSingle waits for each picture load before starting the next one, so the result
        // keeps the input order; toList then collects all items before the total is reattached.
        return Observable.fromIterable(reviews)
                .concatMapSingle { reviewItem -> withPictures(reviewItem, picturesLimit) }
                .toList()
                .map { items -> items.toListWithTotal(reviews.total) }
    }

    private fun withPictures(reviewItem: ReviewItem, picturesLimit: Int): Single<ReviewWithMediaItem> {
        val reviewInfo = reviewItem.toReviewInfo()
        if (reviewInfo == null) {
            return Single.just(ReviewWithMediaItem(reviewItem, ListWithTotal()))
        }

        return loadPictures(reviewInfo, picturesLimit)
                .onErrorReturnItem(ListWithTotal())
                .map { pictures -> ReviewWithMediaItem(reviewItem, pictures) }
    }

    private fun loadPictures(
            reviewInfo: LoadReviewPicturesUseCase.ReviewInfo,
            pictureLimit: Int
    ): Single<ListWithTotal<PictureData>> = loadReviewPicturesUseCase.loadPictures(reviewInfo, pictureLimit)

}

// Pictures can only be looked up when both the user and the travel date are known
private fun ReviewItem.toReviewInfo(): LoadReviewPicturesUseCase.ReviewInfo? {
    // The `?: return null` expressions exit the whole function, so a missing userId or travelDate
    // yields null instead of a ReviewInfo; hotelId may still be null.
    return LoadReviewPicturesUseCase.ReviewInfo(
            userUuid = userId ?: return null,
            hotelUuid = hotelId,
            travelDate = travelDate?.toDateTimeAtStartOfDay() ?: return null)
}
