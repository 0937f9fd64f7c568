/*
 * A TextView that shows a set number of lines while collapsed, shows all lines while expanded, and
 * switches between the two on click with an animated height change. Styled attributes read at
 * construction give the starting state, the collapsed line count and the two indicator drawables.
 * updateViews applies maxLines and the indicator image for the current state, and toggleExpand
 * flips the state and then animates from the old height to the newly laid-out one. While
 * collapsed, a global layout listener checks once per text whether the text was cut, and caches
 * the answer in ellipsisState to show or hide the optional indicator. setText clears that cache,
 * and the expanded flag and the cached answer survive save and restore through SavedState.
 */
package com.brivono.common.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.brivono.common.ui.R

class ExpandableTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle), ViewTreeObserver.OnGlobalLayoutListener {

    var isExpanded = false
        private set
    /**
     * When true, no global layout listener is registered, and resetEllipsisState treats every text
     * as cut instead of measuring it.
     */
    private var alwaysExpandable = false
    /**
     * The maximum number of lines to show when this view is collapsed (not expanded).
     *
     * Defaults to 4 if not set otherwise via the "maxLinesUnexpanded" attribute.
     */
    private val unexpandedLines: Int
    /**
     * An image view whose image will be switched between indicatorCloseImage and indicatorOpenImage
     * based on whether the text is collapsed or expanded.
     */
    private var indicatorView: ImageView? = null
    /**
     * The drawable to use when the text is currently expanded.
     */
    private val indicatorCloseImage: Drawable?
    /**
     * The drawable to use when the text is currently collapsed.
     */
    private val indicatorOpenImage: Drawable?

    private var ellipsisState = ELLIPSIS_UNKNOWN

    private var expandListener: ExpandListener? = null

    init {
        // Attributes are read with no default style, so only values from the XML or the theme
        // apply.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0)
        isExpanded = array.getBoolean(R.styleable.ExpandableTextView_defaultExpanded, false)
        alwaysExpandable = array.getBoolean(R.styleable.ExpandableTextView_alwaysExpandable, false)
        unexpandedLines = array.getInt(R.styleable.ExpandableTextView_maxLinesUnexpanded, 4)
        indicatorOpenImage = array.getDrawable(R.styleable.ExpandableTextView_indicatorOpenImage)
        indicatorCloseImage = array.getDrawable(R.styleable.ExpandableTextView_indicatorCloseImage)
        // Recycled only after every attribute has been read, because the array cannot be used
        // afterwards.
        array.recycle()

        // The listener is only needed to measure whether the collapsed text is cut, so it is
        // skipped when the view is always expandable.
        if (!alwaysExpandable) {
            viewTreeObserver.addOnGlobalLayoutListener(this)
        }

        // A click anywhere on the text toggles the state, with no completion callback.
        this.setOnClickListener { toggleExpand(null) }
        // Applies defaultExpanded right away; no indicator is set yet, so only maxLines changes
        // here.
        updateViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!alwaysExpandable) {
            // Removing before adding keeps a single registration, because init already added the
            // listener and the view may be attached more than once.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops layout callbacks while detached; onAttachedToWindow registers the listener again.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, isExpanded, ellipsisState)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            // Both fields are restored before updateViews below, so maxLines and the indicator
            // match the restored state.
            isExpanded = state.isExpanded
            ellipsisState = state.ellipsisState
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
        updateViews()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // The reset comes first so the layout pass after the new text measures the ellipsis again
        // rather than reusing the old answer.
        resetEllipsisState()
        super.setText(text, type)
    }

    override fun onGlobalLayout() {
        // layout is null until the text has been measured, and then nothing is decided.
        val l = layout
        if (l != null && isIndicatorValid) {
            when (ellipsisState) {
                ELLIPSIS_UNKNOWN -> {
                    // Expanded text is never cut, so the state stays unknown and is measured on a
                    // later collapsed layout; the indicator stays visible so the text can be
                    // collapsed.
                    if (isExpanded) {
                        indicatorView?.visibility = View.VISIBLE
                    } else if (l.getEllipsisCount(l.lineCount - 1) > 0) {
                        ellipsisState = ELLIPSIS_YES
                        indicatorView?.visibility = View.VISIBLE
                    } else {
                        ellipsisState = ELLIPSIS_NO
                        indicatorView?.visibility = View.GONE
                    }
                }
                // The cached answers skip measuring on every later layout pass until the text
                // changes.
                ELLIPSIS_NO -> indicatorView?.visibility = View.GONE
                ELLIPSIS_YES -> indicatorView?.visibility = View.VISIBLE
            }
        }
    }

