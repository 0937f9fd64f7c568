/*
 * Drives a TopDestinationsSectionView from LoadingState values. Loading shows progress, ready data
 * fills the adapter, and an error shows a message that depends on whether the cause is a lack of
 * internet. The recycler is wired to the adapter with spacing once, at construction. A ready state
 * with an empty list hides the whole section and clears the adapter.
 */
package com.brivono.destination.ui.topdestination

import android.content.Context
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.isNoInternet
import com.brivono.common.ui.R
import com.brivono.common.ui.tools.addSpaceOnLeftOfContent
import com.brivono.common.ui.tools.addSpaceOnRightOfContent
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.common.ui.tools.addVerticalSpaceOnRight
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible

class TopDestinationsSectionPresenter(
    private val sectionLayout: TopDestinationsSectionView,
    private val adapter: TopDestinationsListAdapter
) {

    /**
     * Read from the view on every access rather than stored.
     */
    private val context: Context
        get() = sectionLayout.context

    init {
        initRecyclerView()
    }

    fun updateState(state: LoadingState<List<TopDestinationItem>>) {
        when (state) {
            is LoadingState.Loading -> showLoadingState()
            is LoadingState.Ready -> updateContent(state.data)
            is LoadingState.Error -> showErrorState(state.reason)
        }
    }

    private fun initRecyclerView() {
        sectionLayout.contentRecycler.apply {
            // The qualified this is needed because, inside apply, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@TopDestinationsSectionPresenter.adapter
            addVerticalSpaceOnRight(context.getDimensionPixelSize(R.dimen.hc_border_thin_padding))
            addVerticalSpaceOnLeft(context.getDimensionPixelSize(R.dimen.hc_border_thin_padding))
            addSpaceOnLeftOfContent(context.getDimensionPixelSize(R.dimen.hc_border_padding))
            addSpaceOnRightOfContent(context.getDimensionPixelSize(R.dimen.hc_border_padding))
        }
    }

    private fun updateContent(items: List<TopDestinationItem>) {
        // ifEmpty is inline, so the return leaves updateContent itself and showItems is skipped
        // for an empty list.
        items.ifEmpty {
            hideSection()
            return
        }
        showItems(items)
    }

    private fun hideSection() {
        sectionLayout.setGone()
        // Clearing the adapter stops stale items from lingering while the section is gone.
        adapter.changeItems(emptyList())
    }

    private fun showItems(items: List<TopDestinationItem>) {
        // Made visible first, so a section hidden by an earlier empty result reappears before its
        // content is shown.
        sectionLayout.setVisible()
        adapter.changeItems(items)
        sectionLayout.animateToContent()
    }

    private fun showLoadingState() {
        sectionLayout.animateToProgress()
    }

    private fun showErrorState(errorReason: ErrorReason) {
        // A lack of internet gets its own message; every other reason falls back to the general
        // network error text.
        if (errorReason.isNoInternet()) {
            showError(com.brivono.destination.R.string.network_unavailable_c2a)
        } else {
            showError(com.brivono.destination.R.string.network_error_c2a)
        }
    }

    private fun showError(call2ActionText: Int) {
        sectionLayout.apply {
            animateToError()
            setErrorText(call2ActionText)
        }
    }
}
