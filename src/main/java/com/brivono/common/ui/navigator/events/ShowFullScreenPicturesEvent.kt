package com.brivono.common.ui.navigator.events

import com.brivono.common.ui.images.FullScreenImageInfo

/**
 * Event to show [media] in full screen, starting at [startIndex].
 */
data class ShowFullScreenPicturesEvent(
    val media: List<FullScreenImageInfo>,
    val startIndex: Int
) : NavigationEvent