    fun setExpandListener(expandListener: ExpandListener?) {
        this.expandListener = expandListener
    }

    private fun resetEllipsisState() {
        ellipsisState = if (alwaysExpandable) ELLIPSIS_YES else ELLIPSIS_UNKNOWN
    }

    private fun updateViews() {
        // The height animator sets an exact height, which fixes min and max height to one value;
        // resetting both lets maxLines decide the height again.
        minHeight = 0
        maxHeight = Integer.MAX_VALUE
        if (isExpanded) {
            maxLines = Integer.MAX_VALUE
            if (isIndicatorValid) {
                indicatorView?.setImageDrawable(indicatorCloseImage)
            }
        } else {
            maxLines = unexpandedLines
            if (isIndicatorValid) {
                indicatorView?.setImageDrawable(indicatorOpenImage)
            }
        }
    }

    /**
     * The indicator is touched only when the view and both drawables exist.
     */
    private val isIndicatorValid: Boolean
        get() = indicatorView != null && indicatorOpenImage != null && indicatorCloseImage != null

    fun setIndicatorView(indicatorView: ImageView?) {
        this.indicatorView = indicatorView
        // The sizes are in pixels.
        indicatorView?.minimumHeight = 50
        indicatorView?.minimumWidth = 50
        // Shows the image for the current state at once.
        updateViews()
    }

    fun toggleExpand(onAnimationEnd: Runnable?) {
        // The listener receives the state before the flip, so isOpened true means the text is
        // about to collapse.
        expandListener?.toggleExpand(isExpanded)
        isExpanded = !isExpanded
        // Captured before updateViews changes maxLines, giving the start value of the animation.
        val oldHeight = height
        updateViews()
        // After a content change, wait until the new content has been laid out, then trigger the
        // animation.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed on first call so the animation starts only once per toggle.
                viewTreeObserver.removeOnPreDrawListener(this)
                // Animates the height property from the old value to the newly laid-out one, for
                // example from 80 px collapsed to 240 px expanded over 300 ms.
                val animator = ObjectAnimator.ofInt(this@ExpandableTextView, "height", oldHeight, height)
                animator.duration = ANIMATION_DURATION
                animator.start()
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        val parent = parent
                        if (parent is ViewGroup) {
                            // Asks the ancestors to scroll so the parent's whole area is on
                            // screen.
                            parent.requestRectangleOnScreen(Rect(0, 0, parent.width, parent.height))
                        }
                        if (onAnimationEnd != null)
                            onAnimationEnd.run()
                    }
                })
                // Returning false cancels this draw pass, so the full new height is not drawn for
                // one frame before the animation starts.
                return false
            }
        })
    }

    /**
     * Parcel layout is the superclass state, then one byte for the expanded flag (1 or 0), then
     * the ellipsis state as an int. The Parcel constructor must read them in the same order.
     */
    private class SavedState : View.BaseSavedState {
        val isExpanded: Boolean
        val ellipsisState: Int

        constructor(superState: Parcelable?, expanded: Boolean, ellipsisState: Int) : super(superState) {
            isExpanded = expanded
            this.ellipsisState = ellipsisState
        }

        private constructor(source: Parcel) : super(source) {
            isExpanded = source.readByte().toInt() != 0
            ellipsisState = source.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeByte((if (isExpanded) 1 else 0).toByte())
            dest.writeInt(ellipsisState)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Notified on each toggle before the state flips.
     */
    interface ExpandListener {
        fun toggleExpand(isOpened: Boolean)
    }

    companion object {
        private const val ANIMATION_DURATION: Long = 300

        /**
         * Values cached in ellipsisState: not yet measured, collapsed text fits, collapsed text is
         * cut.
         */
        private const val ELLIPSIS_UNKNOWN = 0
        private const val ELLIPSIS_NO = 1
        private const val ELLIPSIS_YES = 2
    }
}
