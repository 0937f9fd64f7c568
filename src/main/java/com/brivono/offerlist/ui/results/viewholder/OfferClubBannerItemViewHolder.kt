/*
 * Sets up a clickable club banner row. When the holder is created, a click on the whole row calls
 * onClubDetailsCtaClick. The banner text comes from a string resource that includes the user name,
 * and the text is bold from its start through the end of the name.
 */
package com.brivono.offerlist.ui.results.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.brivono.offerlist.R

import unnamed.CustomTypefaceSpan

class OfferClubBannerItemViewHolder(
    override val containerView: View,
    val userName: String,
    onClubDetailsCtaClick: () -> Unit,
) : OfferListItemViewHolder(containerView) {
    init {
        containerView.setOnClickListener { onClubDetailsCtaClick() }
        val banner = containerView.findViewById<TextView>(R.id.club_banner_text)
        val context = containerView.context
        banner.text = context.styledText(userName)
    }

    private fun Context.styledText(username: String): CharSequence {
        // A blank name goes in unchanged. Any other name gets a leading space, so "Ana" becomes "
        // Ana".
        val prefix = if (username.isBlank()) username else " $username"
        val string = getString(R.string.text_club_details, prefix)
        val typeface = ResourcesCompat.getFont(this, com.brivono.common.ui.R.font.roboto_bold)
        if (username.isBlank()) return string
        // indexOf finds the first match of the name. If the name is "Ana" and the string is "Hi
        // Ana, ...", then start is 3 and end is 6, so characters 0 through 5 turn bold.
        val start = string.indexOf(username)
        // If the name is not in the formatted text, the plain string is returned with no styling.
        if (start == -1) return string
        val end = start + username.length
        val prettyString = SpannableStringBuilder().append(string)
        // Bold everything up to and including the user name
        typeface?.let {
            prettyString.setSpan(CustomTypefaceSpan(typeface), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return prettyString
    }
}
