/*
 * Models the experiences screen: loading, a loading error, an empty state that asks for login but
 * still carries draft info, or a ready state with four item sections.
 */
package com.brivono.myexperiences.model

import com.brivono.myreviews.model.ReviewDraftItem
import com.brivono.myreviews.model.ReviewWithMediaItem

sealed class ExperiencesState {
    object Loading : ExperiencesState()
    data class ReadyState(
            val draftsState: ItemsState<ReviewDraftItem>,
            val reviewsState: ItemsState<ReviewWithMediaItem>,
            val picturesState: ItemsState<TravelWithPicturesSection>,
            val clubState: ItemsState<GenericClubBannerData>
    ) : ExperiencesState() {
        /**
         * clubState is left out, so a ready state with only club content still counts as empty.
         */
        val isEmpty: Boolean
            get() = draftsState.isEmpty() && reviewsState.isEmpty() && picturesState.isEmpty()
    }

    data class EmptyRequiresLogin(val draftsState: DraftReminderState) : ExperiencesState()

    object LoadingError : ExperiencesState()
}
