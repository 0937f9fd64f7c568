/*
 * Reports a full-screen swipe each time scrolling comes to rest. It looks up the medium at the
 * first visible position and sends that position, along with the previous one, to the tracker.
 */
package com.brivono.media.tracking

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.api.media.Medium
import com.brivono.common.ui.tools.findFirstVisibleItemPosition

class FullScreenScrollTrackingHandler(
    initialPosition: Int,
    private val trackerProvider: () -> MediaTracker?,
    private val itemProvider: (position: Int) -> Medium?
) : RecyclerView.OnScrollListener() {

    private var lastPosition = initialPosition

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // If no item is visible, position 0 is used.
            val newPosition = recyclerView.findFirstVisibleItemPosition() ?: 0
            itemProvider(newPosition)?.let {
                trackerProvider()?.mediaFullScreenSwipe(
                    pictureUuid = it.id,
                    currentPosition = newPosition,
                    lastPosition = lastPosition
                )
            }
            // Updated even when no medium or tracker was found, so the next swipe compares against
            // this position.
            lastPosition = newPosition
        }
    }
}
