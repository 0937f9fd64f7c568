/*
 * Builds a full-width, vertical card with a header, a slot for caller-added field views and a
 * bottom description whose links stay clickable but lose their underline. The description is
 * parsed from HTML, then each URL span is swapped for a CustomURLSpan, so a tap follows the link
 * and also fires descriptionClickListener.
 */
package com.brivono.booking.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.brivono.booking.R
import com.brivono.common.ui.extensions.newLinesToLineBreaks
import com.brivono.common.ui.tool.UITools

class DefaultFormCardView @JvmOverloads constructor(context: Context) : LinearLayout(context) {

    val childPlaceholder: ViewGroup by lazy { findViewById(R.id.default_form_card_view_child_placeholder) }

    private val header: TextView by lazy { findViewById(R.id.default_form_card_view_header_text) }

    private val bottomViewPlaceholder: ViewGroup by lazy { findViewById(R.id.default_form_card_view_bottom_view_placeholder) }

    private val bottomViewPlaceholderText: TextView by lazy { findViewById(R.id.default_form_card_view_bottom_description) }

    /**
     * The lazy lookups are declared above this block because init reads bottomViewPlaceholderText,
     * and a delegate declared later would not exist yet. The layout must also be inflated before
     * that first read so findViewById can find the view.
     */
    init {
        View.inflate(context, R.layout.default_form_card_view, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, com.brivono.common.ui.R.color.secondary_background))
        adjustPadding()
        // Without this movement method the link spans would not receive taps.
        bottomViewPlaceholderText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setFieldsPlaceholderTopMargin(topMargin: Int) {
        val lp = childPlaceholder.layoutParams as LayoutParams
        // Takes a dimension resource id, not pixels, and writes the resolved offset into the
        // placeholder's existing layout params.
        lp.topMargin = resources.getDimensionPixelOffset(topMargin)
    }

    fun setHeader(header: String?) {
        this.header.text = header
    }

    fun setDescription(description: String?) {
        val descriptionExists = description != null
        bottomViewPlaceholder.isVisible = descriptionExists
        if (descriptionExists) {
            // The text is trimmed and passed through newLinesToLineBreaks before HTML parsing.
            // Underlines are stripped only after parsing, because the link spans are created by
            // the parse.
            bottomViewPlaceholderText.text = UITools.fromHtml(description!!.trim().newLinesToLineBreaks())
            stripUnderlines(bottomViewPlaceholderText)
        } else {
            bottomViewPlaceholderText.text = null
        }
    }

    private fun adjustPadding() {
        val pad = resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding)
        setPadding(pad, pad, pad, pad)
    }

    private fun stripUnderlines(textView: TextView) {
        val s: Spannable = SpannableString(textView.text)
        val spans = s.getSpans(
            0, s.length,
            URLSpan::class.java
        )
        for (span in spans) {
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            s.removeSpan(span)
            // Each link keeps its URL and exact range. For example, a link over characters 5 to 12
            // becomes a CustomURLSpan over 5 to 12.
            s.setSpan(CustomURLSpan(span.url), start, end, 0)
        }
        textView.text = s
    }

    /**
     * This is an inner class, so a tap reads descriptionClickListener from the enclosing card at
     * that moment. The listener can therefore be set after setDescription.
     */
    inner class CustomURLSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            super.onClick(widget)
            descriptionClickListener?.invoke()
        }
    }

    var descriptionClickListener: (() -> Unit)? = null
}
