/*
 * Callback for a tapped review picture, with its medium and position.
 */
package com.brivono.review.channel.detail.listener

import com.brivono.common.api.media.Medium
import com.brivono.common.api.review.HotelReview

interface ReviewPictureClickedListener {
    fun pictureClicked(review: HotelReview, medium: Medium, position: Int)
}
