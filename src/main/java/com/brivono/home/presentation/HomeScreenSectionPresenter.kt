/*
 * Drives one horizontally scrolling home screen section from a LoadingState of item lists.
 * Subclasses supply the view, the text resources and a single-type adapter, and callers push each
 * new state through updateState. Construction registers the error click handler and sets up the
 * RecyclerView's adapter, snapping and spacing once. After that, each state switches the shared
 * section view between progress, content and error, and every Ready state replaces the adapter's
 * items. An empty list hides the whole section.
 */
package com.brivono.home.presentation

import android.content.Context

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
import com.brivono.common.ui.tools.setSnappingItemToStart
import com.brivono.common.ui.tools.setVisible
import com.brivono.home.R
import com.brivono.home.ui.HomeContentSectionView

/**
 * AdapterType must be a RecyclerView adapter, so it can be attached to the recycler, and also a
 * SingleTypeAdapter<T>, so changeItems can take the item list.
 */
abstract class HomeScreenSectionPresenter<T, AdapterType>(
    private val sectionLayout: HomeContentSectionView,
    private val sectionTexts: SectionTexts,
    private val pagerAdapter: AdapterType,
    onErrorClick: () -> Unit
) where AdapterType : RecyclerView.Adapter<*>, AdapterType : SingleTypeAdapter<T> {

    init {
        sectionLayout.onErrorClick(onErrorClick)
        initRecyclerView()
    }

    fun updateState(state: LoadingState<List<T>>) {
        when (state) {
            is LoadingState.Loading -> showLoadingState()
            is LoadingState.Ready -> updateContent(state.data)
            is LoadingState.Error -> showErrorState(state.reason)
        }
    }

    /**
     * This property has no backing field, so init can use it through initRecyclerView even though
     * it is declared after the init block.
     */
    private val context: Context
        get() = sectionLayout.context

    private fun initRecyclerView() {
        sectionLayout.contentRecycler.adapter = pagerAdapter
        // Pixel sizes are read from dimension resources through the section view's context, with
        // half of the element spacing applied on each side.
        sectionLayout.contentRecycler
            .setSnappingItemToStart()
            .addVerticalSpaceOnRight(context.getDimensionPixelSize(R.dimen.home_content_elements_space_half))
            .addVerticalSpaceOnLeft(context.getDimensionPixelSize(R.dimen.home_content_elements_space_half))
            .addSpaceOnLeftOfContent(context.getDimensionPixelSize(R.dimen.home_content_side_space))
            .addSpaceOnRightOfContent(context.getDimensionPixelSize(R.dimen.home_content_side_space))
    }

    private fun updateContent(items: List<T>) {
        if (items.isEmpty()) {
            hideSection()
        } else {
            showItems(items)
        }
    }

    private fun hideSection() {
        sectionLayout.setGone()
        // Clearing the adapter means no items from an earlier Ready state stay behind the hidden
        // section.
        pagerAdapter.changeItems(emptyList())
    }

    private fun showItems(items: List<T>) {
        sectionLayout.setVisible()
        sectionLayout.setTitle(sectionTexts.sectionTitle)
        pagerAdapter.changeItems(items)
        sectionLayout.animateToContent()
    }

    private fun showLoadingState() {
        sectionLayout.setTitle(sectionTexts.sectionTitle)
        sectionLayout.animateToProgress()
    }

    private fun showErrorState(errorReason: ErrorReason) {
        if (errorReason.isNoInternet()) {
            showError(sectionTexts.noInternetTitle, sectionTexts.noInternetC2A)
        } else {
            showError(sectionTexts.genericErrorTitle, sectionTexts.genericErrorC2A)
        }
    }

    private fun showError(descriptionText: Int, call2ActionText: Int) {
        sectionLayout.animateToError()
        // The error description replaces the section title, so the next Loading or Ready state
        // sets the section title again.
        sectionLayout.setTitle(descriptionText)
        sectionLayout.setErrorText(call2ActionText)
    }
}
