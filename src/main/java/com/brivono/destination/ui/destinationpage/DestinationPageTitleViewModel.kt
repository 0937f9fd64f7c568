/*
 * Backs the title block of the destination page: the name, an optional travel-warning link and an
 * expandable short description. The warning fields are fixed at construction from whether
 * travelWarning has a linkUrl. Expansion runs through the view: a click sets toggleExpand, its
 * binding adapter asks the ExpandableTextView to toggle, and the view reports back through
 * expandListener, which forwards the state to userActions and swaps the arrow drawable.
 */
package com.brivono.destination.ui.destinationpage

import android.content.Context
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.view.ExpandableTextView
import com.brivono.destination.R
import com.brivono.destination.api.DestinationPageData

class DestinationPageTitleViewModel(
    val context: Context,
    val destination: DestinationPageData,
    userActions: UserActions?,
) {

    private val hasWarning
        get() = destination.travelWarning?.linkUrl != null

    val title = context.getString(R.string.destination_page_title_name, destination.destinationInfo!!.name)
    val warningVisibility = UITools.visibleOrGone(hasWarning)
    val warningText = if (hasWarning) UITools.fromHtml(
        context.getString(R.string.destination_page_travel_warning),
    ) else ""
    val onWarningClick = View.OnClickListener {
        userActions?.warningClicked()
    }

    val description = destination.destinationInfo!!.shortDescription

    /**
     * set(true) on a value that is already true does not notify, so notifyChange forces the
     * binding to re-run on every click after the first. The listener only runs after construction,
     * so toggleExpand exists by then.
     */
    val expandClickedListener = View.OnClickListener {
        toggleExpand.set(true)
        toggleExpand.notifyChange()
    }
    val expandIndicator = ObservableInt().also { it.set(selectExpandIndicator(true)) }
    val expandListener = object : ExpandableTextView.ExpandListener {
        override fun toggleExpand(isExpanded: Boolean) {
            userActions?.descriptionClicked(isExpanded)
            expandIndicator.set(selectExpandIndicator(isExpanded))
        }
    }
    val toggleExpand = ObservableBoolean().also { it.set(false) } // this is to re-trigger the toggleExpand

    private fun selectExpandIndicator(isOpened: Boolean): Int = when {
        isOpened -> com.brivono.common.ui.R.drawable.ic_arrow_down_gray
        else -> com.brivono.common.ui.R.drawable.ic_arrow_up_gray
    }

    interface UserActions {
        fun warningClicked()
        fun descriptionClicked(isOpened: Boolean)
    }
}

@BindingAdapter("expandListener")
fun setExpandListener(view: ExpandableTextView, listener: ExpandableTextView.ExpandListener) {
    view.setExpandListener(listener)
}

/**
 * Only a true value acts, so the initial false binding leaves the text unchanged.
 */
@BindingAdapter("toggleExpand")
fun setExpandListener(view: ExpandableTextView, toggleExpand: Boolean) {
    if (toggleExpand) {
        view.toggleExpand(null)
    }
}
