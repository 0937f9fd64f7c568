package com.brivono.common.util

import android.util.Log
import java.text.NumberFormat
import java.util.Locale

fun formatToDisplayableFormat(number: Int): String {
    return try {
        // Always German grouping, for example 12345 becomes "12.345".
        return NumberFormat.getIntegerInstance(Locale.GERMANY).format(number)
    } catch (e: Exception) {
        Log.e(number.TAG, "something went wrong while formatting $number: ${e.message}")
        ""
    }
}
