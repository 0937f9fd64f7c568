/*
 * Picks the look of a review's helpful button from whether the review can still be voted on. When
 * it can, the button uses an outlined thumb icon, link-coloured text and a blue-bordered
 * background. When it cannot, it uses a checkmark icon and green styling. All values are resolved
 * from the context once, at construction, so they do not follow a later change to canVote.
 */
package com.brivono.review.channel.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.brivono.common.api.review.HotelReview
import com.brivono.review.channel.R
import com.brivono.review.channel.detail.listener.ReviewHelpfulClickListener

class ReviewHelpfulViewModel(context: Context,
                             private val reviewHelpfulClickListener: ReviewHelpfulClickListener,
                             private val review: HotelReview) {
    @DrawableRes
    private val iconDrawableInt =
            if (review.external.canVote) R.drawable.ic_thumb_up_blue_outline else R.drawable.ic_checkmark_helpful
    /**
     * This may be null if the drawable cannot be loaded.
     */
    val iconDrawable: Drawable? = AppCompatResources.getDrawable(context, iconDrawableInt)

    @ColorRes
    private val textColorInt =
            if (review.external.canVote) com.brivono.common.ui.R.color.font_color_link else com.brivono.common.ui.R.color.font_color_on_dark
    /**
     * This is a resolved colour int, not a resource id.
     */
    val textColor = ContextCompat.getColor(context, textColorInt)

    @DrawableRes
    private val backgroundDrawableInt =
            if (review.external.canVote) com.brivono.common.ui.R.drawable.bg_rounded_blue_border else R.drawable.bg_rounded_green_secondary
    val backgroundDrawable: Drawable? = AppCompatResources.getDrawable(context, backgroundDrawableInt)

    @ColorRes
    private val backgroundColorInt =
            if (review.external.canVote) com.brivono.common.ui.R.color.font_color_link else com.brivono.common.ui.R.color.secondary_green
    val backgroundColor = ContextCompat.getColor(context, backgroundColorInt)

    /**
     * A click reports the review's uuid only while voting is allowed; otherwise the click is
     * ignored.
     */
    val reviewHelpfulClicked = View.OnClickListener {
        if (review.external.canVote) reviewHelpfulClickListener.reviewHelpfulClicked(review.uuid)
    }
}
