package com.brivono.review.funnel.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayoutWithCustomCount
import com.brivono.common.tools.noWhitespaceLength

class ReviewDescriptionTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextInputLayoutWithCustomCount(context, attrs, defStyleAttr) {

    /**
     * With 0 the count is never negative.
     */
    var requiredLength = 0

    // Below the required length the count is negative: the number of characters still missing.
    override fun getTextCount(): Int {
        // Whitespace is not counted. With requiredLength 100, 60 characters give -40 and 120 give
        // 120.
        var length = inputString?.noWhitespaceLength() ?: 0
        if(length < requiredLength) {
            length -= requiredLength
        }
        return length
    }
}
