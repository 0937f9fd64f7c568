/*
 * Reads styled attributes through a lambda and recycles the TypedArray in a finally block, so it
 * is released even if the lambda throws and must not be kept afterwards.
 */
package com.brivono.common.ui.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

fun TypedArray.use(action: TypedArray.() -> Unit) {
    try {
        action.invoke(this)
    } finally {
        recycle()
    }
}

/**
 * Lint cannot see the recycle inside use, hence the suppression; a defStyleRes of 0 means no
 * fallback style resource applies.
 */
@SuppressLint("Recycle")
fun Context.getStyledAttributes(
    attributeSet: AttributeSet?,
    styleArray: IntArray,
    action: TypedArray.() -> Unit
) {
    obtainStyledAttributes(attributeSet, styleArray, 0, 0).use(action)
}

@SuppressLint("Recycle")
fun Context.getStyledAttributes(
    attributeSet: AttributeSet?,
    styleArray: IntArray,
    defStyleAttr: Int,
    action: TypedArray.() -> Unit
) {
    obtainStyledAttributes(attributeSet, styleArray, defStyleAttr, 0).use(action)
}
