/*
 * Reformats an EditText as the user types, keeping groups of four characters separated by single
 * spaces. beforeTextChanged records the old text and the edit's position and lengths.
 * afterTextChanged then either accepts already well-formed text or rebuilds it from the untouched
 * prefix, the inserted characters and the remaining suffix, moving the cursor to the correct
 * place. In both cases the callback receives the value without spaces.
 */
package com.brivono.booking.ui.util

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import com.brivono.common.util.TAG
import java.util.regex.Pattern

/**
 * Text watcher for formatting bank numbers
 * During text changing inserts spaces after each 4 characters
 */
class BankNumberTextWatcher(
    val editText: EditText,
    val onTextChanged: (String) -> Unit
) : TextWatcher {

    /**
     * These fields are a snapshot taken in beforeTextChanged and read in afterTextChanged, which
     * Android calls after it for the same edit.
     */
    private var insertLength: Int = 0
    private var deleteLength: Int = 0
    private var start: Int = 0
    private var previousText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
        deleteLength = count
        insertLength = after
        this.start = start
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        // Nothing to do when the text did not change
        if (previousText == text) return

        // If the inserted string is correct, do not change it
        if (isInputCorrect(text)) {
            // Well-formed text is left as is, but the callback still gets it with every space
            // removed.
            onTextChanged(text.replace(STRING_DIVIDER, "", true))
            return
        }

        var start: Int = this.start
        // head is the unchanged prefix of the old text before the edit position.
        var head: String = previousText.substring(0, start)

        // When deleting at a divider or at the end, the preceding character is removed as well
        if (deleteLength > 0 && text.isNotEmpty() && (previousText[start] == DIVIDER || start == text.length)) {
            // Deleting the space in "1234 5" at index 4 also drops the '4', giving head "123" and
            // tail "5", and the result is "1235".
            head = previousText.substring(0, start - 1)
            start -= 1
        }

        // When there is string inserted
        if (insertLength > 0) {
            val startIndex: Int = this.start
            val stringToInsert = text.substring(startIndex, startIndex + insertLength)
            // Regrouping head plus the inserted characters puts the cursor right after the
            // inserted text, even when spaces are added within it.
            head = buildCorrectInput(head + stringToInsert)
            start = head.length
        }
        // The tail uses the original start and deleteLength on the old text, so the adjusted start
        // above does not shift it.
        val tail = previousText.substring(this.start + deleteLength)
        val formattedText = buildCorrectInput(head + tail)
        // The watcher is detached while setting text, so setText does not re-enter
        // afterTextChanged.
        editText.removeTextChangedListener(this)
        editText.setText(formattedText)
        editText.setSelection(start)
        editText.addTextChangedListener(this)
        onTextChanged(formattedText.replace(STRING_DIVIDER, "", true))
    }

    private fun isInputCorrect(s: String): Boolean =
        try {
            // Accepts groups of four word characters, each followed by a space, ending in a group
            // of one to four; "1234 56" matches, while "12345" and an empty string do not.
            PATTERN_BANK_NUMBER.matcher(s).matches()
        } catch (pse: IllegalArgumentException) {
            Log.e(TAG, "isInputCorrect: ${pse.message}")
            false
        }

    private fun buildCorrectInput(s: String): String {
        // Spaces are stripped, then one is inserted at 4, 9, 14 and so on, since each insert
        // shifts later positions by one. "12345678" becomes "1234 5678", with no trailing space
        // because the loop stops once i reaches the length.
        val data = StringBuilder(s.replace(STRING_DIVIDER.toRegex(), ""))
        var i = GROUP_SIZE
        while (i < data.length) {
            data.insert(i, DIVIDER)
            i += DIVIDER_MODULO
        }
        return data.toString()
    }

    companion object {

        private val PATTERN_BANK_NUMBER = Pattern.compile(REGEX_BANK_NUMBER)

        private const val STRING_DIVIDER = " "
        private const val DIVIDER = ' '
        /**
         * Under this grouping, 19 is 16 characters plus three spaces and 27 is 22 characters plus
         * five spaces.
         */
        const val CREDIT_CARD_LENGTH_WITH_SEPARATOR = 19
        const val IBAN_LENGTH_WITH_SEPARATOR = 27
        private const val REGEX_BANK_NUMBER = "(\\w{4} )*\\w{1,4}"
        private const val DIVIDER_MODULO = 5
        private const val GROUP_SIZE = 4
    }
}
