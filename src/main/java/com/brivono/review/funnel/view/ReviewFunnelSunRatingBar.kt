/*
 * A horizontal rating input made of six sun images, each followed by a fixed-width spacer, with a
 * rating of 1 to 6 or NO_SCORE. A tap on a sun sets the rating to that sun's position, or clears
 * it when that value is already set. A horizontal drag wider than a ninth of the view is taken
 * over by onInterceptTouchEvent; onTouchEvent then maps the finger's x to a rating on each move
 * and notifies the listener once, when the drag ends. The rating setter only redraws the suns;
 * only clicks, drags and disabling notify the change listener. The rating survives state save and
 * restore through SavedState.
 */
package com.brivono.review.funnel.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.withStyledAttributes
import com.brivono.R
import kotlin.math.abs
import kotlin.properties.Delegates

class ReviewFunnelSunRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Filled in init with NUM_SUNS views; each view's tag is its index, which onClick turns into a
     * rating.
     */
    private val suns = mutableListOf<AppCompatImageView>()
    /**
     * Either NO_SCORE or a value from 1 to NUM_SUNS.
     */
    private var currentRating = NO_SCORE
    private var changeListener: RatingBar.OnRatingBarChangeListener? = null
    /**
     * The x of the last ACTION_DOWN, or -1 when no gesture is in progress; a drag can only start
     * from a recorded position.
     */
    private var swipeStartX = -1f
    private var swipeActive = false
    /**
     * Set once a drag has changed the rating, so that the listener is notified on release only if
     * something changed.
     */
    private var swipeChanged = false
    /**
     * Separate from the View's own enabled state: clicks and touch handling check this flag, and
     * super.setEnabled is not called.
     */
    private var enabled = true

    private var drawableActive by Delegates.notNull<Int>()
    private var drawableInactive by Delegates.notNull<Int>()

    var rating: Int
        get() = currentRating
        set(newRating) {
            currentRating = newRating
            updateViews()
        }

    init {
        // Lets pressed and other drawable states of a sun show on this container as well.
        setAddStatesFromChildren(true)
        orientation = HORIZONTAL

        context.withStyledAttributes(
            set = attrs,
            attrs = R.styleable.ReviewFunnelSunRatingBar,
            defStyleAttr = R.attr.sunRatingBarStyle
        ) {
            // The default spacer is given in dp and converted to pixels, e.g. 6 dp at density 2 is
            // 12 px.
            val defaultSeparatorWidth = (context.resources.displayMetrics.density * DEFAULT_SEPARATOR_WIDTH).toInt()
            val separatorWidth = getDimensionPixelSize(R.styleable.ReviewFunnelSunRatingBar_separatorWidth, defaultSeparatorWidth)
            drawableActive = getResourceId(R.styleable.ReviewFunnelSunRatingBar_drawableActive, R.drawable.button_cfunnel_sun_active)
            drawableInactive = getResourceId(R.styleable.ReviewFunnelSunRatingBar_drawableInactive, R.drawable.button_cfunnel_sun_inactive)

            // Each sun gets weight 1 and zero width so that all share the free space equally; a
            // spacer is added after every sun, the last one included.
            for (i in 0 until NUM_SUNS) {
                suns.add(i, AppCompatImageView(context, attrs).apply {
                    setImageResource(drawableInactive)
                    setOnClickListener(this@ReviewFunnelSunRatingBar)
                    tag = i
                })
                addView(suns[i], PARAMS)
                addSeparatorView(context, separatorWidth)
            }
        }
    }

    fun setOnChangeListener(changeListener: RatingBar.OnRatingBarChangeListener?) {
        this.changeListener = changeListener
    }

    /**
     * Disabling also clears the rating and tells the listener; enabling again does not restore the
     * previous value.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) {
            rating = NO_SCORE
            fireChangeListener()
        }
    }

    override fun onClick(v: View) {
        if (enabled) {
            val newValue = (v.tag as Int) + 1
            // Tapping the sun that matches the current rating clears it: with a rating of 3,
            // tapping tag 2 gives NO_SCORE, while tapping tag 4 gives 5.
            rating = if (newValue == currentRating) NO_SCORE else newValue
            fireChangeListener()
        } else {
            Toast.makeText(context, R.string.review_error_disabled, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While disabled, touches go straight to the suns, whose clicks show the disabled message.
        if (!enabled) return false
        if (swipeActive) {
            // Once a drag is running, every event is taken from the children except a new
            // ACTION_DOWN, which resets the drag and records a new start.
            return when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    stopSwipe(ev)
                    false
                }

                else -> true
            }
        } else {
            return when (ev.actionMasked) {
                // A down is never intercepted, so the sun under the finger still gets it and can
                // become a click; only the start x is recorded.
                MotionEvent.ACTION_DOWN -> {
                    stopSwipe(ev)
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (swipeStartX != -1f) {
                        val dx = abs(ev.x - swipeStartX)
                        // E.g. with a width of 540 px the threshold is 60 px; moving further
                        // sideways takes the gesture from the child.
                        if (dx > swipeStartThreshold) {
                            startSwipe()
                            return true
                        }
                    }
                    super.onInterceptTouchEvent(ev)
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // Clearing the start means a move without a new down cannot start a drag.
                    swipeStartX = -1f
                    false
                }

                else -> super.onInterceptTouchEvent(ev)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (swipeActive) {
            return when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    stopSwipe(event)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves with more than one pointer are ignored.
                    if (event.pointerCount == 1) {
                        // The x position maps to the sun under the finger, shifted up by
                        // TOUCH_OFFSET and then truncated: with a width of 600, x = 250 gives 2.5
                        // + 0.8 = 3.3, so a rating of 3, and x = 10 gives 0.9, which clamps to 1.
                        val raw: Float = (event.x / width * NUM_SUNS) + TOUCH_OFFSET
                        val rating: Int = clampSunValue(raw)
                        if (rating != currentRating) {
                            this.rating = rating
                            swipeChanged = true
                        }
                        true
                    } else {
                        false
                    }
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (swipeChanged) {
                        // The views were updated on every move, so this single call reports the
                        // final value of the whole drag.
                        fireChangeListener()
                    }
                    stopSwipe(event)
                    true
                }

                else -> false
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Kept only the way any View state is kept, that is when the view has an id.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), currentRating)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Goes through the setter so the suns are redrawn, without notifying the listener.
            rating = state.rating
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private class SavedState : BaseSavedState {

        val rating: Int

        constructor(source: Parcel) : super(source) {
            rating = source.readInt()
        }

        constructor(superState: Parcelable?, rating: Int) : super(superState) {
            this.rating = rating
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(rating)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes it as the static field that Parcelable lookup
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }

    private fun addSeparatorView(context: Context?, width: Int) {
        addView(View(context), LayoutParams(width, LayoutParams.MATCH_PARENT))
    }

    private fun startSwipe() {
        swipeActive = true
        swipeChanged = false
    }

    private fun stopSwipe(ev: MotionEvent) {
        swipeActive = false
        swipeStartX = ev.x
    }

    private val swipeStartThreshold: Float
        get() = width / 9f

    /**
     * Sun i is active when i + 1 is at most the rating: a rating of 3 lights indices 0 to 2, and
     * NO_SCORE lights none.
     */
    private fun updateViews() {
        for (i in 0 until NUM_SUNS) {
            if ((i + 1) <= currentRating) {
                suns[i].setImageResource(drawableActive)
            } else {
                suns[i].setImageResource(drawableInactive)
            }
        }
    }

    private fun fireChangeListener() {
        // The RatingBar argument is always null and fromUser is always true; a cleared rating is
        // reported as -1f.
        changeListener?.onRatingChanged(null, currentRating.toFloat(), true)
    }

    /**
     * Truncates toward zero after clamping, so 6.7 becomes 6 and 0.9 becomes 1; a drag can never
     * clear the rating.
     */
    private fun clampSunValue(value: Float): Int {
        return when {
            value < 1 -> 1
            value > NUM_SUNS -> NUM_SUNS
            else -> value.toInt()
        }
    }

    companion object {
        private const val DEFAULT_SEPARATOR_WIDTH = 6f
        private const val NUM_SUNS = 6
        private const val NO_SCORE = -1
        private const val TOUCH_OFFSET = 0.8f
        private val PARAMS = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f)
    }
}
