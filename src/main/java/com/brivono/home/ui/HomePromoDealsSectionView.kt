/*
 * A horizontal section view that inflates its own layout, takes its header text from a styled XML
 * attribute, and uses a ViewAnimator to show a progress, content or error child one at a time.
 * Callers fill contentRecycler themselves and call the animateTo methods as loading moves on, with
 * the error text and its click action set separately.
 */
package com.brivono.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.extensions.getStyledAttributes
import com.brivono.common.ui.tools.onClick
import com.brivono.home.R

class HomePromoDealsSectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val titleView: TextView by lazy { findViewById(R.id.promo_deals_section_header) }
  private val errorView: TextView by lazy { findViewById(R.id.promo_deals_section_error_view) }
  private val contentAnimator: ViewAnimator by lazy { findViewById(R.id.promo_deals_section_animator) }
  val contentRecycler: RecyclerView by lazy { findViewById(R.id.promo_deals_section_recycler_view) }

  init {
    View.inflate(context, R.layout.home_promo_deals_section, this)
    orientation = HORIZONTAL

    // Inflation must come first, because the lazy titleView is first resolved here and
    // findViewById would find nothing before the layout is attached.
    context.getStyledAttributes(attrs, R.styleable.HomePromoDealsSectionView, defStyleAttr) {
      titleView.text = getString(R.styleable.HomePromoDealsSectionView_promoDealsSectionTitle)
    }
  }

  fun setTitle(text: CharSequence) {
    titleView.text = text
  }

  fun setTitle(@StringRes textId: Int) {
    titleView.setText(textId)
  }

  /**
   * Child indices 0, 1 and 2 follow the child order inside the animator in the layout, so
   * reordering that XML changes which state each method shows.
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

  fun onErrorClick(action: () -> Unit) {
    errorView.onClick(action)
  }

  fun setErrorText(text: CharSequence) {
    errorView.text = text
  }

  fun setErrorText(@StringRes textId: Int) {
    errorView.setText(textId)
  }
}
