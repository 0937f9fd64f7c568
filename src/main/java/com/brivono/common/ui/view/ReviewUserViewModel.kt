/*
 * Turns nullable author info into display values: a name that defaults to an empty string, a
 * nullable picture URL, and a gender-based fallback avatar.
 */
package com.brivono.common.ui.view

import com.brivono.common.api.user.Gender
import com.brivono.common.ui.R
import com.brivono.common.ui.images.ImageAuthorInfo

class ReviewUserViewModel(val user: ImageAuthorInfo?) {

    val userName: String = user?.name ?: ""

    /**
     * A null user or any gender other than female or male falls back to the diverse avatar.
     */
    val fallbackAvatar: Int = when (user?.gender) {
        Gender.FEMALE -> R.drawable.avatar_female
        Gender.MALE -> R.drawable.avatar_male
        else -> R.drawable.avatar_diverse
    }

    val userAvatar: String? = user?.pictureUrl
}
