/*
 * A vertical GridLayout section that inflates home_destination_section and holds a title, a
 * destination recycler, a see-all button and an animator for switching between progress, content
 * and error. Callers fill contentRecycler and pick the shown state with the animateTo methods.
 * Click actions for see-all and for the error view are attached separately.
 */
package com.brivono.home.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.annotation.StringRes
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.extensions.getStyledAttributes
import com.brivono.common.ui.tools.onClick
import com.brivono.home.R

class HomeDestinationSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    /**
     * The lazy lookups run on first access, which is after init has inflated the layout.
     */
    private val contentAnimator by lazy { findViewById<ViewAnimator>(R.id.destination_section_animator) }
    private val errorView by lazy { findViewById<TextView>(R.id.destination_section_error_view) }
    private val titleView by lazy { findViewById<TextView>(R.id.destination_section_header) }
    private val seeAllButton by lazy { findViewById<TextView>(R.id.destination_section_see_all_button) }

    val contentRecycler by lazy { findViewById<RecyclerView>(R.id.destination_section_recycler_view) }

    init {
        inflate(context, R.layout.home_destination_section, this)
        orientation = VERTICAL
        // The title comes from the destinationSectionTitle XML attribute; unlike the content
        // section, its colour is left to the layout.
        context.getStyledAttributes(attrs, R.styleable.HomeDestinationSectionView, defStyleAttr) {
            titleView.text =
                getString(R.styleable.HomeDestinationSectionView_destinationSectionTitle)
        }
    }

    fun setTitle(text: CharSequence) {
        titleView.text = text
    }

    fun setTitle(@StringRes textRes: Int) {
        titleView.setText(textRes)
    }

    /**
     * Children 0, 1 and 2 are progress, content and error, so the layout must keep its children in
     * this order.
     */
    fun animateToProgress() {
        contentAnimator.displayedChild = 0
    }

    fun animateToContent() {
        contentAnimator.displayedChild = 1
    }

    fun animateToError() {
        contentAnimator.displayedChild = 2
    }

    fun onSeeAllClick(onSeeAllClickAction: () -> Unit) {
        // Each call replaces the earlier action on the see-all button.
        seeAllButton.onClick { onSeeAllClickAction() }
    }

    fun onErrorClick(onErrorClickAction: () -> Unit) {
        errorView.onClick { onErrorClickAction() }
    }

    fun setErrorText(message: CharSequence) {
        errorView.text = message
    }

    fun setErrorText(@StringRes message: Int) {
        errorView.setText(message)
    }
}
