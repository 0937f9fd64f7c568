/*
 * Builds a vertical, padded card with a header, a slot for child views that callers add to
 * childPlaceholder, and a bottom area for an optional description. setHeader and setDescription
 * both parse their text as HTML before showing it.
 */
package com.brivono.booking.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.brivono.booking.R

class ConfirmationFormCardView @JvmOverloads constructor(context: Context) : LinearLayout(context) {

    init {
        View.inflate(context, R.layout.confirmation_form_card_view, this)
        setBackgroundResource(R.drawable.confirmation_form_card_view_bg)
        orientation = VERTICAL
        val pad = resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_padding)
        setPadding(pad, pad, pad, pad)
    }

    fun setHeader(header: String?) {
        // A null header becomes an empty string, so passing null clears the text instead of
        // failing.
        this.header.text = HtmlCompat.fromHtml(header.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setDescription(description: String?) {
        // The bottom area shows only when a description is given. Each non-null call inflates a
        // new TextView and appends it to that area.
        bottomViewPlaceholder.isVisible = description != null
        description?.let {
            val descriptionView = LayoutInflater.from(context)
                .inflate(R.layout.default_form_card_view_bottom_description, bottomViewPlaceholder, false) as TextView
            descriptionView.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            bottomViewPlaceholder.addView(descriptionView)
        }
    }

    val childPlaceholder: ViewGroup by lazy { findViewById(R.id.confirmation_form_card_view_child_placeholder) }

    private val header: TextView by lazy { findViewById(R.id.confirmation_form_card_view_header_text) }

    private val bottomViewPlaceholder: ViewGroup by lazy { findViewById(R.id.confirmation_form_card_view_bottom_view_placeholder) }
}
