/*
 * The state of the draft list: either empty or a list of draft items.
 */
package com.brivono.myreviews.drafts

import com.brivono.myreviews.model.ReviewDraftItem

sealed class DraftListState {
    object Empty : DraftListState()
    data class HasContent(val items: List<ReviewDraftItem>) : DraftListState()
}
