/*
 * Drives one home-screen section from LoadingState updates. Loading shows the title and a progress
 * state. Ready with items fills the adapter and shows the content, while Ready with an empty list
 * hides the whole section. Error hides the see-all button and shows texts chosen by whether the
 * reason is no internet. The constructor wires both click handlers and attaches the adapter with
 * its spacing, so updateState can be called at any time afterward. The adapter type must be both a
 * RecyclerView adapter and a SingleTypeAdapter<T>, so the presenter can push typed lists into it.
 */
package com.brivono.home.presentation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.isNoInternet
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.tools.addSpaceOnLeftOfContent
import com.brivono.common.ui.tools.addSpaceOnRightOfContent
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.common.ui.tools.addVerticalSpaceOnRight
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.home.R
import com.brivono.home.ui.HomeDestinationSectionView

abstract class HomeScreenGridSectionPresenter<T, AdapterType>(
    private val sectionLayout: HomeDestinationSectionView,
    private val sectionTexts: SectionTexts,
    onSeeAllClick: () -> Unit,
    private val pagerAdapter: AdapterType,
    onErrorClick: () -> Unit
) where AdapterType : RecyclerView.Adapter<*>, AdapterType : SingleTypeAdapter<T> {

    private val seeAllButton =
        sectionLayout.findViewById<TextView>(R.id.destination_section_see_all_button)

    private val context get() = sectionLayout.context

    /**
     * Handlers and the adapter are set up before any state arrives, so the first updateState
     * already finds the recycler ready.
     */
    init {
        sectionLayout.onSeeAllClick(onSeeAllClick)
        sectionLayout.onErrorClick(onErrorClick)
        initRecyclerView()
    }

    fun updateState(state: LoadingState<List<T>>) {
        when (state) {
            is LoadingState.Loading -> {
                showLoadingState()
            }
            is LoadingState.Ready -> {
                updateContent(state.data)
            }
            is LoadingState.Error -> {
                showErrorState(state.reason)
            }
        }
    }

    /**
     * Item gaps use the half-space dimension on both sides of each item, and the outer edges of
     * the content use the side-space dimension.
     */
    private fun initRecyclerView() {
        sectionLayout.contentRecycler.adapter = pagerAdapter
        sectionLayout.contentRecycler.addVerticalSpaceOnRight(
            context.getDimensionPixelSize(R.dimen.home_content_elements_space_half)
        ).addVerticalSpaceOnLeft(
            context.getDimensionPixelSize(R.dimen.home_content_elements_space_half)
        ).addSpaceOnLeftOfContent(
            context.getDimensionPixelSize(R.dimen.home_content_side_space)
        ).addSpaceOnRightOfContent(
            context.getDimensionPixelSize(R.dimen.home_content_side_space)
        )
    }

    private fun updateContent(items: List<T>) {
        if (items.isEmpty()) {
            hideSection()
        } else {
            showItems(items)
        }
    }

    /**
     * The adapter is emptied as well, so the hidden recycler keeps no rows from an earlier Ready
     * state.
     */
    private fun hideSection() {
        sectionLayout.setGone()
        pagerAdapter.changeItems(emptyList())
    }

    /**
     * The see-all button is shown again here because the error state hides it.
     */
    private fun showItems(items: List<T>) {
        sectionLayout.setVisible()
        seeAllButton.setVisible()
        sectionLayout.setTitle(sectionTexts.sectionTitle)
        pagerAdapter.changeItems(items)
        sectionLayout.animateToContent()
    }

    /**
     * Loading leaves the adapter and the see-all button as they are, so earlier items stay in the
     * adapter during a reload.
     */
    private fun showLoadingState() {
        sectionLayout.setTitle(sectionTexts.sectionTitle)
        sectionLayout.animateToProgress()
    }

    private fun showErrorState(errorReason: ErrorReason) {
        seeAllButton.setGone()
        if (errorReason.isNoInternet()) {
            showError(sectionTexts.noInternetTitle, sectionTexts.noInternetC2A)
        } else {
            showError(sectionTexts.genericErrorTitle, sectionTexts.genericErrorC2A)
        }
    }

    /**
     * In the error state, the description text replaces the section title and the call-to-action
     * text goes into the error label.
     */
    private fun showError(descriptionText: Int, call2ActionText: Int) {
        sectionLayout.animateToError()
        sectionLayout.setTitle(descriptionText)
        sectionLayout.setErrorText(call2ActionText)
    }
}
