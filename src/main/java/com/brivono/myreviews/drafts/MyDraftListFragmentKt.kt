/*
 * Requires a HasContent state; an Empty state fails the cast.
 */
@file:JvmName("MyDraftListFragmentKt")

package com.brivono.myreviews.drafts

import com.brivono.myreviews.model.ReviewDraftItem

internal fun DraftListState.getItems(): List<ReviewDraftItem> =
        (this as DraftListState.HasContent).items
