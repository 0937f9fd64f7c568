/*
 * Sets up a RecyclerView as a horizontal, page-snapping hotel image carousel and makes it advance
 * by itself. initRecyclerView creates the adapter first, then gives it the image size, either at
 * once or after a layout pass that yields a positive size. It then adds one white line page
 * indicator and starts an ImageSwitcher. The switcher posts itself every three seconds to scroll
 * one page forward, and it stops on the first touch. A static weak map keeps one active switcher
 * per RecyclerView.
 */
package com.brivono.hoteldetails

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.WeakHashMap

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.api.media.HotelPicture
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.R
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.tools.RecyclerViewConfigurator
import com.brivono.common.ui.tools.findFirstVisibleItemPosition
import com.brivono.common.ui.tools.itemsCount
import com.brivono.common.ui.tools.setPagerSnapHelper
import com.brivono.common.ui.view.LinePagerIndicatorDecoration
import com.brivono.ui.adapter.HotelDetailImageAdapter

class HotelDetailImageConfigurator(
        private val hotel: Hotel,
        private val media: List<HotelPicture>,
        private val listener: HotelDetailImageAdapter.OnGalleryClickListener) :
        RecyclerViewConfigurator {

    private lateinit var viewPagerAdapter: HotelDetailImageAdapter

    override fun initRecyclerView(recyclerView: RecyclerView) {
        // The adapter must exist before initImageSizes runs, because that method reads the
        // lateinit field and would throw if it were still unset.
        viewPagerAdapter = HotelDetailImageAdapter(LayoutInflater.from(recyclerView.context), hotel, media, listener)
        initImageSizes(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = viewPagerAdapter
        recyclerView.visibility = View.VISIBLE

        val decoration = LinePagerIndicatorDecoration(false)
        decoration.colorActive = ContextCompat.getColor(recyclerView.context, R.color.primary_white)
        // The inactive colour is the active white with alpha 70 out of 255, which makes it roughly
        // 27% opaque.
        decoration.colorInactive = ColorUtils.setAlphaComponent(decoration.colorActive, 70)
        // Indicator decorations left by an earlier call are removed, walking from the end so that
        // removals do not shift indices still to be checked. This keeps exactly one indicator on
        // repeated setup.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is LinePagerIndicatorDecoration) recyclerView.removeItemDecorationAt(i)
        }
        recyclerView.addItemDecoration(decoration)

        // Creating a switcher stops any earlier switcher registered for this RecyclerView, so
        // repeated setup never leaves two timers scrolling it.
        ImageSwitcher(recyclerView).start()

        // The pager snap helper is installed only when no fling listener is set yet, so a repeated
        // call does not add a second one.
        if (recyclerView.onFlingListener == null) {
            recyclerView.setPagerSnapHelper()
        }
    }

    /**
     * inits image sizes when they are not defined yet and adds layout listener
     */
    fun initImageSizes(view: View) {
        // Runs at most until the adapter has a size. Once a size is set, later calls do nothing.
        if (!viewPagerAdapter.hasMediaSizeDefined()) {
            val viewSize = getViewSize(view)
            if (viewSize != null) { // view size is already ready
                viewPagerAdapter.setMediaSize(viewSize)
            } else { // wait for valid layout size of the view
                addLayoutListener(view)
            }
        }
    }

    private fun addLayoutListener(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself before retrying, so it fires once. If the size is
                // still zero, initImageSizes adds a fresh listener and waits for the next layout
                // pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                initImageSizes(view)
            }
        })
    }

    private fun getViewSize(view: View): MediaSize? {
        val width = view.width
        val height = view.height
        // A width or height of 0 means the view has not been laid out yet. Null tells the caller
        // to wait.
        return if (width > 0 && height > 0) MediaSize(width, height) else null
    }

    class ImageSwitcher(private val recyclerView: RecyclerView) : Runnable, View.OnTouchListener {

        /**
         * Cleared by a touch or by a newer switcher. Once false, the next run() stops
         * rescheduling, and nothing sets it back to true except start().
         */
        private var working: Boolean = false

        init {
            recyclerView.setOnTouchListener(this)
            // put returns the previous weak entry for this RecyclerView. Stopping that switcher
            // makes its pending callback end the loop.
            switchers.put(recyclerView, WeakReference(this))?.get()?.stop()
        }

        fun start() {
            working = true
            enqueueChange()
        }

        private fun stop() {
            working = false
        }

        private fun changePicture() {
            val itemsCount = recyclerView.itemsCount
            if (itemsCount > 0) {
                // If no visible position is reported, 0 is assumed, so the scroll targets item 1.
                // With 5 items on item 4, (4 + 1) % 5 = 0 wraps back to the first image.
                val currentPosition = recyclerView.findFirstVisibleItemPosition() ?: 0
                recyclerView.smoothScrollToPosition((currentPosition + 1) % itemsCount)
            }
        }

        override fun run() {
            // The loop ends once the switcher is stopped or the view leaves the window. A detached
            // carousel is not scrolled or rescheduled.
            if (working && recyclerView.isAttachedToWindow) {
                changePicture()
                enqueueChange()
            }
        }

        private fun enqueueChange() {
            // postDelayed takes milliseconds, so each step waits 3000 ms, which is 3 seconds.
            recyclerView.postDelayed(this, PAGER_ANIMATION_DELAY.toLong())
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Any touch ends auto-advance. Returning false leaves the event to the RecyclerView,
            // so the user can still swipe.
            stop()
            return false
        }

        companion object {
            private const val PAGER_ANIMATION_DELAY = 3000
            private val switchers = WeakHashMap<RecyclerView, WeakReference<ImageSwitcher>>()
        }
    }
}
