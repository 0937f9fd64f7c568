// Stand-in for com.mig35:carousellayoutmanager's CenterScrollListener, which Maven Central does not
// serve: when a scroll ends, the nearest item of a CarouselLayoutManager is moved to the centre.
package com.mig35.carousellayoutmanager

import androidx.recyclerview.widget.RecyclerView

class CenterScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as? CarouselLayoutManager ?: return
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val offset = layoutManager.offsetCenterView
            if (offset != 0) {
                if (layoutManager.canScrollHorizontally()) recyclerView.smoothScrollBy(offset, 0)
                else recyclerView.smoothScrollBy(0, offset)
            }
        }
    }
}
