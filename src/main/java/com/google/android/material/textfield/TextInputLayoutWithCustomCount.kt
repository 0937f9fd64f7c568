package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet

abstract class TextInputLayoutWithCustomCount(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * The text's own length is ignored; the counter shows getTextCount(), which subclasses may
     * override.
     */
    init {
        lengthCounter = LengthCounter { getTextCount() }
    }

    protected open fun getTextCount(): Int {
        // An absent EditText or text gives 0.
        return inputString?.length ?: return 0
    }

    val inputString: String?
        get() = editText?.text?.toString()
}
