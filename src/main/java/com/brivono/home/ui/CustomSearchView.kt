/*
 * Inflates the custom_search_view layout into this RelativeLayout when it is constructed, so the
 * layout's views become its children.
 */
package com.brivono.home.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.brivono.home.R

internal class CustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.custom_search_view, this)
    }
}
