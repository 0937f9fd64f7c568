/*
 * Represents a review author as an image source whose avatar url ignores size and crop and uses
 * only the uuid under BASIC_USER_SCHEME.
 */
package com.brivono.common.ui.images

import com.brivono.common.api.review.ReviewUser
import com.brivono.common.api.user.Gender

data class BasicAuthorInfo(override val uuid: String, override val name: String?, override val gender: Gender?, override val pictureUrl: String?, val rewards: List<String> = emptyList()) : ImageAuthorInfo {

    override fun selectImageSource(size: MediaSize?, crop: Boolean): String? {
        // Internal url identifying the author's avatar by its uuid
        return "$BASIC_USER_SCHEME://${uuid}"
    }

    /**
     * Takes the review user's firstName as the name and leaves rewards empty.
     */
    constructor(reviewUser: ReviewUser) : this(reviewUser.uuid, reviewUser.firstName, reviewUser.gender, reviewUser.pictureUrl)


}
