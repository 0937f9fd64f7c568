/*
 * Navigation event asking to show the review at a list position.
 */
package com.brivono.review.channel.navigation

import com.brivono.common.ui.navigator.events.NavigationEvent

data class ShowReviewDetailEvent(
    val position: Int
) : NavigationEvent
