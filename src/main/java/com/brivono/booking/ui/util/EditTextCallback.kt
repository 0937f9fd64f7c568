package com.brivono.booking.ui.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Text watcher that reports the whole text after each change. A null Editable is reported as an
 * empty string.
 */
class EditTextCallback(
    val onTextChanged: (String) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString().orEmpty())
    }
}
