/*
 * Shows a space and a fixed suffix after the field's text, for display only, so the edited value
 * never holds the suffix. Cursor offsets pass straight through from the original text to the shown
 * text, because the suffix sits after every original character.
 */
package com.brivono.search.presentation.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class SuffixVisualTransformation(private val suffix: String) :
    VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // For text "12" and suffix "km" the shown string is "12 km". The space is added even when
        // the text is empty, giving " km".
        val textToDisplay = AnnotatedString("${text.text} $suffix")
        val numberOffsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // The identity mapping is valid because original offsets run from 0 to length, and
                // all of those lie before the appended part.
                return offset
            }

            override fun transformedToOriginal(offset: Int): Int {
                // offsets inside the appended suffix map to the end of the original text
                return offset.coerceAtMost(text.text.length)
            }
        }

        return TransformedText(textToDisplay, numberOffsetTranslator)
    }
}
