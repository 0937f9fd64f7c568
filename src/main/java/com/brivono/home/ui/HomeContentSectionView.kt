/*
 * A vertical section that inflates home_content_section and holds a title, a content recycler and
 * an animator for switching between progress, content and error. Callers fill contentRecycler
 * themselves and pick the shown state with the animateTo methods. The error view's text and click
 * action are set separately.
 */
package com.brivono.home.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.extensions.getStyledAttributes
import com.brivono.common.ui.tools.onClick
import com.brivono.home.R

class HomeContentSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lazy lookups run on first access, which is after init has inflated the layout.
     */
    private val contentAnimator by lazy { findViewById<ViewAnimator>(R.id.section_animator)}
    private val errorView by lazy { findViewById<TextView>(R.id.section_error_view) }
    private val titleView by lazy { findViewById<TextView>(R.id.view_agency_header) }

    val contentRecycler by lazy { findViewById<RecyclerView>(R.id.section_recycler_view) }

    init {
        inflate(context, R.layout.home_content_section, this)
        orientation = VERTICAL
        // The title comes from the sectionTitle XML attribute, and its colour is set to the
        // primary font colour.
        context.getStyledAttributes(attrs, R.styleable.HomeContentSectionView, defStyleAttr) {
            titleView.text = getString(R.styleable.HomeContentSectionView_sectionTitle)
            titleView.setTextColor(context.getColor(com.brivono.common.ui.R.color.font_color_primary))
        }
    }

    fun setTitle(text: CharSequence) {
        titleView.text = text
    }

    fun setTitle(@StringRes textRes: Int) {
        titleView.setText(textRes)
    }

    fun animateToProgress() {
        // Children 0, 1 and 2 are progress, content and error, so the layout must keep its
        // children in this order.
        contentAnimator.displayedChild = 0
    }

    fun animateToContent() {
        contentAnimator.displayedChild = 1
    }

    fun animateToError() {
        contentAnimator.displayedChild = 2
    }

    fun onErrorClick(onErrorClickAction: () -> Unit) {
        // Each call replaces the previous click action on the error view.
        errorView.onClick { onErrorClickAction() }
    }

    fun setErrorText(message: CharSequence) {
        errorView.text = message
    }

    fun setErrorText(@StringRes message: Int) {
        errorView.setText(message)
    }
}
