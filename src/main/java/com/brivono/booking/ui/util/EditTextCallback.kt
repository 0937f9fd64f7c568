package com.brivono.booking.ui.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Text watcher that reports the whole text after each change that changed it. A null Editable is
 * reported as an empty string.
 */
class EditTextCallback(
    val onTextChanged: (String) -> Unit
) : TextWatcher {

    private var previousText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s?.toString().orEmpty()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        // Nothing to report when the text did not change (a re-set of the same text)
        if (previousText == text) return
        onTextChanged(text)
    }
}
