/*
 * A two-column text panel: each side has a title, a main text and an additional text. All six are
 * first filled from XML attributes, and setters can later overwrite only the main and additional
 * texts.
 */
package com.brivono.wallet.tripBookingDetails.overview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivono.wallet.R
import com.brivono.wallet.databinding.TimeRangeItemBinding

class TimeRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block, so it is inflated and attached to this layout before the init
     * code writes into it.
     */
    private val binding: TimeRangeItemBinding =
        TimeRangeItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.TimeRangeView, defStyleAttr, 0
        )

        binding.apply {
            // If the XML omits an attribute, this yields null and the text view is left empty.
            leftTitleText.text = typedArray.getString(R.styleable.TimeRangeView_leftTitleText)
            leftAdditionalText.text = typedArray.getString(R.styleable.TimeRangeView_leftAdditionalText)
            leftMainText.text = typedArray.getString(R.styleable.TimeRangeView_leftMainText)

            rightTitleText.text = typedArray.getString(R.styleable.TimeRangeView_rightTitleText)
            rightAdditionalText.text = typedArray.getString(R.styleable.TimeRangeView_rightAdditionalText)
            rightMainText.text = typedArray.getString(R.styleable.TimeRangeView_rightMainText)
        }

        // Recycled only after every read, because the attributes cannot be read once the array is
        // returned.
        typedArray.recycle()
    }

    fun setLeftMainText(value: String) {
        binding.leftMainText.text = value
    }

    fun setLeftAdditionalText(value: String) {
        binding.leftAdditionalText.text = value
    }

    fun setRightMainText(value: String) {
        binding.rightMainText.text = value
    }

    fun setRightAdditionalText(value: String) {
        binding.rightAdditionalText.text = value
    }
}
