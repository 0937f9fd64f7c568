/*
 * Opens and closes a content child, named by a required attribute, by animating its layout height
 * between one pixel and its natural measured height. A click anywhere on the panel calls toggle.
 * Toggle starts the animation, swaps the optional arrow image, notifies the optional listener and
 * then flips the flag. The content starts collapsed after inflation.
 */
package com.brivono.common.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.brivono.common.ui.R

class ExpandablePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        private const val COLLAPSED_HEIGHT = 1
    }

    private val contentId: Int
    private val toggleId: Int
    private var contentHeight: Int = 0
    var isExpanded: Boolean = false
        private set
    private var isExpandable: Boolean = true
    private var contentLayout: View? = null
    private var expandIndicator: ImageView? = null
    private var onExpandListener: OnExpandListener? = null

    fun setOnExpandListener(listener: OnExpandListener?) {
        onExpandListener = listener
    }

    init {

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandablePanel, 0, 0)

        this.contentId = styledAttributes.getResourceId(R.styleable.ExpandablePanel_content, 0)
        // Zero means the attribute is missing, so construction fails here; the toggle id at the
        // next step has no such check.
        if (this.contentId == 0) {
            throw IllegalArgumentException("The content attribute is required and must refer to a valid child.")
        }
        this.toggleId = styledAttributes.getResourceId(R.styleable.ExpandablePanel_toggle, 0)

        // The whole panel is its own click target.
        setOnClickListener(PanelToggle())

        styledAttributes.recycle()

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentLayout = findViewById(contentId)
        // The id must match a descendant, otherwise inflation fails here.
        if (contentLayout == null) {
            throw IllegalArgumentException("The content attribute must refer to an existing child.")
        }
        val layoutParams = contentLayout?.layoutParams
        layoutParams?.height = COLLAPSED_HEIGHT
        // The params are reassigned so the view picks up the one-pixel height.
        contentLayout?.layoutParams = layoutParams
        expandIndicator = findViewById(toggleId)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measuring with an unspecified height keeps contentHeight at the content's natural size
        // while it is shown at 1.
        contentLayout?.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
        contentLayout?.run { contentHeight = measuredHeight }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun toggle() {
        if (!isExpandable) {
            return
        }

        // The direction comes from the current flag; for example, a collapsed panel with
        // contentHeight 400 animates from 1 to 400 over 300 ms.
        val expanding = !isExpanded
        val va: ValueAnimator
        if (expanding) {
            va = ValueAnimator.ofInt(COLLAPSED_HEIGHT, contentHeight)
        } else {
            va = ValueAnimator.ofInt(contentHeight, COLLAPSED_HEIGHT)
        }
        va.addUpdateListener { animation ->
            val newHeight = animation.animatedValue as Int
            val params = contentLayout?.layoutParams
            params?.height = newHeight
            contentLayout?.layoutParams = params
        }
        va.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // isExpanded has already flipped by the end of toggle, so this fires only after an
                // opening animation.
                if (this@ExpandablePanel.isExpanded && onExpandListener != null) {
                    onExpandListener?.onExpandAnimationEnd()
                }
            }
        })

        va.duration = 300
        va.start()

        // Chosen from the state before the flip: a panel that is about to close shows the down
        // arrow.
        expandIndicator?.setImageResource(
            if (isExpanded)
                R.drawable.ic_arrow_down_gray
            else
                R.drawable.ic_arrow_up_gray
        )
        val listener = onExpandListener

        // onCollapse fires when the panel was open, otherwise onExpand; both fire before the flag
        // changes.
        if (isExpanded && listener != null)
            listener.onCollapse(contentLayout)
        else
            onExpandListener?.onExpand(contentLayout)

        isExpanded = !isExpanded
    }

    private inner class PanelToggle : View.OnClickListener {
        override fun onClick(v: View) {

            toggle()

        }
    }

    /**
     * Callbacks for the start of each open or close and for the end of an opening animation.
     */
    interface OnExpandListener {
        fun onExpand(content: View?)
        fun onCollapse(content: View?)
        fun onExpandAnimationEnd()
    }
}
