// Stand-in for CarouselLayoutManager (com.mig35.carousellayoutmanager), which no Maven repository
// serves: only the members the app calls. Once a scroll comes to rest, brings the nearest item to
// the centre of a carousel.
package com.mig35.carousellayoutmanager

import androidx.recyclerview.widget.RecyclerView

class CenterScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as? CarouselLayoutManager ?: return
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.offsetCenterView != 0 &&
            layoutManager.centerItemPosition != CarouselLayoutManager.INVALID_POSITION
        ) {
            recyclerView.smoothScrollToPosition(layoutManager.centerItemPosition)
        }
    }
}
