/*
 * Builds a vertical card that inflates its own layout into itself, shows an optional
 * HTML-formatted header and exposes a container that callers fill with child views.
 */
package com.brivono.booking.ui.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.brivono.booking.R
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty

class ReservationGroupCardView(context: Context) : LinearLayout(context) {

    /**
     * Resolved lazily so the lookup runs only after init has inflated the layout into this view.
     */
    private val header: TextView by lazy { findViewById(R.id.reservation_group_card_view_header_text) }

    val childPlaceholder: ViewGroup by lazy { findViewById(R.id.reservation_group_card_view_child_placeholder) }

    init {
        inflate(context, R.layout.reservation_group_card_view, this)
        orientation = VERTICAL
    }

    fun setHeader(text: String?) {
        // Null is turned into an empty string before HTML parsing.
        header.setTextOrGoneIfEmpty(UITools.fromHtml(text ?: ""))
    }

}
