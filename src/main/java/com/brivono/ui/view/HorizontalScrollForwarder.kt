/*
 * Forwards touch events from the view it listens on to a target view, and claims the gesture once
 * it turns out to be horizontal. A gesture detector feeds every event to the nested listener. That
 * listener classifies the first scroll of each gesture as horizontal or vertical, and onTouch
 * reads the result. Until the gesture is classified, events are forwarded but not consumed. After
 * that, a horizontal gesture is forwarded and consumed, and a vertical one is left to the touched
 * view.
 */
package com.brivono.ui.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

class HorizontalScrollForwarder(
    private val horizontalMotionTarget: View,
    private val barrierView: View
) : View.OnTouchListener {

    /**
     * Reused on every event so that getLocationInWindow allocates nothing.
     */
    private val coordinatesPlaceholder = IntArray(2)
    private val gestureListener = HorizontalScrollGestureListener()
    private val gestureDetector = GestureDetectorCompat(horizontalMotionTarget.context, gestureListener)

    override fun onTouch(v: View?, ev: MotionEvent): Boolean {
        // Runs first so that the listener flags already reflect this event when the branches below
        // read them.
        gestureDetector.onTouchEvent(ev)
        return when {
            gestureListener.gestureRecognized && gestureListener.horizontalMotion -> {
                dispatchMotionToTargetView(ev)
                true
            }
            gestureListener.gestureRecognized -> false
            else -> {
                dispatchMotionToTargetView(ev)
                false
            }
        }
    }

    private fun dispatchMotionToTargetView(ev: MotionEvent) {
        barrierView.getLocationInWindow(coordinatesPlaceholder)
        // Before classification, events whose y is at or below the barrier's top in the window are
        // not forwarded.
        if (ev.y >= coordinatesPlaceholder[1] && !gestureListener.gestureRecognized) {
            return
        }
        // Mutates the same event object, so the touched view also sees the shifted location when
        // onTouch returns false.
        ev.setLocation(ev.x, ev.y - horizontalMotionTarget.y)
        horizontalMotionTarget.dispatchTouchEvent(ev)
    }

    class HorizontalScrollGestureListener : GestureDetector.OnGestureListener {
        internal var gestureRecognized: Boolean = false
        internal var horizontalMotion: Boolean = false

        override fun onShowPress(e: MotionEvent) {
            // nothing
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean = false

        /**
         * Each new gesture starts unclassified. horizontalMotion keeps its old value, but it is
         * read only once gestureRecognized is true.
         */
        override fun onDown(e: MotionEvent): Boolean {
            gestureRecognized = false
            return false
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false

        /**
         * Only the first scroll of a gesture decides. For example, distanceX -12 and distanceY 5
         * give horizontal, and a tie counts as vertical.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!gestureRecognized) {
                horizontalMotion = abs(distanceX) > abs(distanceY)
                gestureRecognized = true
            }
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            // nothing
        }
    }
}
