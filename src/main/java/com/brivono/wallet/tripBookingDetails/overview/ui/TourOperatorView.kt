/*
 * A two-column panel with a title and text on each side plus an optional info button. It is set up
 * from XML attributes and then adjusted from code: side texts can be replaced, each side can be
 * shown or hidden as a pair, and a click action can be attached to the button.
 */
package com.brivono.wallet.tripBookingDetails.overview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.wallet.R
import com.brivono.wallet.databinding.TourOperatorItemBinding

class TourOperatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized before the init block, which writes into it.
     */
    private val binding: TourOperatorItemBinding =
        TourOperatorItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.TourOperatorView, defStyleAttr, 0
        )

        binding.apply {
            leftTitle.text = typedArray.getString(R.styleable.TourOperatorView_leftTitleText)
            leftText.text = typedArray.getString(R.styleable.TourOperatorView_leftMainText)

            rightTitle.text = typedArray.getString(R.styleable.TourOperatorView_rightTitleText)
            rightText.text = typedArray.getString(R.styleable.TourOperatorView_rightMainText)

            // The visibility attribute defaults to 0, so a layout that omits it gets no info
            // button. Any non-zero value, such as 1, shows the button.
            if (typedArray.getInt(R.styleable.TourOperatorView_icon_visibility, 0) == 0) {
                infoButton.setVisibility(GONE)
            } else {
                infoButton.setVisibility(VISIBLE)
            }
        }

        typedArray.recycle()
    }

    fun setLeftText(value: String) {
        binding.leftText.text = value
    }

    fun setRightText(value: String) {
        binding.rightText.text = value
    }

    /**
     * The title and text of one side always toggle together through setVisibleOrGone.
     */
    fun setRightItemVisibility(visibility: Boolean) {
        binding.apply {
            rightTitle.setVisibleOrGone(visibility)
            rightText.setVisibleOrGone(visibility)
        }
    }

    fun setLeftItemVisibility(visibility: Boolean) {
        binding.apply {
            leftTitle.setVisibleOrGone(visibility)
            leftText.setVisibleOrGone(visibility)
        }
    }

    fun setOnIconClicked(onClickAction: () -> Unit) {
        // Replaces any listener set earlier, so only the latest action runs.
        binding.infoButton.setOnClickListener {
            onClickAction()
        }
    }
}
