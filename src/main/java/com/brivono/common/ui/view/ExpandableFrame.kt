/*
 * Shows the first child either at full height or squeezed to one pixel, switching instantly or
 * through an animation. Each measure pass records the child's natural height, and that height is
 * the target when opening. The open or closed flag comes from XML attributes and is applied once
 * inflation finishes. It is also written into the saved state and reapplied on restore through a
 * posted call, without animation.
 */
package com.brivono.common.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.getStyledAttributes

class ExpandableFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private companion object {
        @Deprecated("")
        private const val COLLAPSED_HEIGHT = 1
        @Deprecated("")
        private const val DEFAULT_ANIMATION_DURATION = 200L
    }

    /**
     * Only child 0 is ever resized; any other children keep their own heights.
     */
    private val contentLayout: View get() = getChildAt(0)
    private val currentHeight get() = height
    private val animationDurationMillis: Long
    /**
     * Stays 0 until the first onMeasure, so expanding before any layout targets a height of 0.
     */
    private var contentMeasuredHeight = 0
    private var expanded: Boolean = false

    /**
     * With no attrs or missing attributes the defaults hold: 200 ms and collapsed.
     */
    init {
        var animationDuration = DEFAULT_ANIMATION_DURATION
        context.getStyledAttributes(attrs, R.styleable.ExpandableFrame, defStyleAttr) {
            animationDuration = getAnimationDuration(this)
            expanded = getExpandedFlag(this)
        }
        animationDurationMillis = animationDuration
    }

    private fun getAnimationDuration(a: TypedArray): Long =
        a.getInteger(R.styleable.ExpandableFrame_animationDuration, DEFAULT_ANIMATION_DURATION.toInt()).toLong()

    private fun getExpandedFlag(a: TypedArray): Boolean =
        a.getBoolean(R.styleable.ExpandableFrame_expanded, false)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Set before the first layout, so a collapsed frame never appears at its XML height.
        if (!expanded) {
            contentLayout.layoutParams.height = COLLAPSED_HEIGHT
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measuring with an unspecified height makes the child report its full natural height even
        // while its params hold it at 1, for example 240 rather than 1.
        contentLayout.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED)
        contentMeasuredHeight = contentLayout.measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun animateHeightTo(targetHeight: Int) {
        // Starts from this frame's present height, so reversing mid-animation continues from the
        // visible size.
        val animation = ChangeHeightAnimation(contentLayout, currentHeight, targetHeight)
        animation.duration = animationDurationMillis
        startAnimation(animation)
    }

    fun setExpanded() {
        setExpandState(isExpanded = true)
    }

    fun setCollapsed() {
        setExpandState(isExpanded = false)
    }

    private fun setExpandState(isExpanded: Boolean) {
        expanded = isExpanded
        // Stops any running animation so it cannot keep changing the height after the jump.
        clearAnimation()
        setContentHeight(getHeightForExpandState(isExpanded))
    }

    private fun getHeightForExpandState(isExpanded: Boolean): Int =
        if (isExpanded) contentMeasuredHeight else COLLAPSED_HEIGHT

    private fun setContentHeight(newHeight: Int) {
        contentLayout.layoutParams.height = newHeight
        requestLayout()
    }

    fun expand() {
        // The flag changes at once, before the animation ends, so saved state records the target.
        expanded = true
        animateHeightTo(contentMeasuredHeight)
    }

    fun collapse() {
        expanded = false
        animateHeightTo(COLLAPSED_HEIGHT)
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), expanded)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState carries the local flag; any other state goes straight to the parent.
        when (state) {
            is SavedState -> {
                restoreLocalState(state)
                super.onRestoreInstanceState(state.superState)
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    private fun restoreLocalState(state: SavedState) {
        // Posted so the height is set in a later UI message rather than during the restore call
        // itself.
        post { setExpandState(state.expanded) }
    }

    /**
     * Holds the flag as an int written after the parent's fields; the parcel constructor must read
     * it back in the same order.
     */
    class SavedState : View.BaseSavedState {
        val expanded: Boolean

        constructor(parcel: Parcel) : super(parcel) {
            expanded = parcel.readInt() != 0
        }

        constructor(superState: Parcelable?, expanded: Boolean) : super(superState) {
            this.expanded = expanded
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (expanded) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState =
                SavedState(parcel)

            override fun newArray(count: Int): Array<SavedState?> =
                arrayOfNulls(count)
        }
    }
}
