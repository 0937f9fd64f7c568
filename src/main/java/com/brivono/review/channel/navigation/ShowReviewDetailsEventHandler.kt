/*
 * Hands the action and ShowReviewDetailEvent's class to the base handler, tying that action to
 * this one event type.
 */
package com.brivono.review.channel.navigation

import com.brivono.common.ui.navigator.actions.NavigationAction
import com.brivono.common.ui.navigator.handlers.BaseNavigationHandler

class ShowReviewDetailsEventHandler(
    action: NavigationAction<ShowReviewDetailEvent>
) : BaseNavigationHandler<ShowReviewDetailEvent>(
    action,
    ShowReviewDetailEvent::class.java
)
