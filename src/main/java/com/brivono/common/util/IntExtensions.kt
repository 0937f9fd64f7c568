/*
 * Formats an Int with German digit grouping, so 1234567 becomes 1.234.567, and returns an empty
 * string if formatting throws.
 */
package com.brivono.common.util

import android.util.Log
import java.text.NumberFormat
import java.util.Locale

fun Int.formatToDisplayableFormat(): String {
    return try {
        return NumberFormat.getIntegerInstance(Locale.GERMANY).format(this)
    } catch (e: Exception) {
        Log.e(TAG, "something went wrong while formatting $this: ${e.message}")
        ""
    }
}
