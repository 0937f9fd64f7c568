/*
 * Shapes loaded reviews, drafts and travel pictures for the experiences screen: caps pictures per
 * review, reduces drafts to a reminder state, and splits travel pictures into a shown slice and
 * the full list.
 */
@file:JvmName("ExperiencesRepositoryKt")

package com.brivono.myexperiences.model

import com.brivono.common.data.ListWithTotal
import com.brivono.mypictures.model.TravelWithPictures
import com.brivono.myreviews.model.ReviewDraftItem
import com.brivono.myreviews.model.ReviewWithMediaItem

/**
 * Returns this same instance when no review exceeds the cap, rebuilding items only when trimming
 * is needed.
 */
internal fun ListWithTotal<ReviewWithMediaItem>.limitPictures(maxPictures: Int): ListWithTotal<ReviewWithMediaItem> {
    return if (any { it.media.size > maxPictures }) {
        mapItems { it.limitPictures(maxPictures) }
    } else {
        this
    }
}

private fun ReviewWithMediaItem.limitPictures(maxPictures: Int) = when {
    media.size > maxPictures -> copy(media = media.takeWithTotal(maxPictures))
    else -> this
}

internal fun ItemsState<ReviewDraftItem>.toDraftReminderState(): DraftReminderState = when (this) {
    is ItemsState.HasContent -> content.toDraftReminderState()
    else -> DraftReminderState.NoDrafts
}

private fun ListSectionContent<ReviewDraftItem>.toDraftReminderState(): DraftReminderState = when (totalCount) {
    0 -> DraftReminderState.NoDrafts
    1 -> DraftReminderState.OneDraft(visibleItems.first())
    else -> DraftReminderState.ManyDrafts(totalCount)
}

/**
 * For 7 pictures and maxPictures 5, the section shows 5, keeps all 7 and sets the flag to true.
 */
fun TravelWithPictures.toHotelWithPictures(maxPictures: Int = Int.MAX_VALUE / 2) = TravelWithPicturesSection(this.hotel, this.travelDate, this.pictures.take(maxPictures), this.pictures, this.pictures.size > maxPictures)
