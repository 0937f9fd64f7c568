/*
 * Builds a vertical card whose layout is inflated into itself, with a gray background, border
 * padding, an HTML header, an HTML description and a placeholder group that callers fill with
 * child views. Taps on the show-more view are forwarded to onMoreInfoClick, which is read only at
 * tap time, so it may be assigned after construction.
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

class FlexOptionFormCardView constructor(context: Context) : LinearLayout(context) {

    /**
     * These lazy lookups resolve on first access, which works because init has already inflated
     * the layout into this view.
     */
    private val header: TextView by lazy { findViewById<TextView>(R.id.flex_option_form_card_view_header_text) }
    private val descriptionView: TextView by lazy { findViewById<TextView>(R.id.flex_option_card_view_bottom_description) }
    val childPlaceholder: ViewGroup by lazy { findViewById<ViewGroup>(R.id.flex_option_form_card_view_child_placeholder) }
    var onMoreInfoClick: (() -> Unit)? = null

    init {
        inflate(context, R.layout.flex_option_form_card_view, this)

        orientation = VERTICAL

        setBackgroundColor(ContextCompat.getColor(context, com.brivono.common.ui.R.color.neutral_gray_100))
        resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding).run {
            setPadding(this, resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding), this, this)
        }

        val moreInfo: View = findViewById(R.id.flex_option_card_view_show_more)
        moreInfo.onClick {
            onMoreInfoClick?.invoke()
        }
    }

    fun setHeader(text: String?) {
        header.setTextOrGoneIfEmpty(UITools.fromHtml(text ?: ""))
    }

    fun setDescription(text: String?) {
        // Unlike setHeader, null stays null here; non-null text is trimmed and its newlines are
        // converted before HTML parsing.
        descriptionView.setTextOrGoneIfEmpty(text?.let{ UITools.fromHtml(it.trim().newLinesToLineBreaks()) })
    }

}
