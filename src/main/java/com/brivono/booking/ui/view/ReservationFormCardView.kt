/*
 * A gray vertical card that inflates its own layout, showing a header and a description parsed as
 * HTML, with a read-more control that calls onMoreInfoClick. Callers add their own content to
 * childPlaceholder.
 */
package com.brivono.booking.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brivono.booking.R
import com.brivono.common.ui.extensions.newLinesToLineBreaks
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty

internal class ReservationFormCardView(context: Context) : LinearLayout(context) {

    /**
     * These lazy lookups run on first access, which is after init has inflated the layout, so the
     * views exist by then.
     */
    private val header by lazy { findViewById<TextView>(R.id.reservation_form_card_view_header_text) }
    private val descriptionView: TextView by lazy { findViewById(R.id.reservation_card_view_bottom_description) }

    val childPlaceholder: ViewGroup by lazy { findViewById(R.id.reservation_form_card_view_child_placeholder) }

    var onMoreInfoClick: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.reservation_form_card_view, this)
        orientation = VERTICAL
        setBackgroundColor(
            ContextCompat.getColor(context, com.brivono.common.ui.R.color.neutral_gray_100)
        )
        val padding = resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding)
        val verticalPadding = resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding)
        setPadding(
            padding,
            verticalPadding,
            padding,
            verticalPadding
        )

        val readMore = findViewById<View>(R.id.reservation_card_view_show_more)
        // The callback is read at tap time, so it can be assigned after construction; while it is
        // null, a tap does nothing.
        readMore.onClick {
            onMoreInfoClick?.invoke()
        }
    }

    fun setHeader(text: String?) {
        // A null header is passed to fromHtml as an empty string.
        header.setTextOrGoneIfEmpty(UITools.fromHtml(text.orEmpty()))
    }

    fun setDescription(text: String?) {
        // Newlines become line breaks before the HTML parsing so they survive it; a null text
        // stays null through every step and is passed on as null.
        descriptionView.setTextOrGoneIfEmpty(text
            ?.trim()
            ?.newLinesToLineBreaks()
            ?.let { html -> UITools.fromHtml(html) }
        )
    }
}
