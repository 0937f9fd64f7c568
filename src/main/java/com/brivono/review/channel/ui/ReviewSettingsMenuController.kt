/*
 * Keeps the three rows of a sliding settings menu (sort, language filter and archived status) in
 * step with the review list parameters. It also forwards row taps and drawer open and close events
 * to callbacks that the owner assigns. The owner calls updateViews with the current
 * ReviewListParams to rewrite each row's subtitle. The rows show only what the last updateViews
 * call wrote.
 */
package com.brivono.review.channel.ui

import android.content.Context
import android.view.View
import com.brivono.common.api.params.ReviewLanguageSet
import com.brivono.common.api.params.ReviewSortKey
import com.brivono.common.ui.navigationmenu.AbstractSlidingMenuActivity
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.view.MenuItemView
import com.brivono.review.channel.R
import com.brivono.review.channel.domain.ReviewsSortOption
import com.brivono.review.channel.reducer.ReviewListParams

internal class ReviewSettingsMenuController(private val context: Context, menuContent: View) : AbstractSlidingMenuActivity.DrawerListener {
    var onOpened: (() -> Unit)? = null
    var onClosed: (() -> Unit)? = null

    private val sortRow = menuContent.findViewById<MenuItemView>(R.id.review_sort_row)
    private val filterRow = menuContent.findViewById<MenuItemView>(R.id.review_filter_row)
    private val statusRow = menuContent.findViewById<MenuItemView>(R.id.review_status_row)

    var onSortClick: (() -> Unit)? = null
    var onLanguageFilterClick: (() -> Unit)? = null
    var onArchivedFilterClick: (() -> Unit)? = null

    /**
     * Each listener reads its callback at tap time, so a callback assigned after construction
     * still takes effect, and a tap while it is null does nothing.
     */
    init {
        sortRow.onClick { onSortClick?.invoke() }
        filterRow.onClick { onLanguageFilterClick?.invoke() }
        statusRow.onClick { onArchivedFilterClick?.invoke() }
    }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    /**
     * Only the opened and closed events reach the owner; slide, state changes and the opening and
     * closing transitions are ignored.
     */
    override fun onDrawerOpened(drawerView: View) {
        this.onOpened?.invoke()
    }

    override fun onDrawerClosing(drawerView: View?) {}

    override fun onDrawerOpening(drawerView: View?) {}

    override fun onDrawerClosed(drawerView: View) {
        this.onClosed?.invoke()
    }

    fun updateViews(listParams: ReviewListParams) {
        updateSortView(listParams.sort)
        updateLangFilterView(listParams.filterOptions.languageSet)
        updateArchivedFilter(listParams.filterOptions.isShowArchived)
    }

    private fun updateSortView(sort: ReviewSortKey) {
        sortRow.setSubtitle(ReviewsSortOption.optionText(context, sort))
    }

    private fun updateArchivedFilter(showArchived: Boolean) {
        val title = if (showArchived) R.string.review_filter_state_items_all else R.string.review_filter_state_items_latest
        statusRow.setSubtitle(context.getText(title))
    }

    private fun updateLangFilterView(reviewFilter: ReviewLanguageSet) {
        val languages = reviewFilter.languages
        // The subtitle depends on the count: no selected languages reads as all items, one shows
        // that language's name, and more shows the shared multiselect text formatted with the
        // count, so three languages pass 3.
        val displayText = when {
            languages.isEmpty() -> context.getString(R.string.review_filter_state_items_all)
            languages.size == 1 -> displayTextForLanguage(languages.first())
            else -> context.getString(com.brivono.common.ui.R.string.filter_multiselect, languages.size)
        }
        filterRow.setSubtitle(displayText)
    }

    /**
     * Treats the two resource arrays as parallel lists: the code's index in the values array picks
     * the name at the same index in the translations array, and a code missing from the values
     * array is shown as the code itself.
     */
    private fun displayTextForLanguage(languageCode: String): String {
        val translations = context.resources.getStringArray(R.array.review_filter_items)
        val languagePool = context.resources.getStringArray(com.brivono.common.ui.R.array.review_filter_items_values)
        val languageIndex = languagePool.indexOf(languageCode).takeIf { it >= 0 }
        return languageIndex?.let { translations[it] } ?: languageCode
    }
}
