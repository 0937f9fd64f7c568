/*
 * Holds preformatted display values for the review summary and forwards main-button clicks to
 * UserActions.
 */
package com.brivono.review.funnel.viewmodel

import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.DrawableRes

import com.brivono.common.ui.R

/**
 * `avatarUrl` defaults to null and `fallbackAvatarId` to `avatar_diverse`. `userActions` comes
 * after these defaults, so it must be passed by name when they are skipped.
 */
class ReviewSummaryViewModel(
    val userName: String,
    val ageGroupText: String,
    val tripInfoText: String,
    val hotelName: String,
    val recommendationThumbScaleY: Float,
    val recommendationSunsDrawable: Drawable?,
    val avatarUrl: String? = null,
    @DrawableRes val fallbackAvatarId: Int = R.drawable.avatar_diverse,
    val userActions: UserActions
) {

    val onMainButtonClickListener = View.OnClickListener {
        userActions.mainButtonClicked()
    }

    interface UserActions {
        fun mainButtonClicked()
    }
}
