/*
 * Supplies the Miles & More section's binding variable: a view model built from the click listener
 * and from the section text, which is parsed out of an HTML string resource.
 */
package com.brivono.review.channel.detail

import android.content.Context
import com.brivono.common.ui.binding.BindingSection
import com.brivono.common.ui.tool.UITools
import com.brivono.review.channel.BR
import com.brivono.review.channel.R
import com.brivono.review.channel.detail.listener.MilesAndMoreClickListener

class MilesAndMoreSection(
    private val context: Context,
    private val milesAndMoreClickListener: MilesAndMoreClickListener
) : BindingSection(R.layout.review_detail_miles_and_more_section, BR.milesAndMoreViewModel) {

    /**
     * Each call builds a new view model and parses the HTML text again.
     */
    override fun makeBindingVariable(): Any = ReviewMilesAndMoreViewModel(
        milesAndMoreClickListener,
        UITools.fromHtml(context.getString(R.string.review_miles_and_more_text))
    )
}
