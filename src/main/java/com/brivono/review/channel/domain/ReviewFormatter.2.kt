package com.brivono.review.channel.domain

import com.brivono.common.api.ContributionStatus
import com.brivono.common.api.asContributionStatus
import com.brivono.common.api.review.HotelReview

/**
 * A review without an unpublish status is shown as online.
 */
val HotelReview.contributionStatus: ContributionStatus
    get() = unpublishStatus?.asContributionStatus() ?: ContributionStatus.ONLINE
