/*
 * Vertical GridLayout that inflates the section layout into itself. It exposes a ViewAnimator
 * switched between progress at index 0, content at 1 and error at 2. Child views are looked up
 * lazily by id on first use, which works only because init has already inflated them.
 */
package com.brivono.destination.ui.topdestination

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.StringRes
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivono.destination.R

class TopDestinationsSectionView

@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    private val contentAnimator: ViewAnimator by lazy { findViewById(R.id.top_destinations_animator) }
    private val errorView: TextView by lazy { findViewById(R.id.top_destinations_error_view) }

    val contentRecycler: RecyclerView by lazy { findViewById(R.id.top_destinations_recycler_view) }

    init {
        // Must run before any lazy lookup, because the ids exist only after inflation.
        View.inflate(context, R.layout.top_destinations_section, this)

        orientation = VERTICAL
    }

    fun animateToProgress() {
        // Indices 0, 1 and 2 in these methods must match the child order of the animator in the
        // inflated layout.
        contentAnimator.displayedChild = 0
    }

    fun animateToContent() {
        contentAnimator.displayedChild = 1
    }

    fun animateToError() {
        contentAnimator.displayedChild = 2
    }

    fun setErrorText(@StringRes textId: Int) {
        errorView.setText(textId)
    }
}
