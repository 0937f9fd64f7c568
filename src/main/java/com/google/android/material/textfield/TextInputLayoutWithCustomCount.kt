package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet

internal abstract class TextInputLayoutWithCustomCount(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * The count passed in is ignored; the counter shows getTextCount(), which subclasses may
     * override.
     */
    override fun updateCounter(count: Int) {
        super.updateCounter(getTextCount())
    }

    protected open fun getTextCount(): Int {
        // An absent EditText or text gives 0.
        return getInputString()?.length ?: return 0
    }

    fun getInputString(): String? = editText?.text?.toString()
}
