/*
 * Builds a vertical card that inflates its layout into itself and exposes a placeholder group for
 * child views, with a header set from HTML text.
 */
package com.brivono.booking.ui.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.brivono.booking.R
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty

class FlexOptionGroupCardView constructor(context: Context) : LinearLayout(context) {

    private val header: TextView by lazy { findViewById<TextView>(R.id.flex_option_group_card_view_header_text) }
    val childPlaceholder: ViewGroup by lazy { findViewById<ViewGroup>(R.id.flex_option_group_card_view_child_placeholder) }

    init {
        inflate(context, R.layout.flex_option_group_card_view, this)

        orientation = VERTICAL
    }

    fun setHeader(text: String?) {
        // Null text becomes an empty string before HTML parsing, so the helper receives empty
        // text.
        header.setTextOrGoneIfEmpty(UITools.fromHtml(text ?: ""))
    }

}
