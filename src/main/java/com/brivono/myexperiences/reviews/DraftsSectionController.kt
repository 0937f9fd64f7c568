/*
 * Drives the drafts carousel section of the experiences screen. The constructor wires the show-all
 * button, attaches a ReviewDraftListAdapter to the carousel and adds snapping and spacing.
 * updateState then routes each ExperiencesState to one of three outcomes: show the drafts, hide
 * the section, or leave it unchanged. The adapter and the size provider live as long as the
 * controller. Each content update passes the visible items, the in-list show-all flag and an item
 * size computed from the visible count, all together.
 */
package com.brivono.myexperiences.reviews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.tools.addSpaceOnLeftOfContent
import com.brivono.common.ui.tools.addSpaceOnRightOfContent
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setSnappingItemToStart
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.myexperiences.R
import com.brivono.myexperiences.model.ExperiencesState
import com.brivono.myexperiences.model.ItemsState
import com.brivono.myexperiences.model.ListSectionContent
import com.brivono.myexperiences.view.ExperiencesItemSizeProvider
import com.brivono.myreviews.model.ReviewDraftItem

class DraftsSectionController(
    context: Context,
    private val draftSectionView: View,
    onDraftClick: (ReviewDraftItem) -> Unit,
    onDraftDeleteClick: (ReviewDraftItem) -> Unit,
    onItemShowAllClick: () -> Unit,
    showAllDraftsButtonClicked: () -> Unit
) {
    val containerView: View get() = draftSectionView

    private val itemSizeProvider: ExperiencesItemSizeProvider = makeExperiencesDraftItemSizeProvider(context)

    /**
     * Starts with the size the provider gives for zero items, until the first content update
     * supplies one for the real count.
     */
    private val draftsAdapter = ReviewDraftListAdapter(
        initialItemSize = itemSizeProvider.getItemSize(0),
        onDraftClick = onDraftClick,
        onDraftDeleteClick = onDraftDeleteClick,
        onItemShowAllClick = onItemShowAllClick
    )

    init {
        containerView.findViewById<View>(R.id.drafts_show_all)
            .onClick(showAllDraftsButtonClicked)

        containerView.findViewById<RecyclerView>(R.id.drafts_carousel).adapter = draftsAdapter

        // The edge and item spacing reuse the same dimension resources as the draft size
        // provider's content config, so the size computation and the drawn layout use the same
        // measurements.
        containerView.findViewById<RecyclerView>(R.id.drafts_carousel)
            .setSnappingItemToStart()
            .addSpaceOnLeftOfContent(context.getDimensionPixelSize(R.dimen.content_padding_sides))
            .addSpaceOnRightOfContent(context.getDimensionPixelSize(R.dimen.content_padding_sides))
            .addVerticalSpaceOnLeft(context.getDimensionPixelSize(R.dimen.reviews_section_list_item_space))
    }

    fun updateState(state: ExperiencesState) {
        when (state) {
            is ExperiencesState.ReadyState -> showDraftsState(state.draftsState)
            else -> draftSectionView.setGone()
        }
    }

    private fun showDraftsState(draftsState: ItemsState<ReviewDraftItem>) {
        // Any ItemsState other than HasContent or NoItems leaves both the section and the adapter
        // as they were.
        when (draftsState) {
            is ItemsState.HasContent -> showDrafts(draftsState.content)
            is ItemsState.NoItems -> showNoDrafts()
            else -> Unit
        }
    }

    private fun showDrafts(reviewsState: ListSectionContent<ReviewDraftItem>) {
        draftSectionView.setVisible()
        draftsAdapter.updateData(
            newDrafts = reviewsState.visibleItems,
            newShowAll = reviewsState.showAllItemsItem,
            newItemSize = itemSizeProvider.getItemSize(reviewsState.visibleItems.size)
        )
        // The header show-all button and the trailing show-all item in the list are driven by
        // separate flags, so either, both or neither can appear.
        containerView.findViewById<View>(R.id.drafts_show_all)
            .setVisibleOrGone(reviewsState.showAllItemsButton)
    }

    private fun showNoDrafts() {
        draftsAdapter.clearData()
        draftSectionView.setGone()
    }
}
