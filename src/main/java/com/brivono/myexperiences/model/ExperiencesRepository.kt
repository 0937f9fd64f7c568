/*
 * Builds the state of a user's experiences screen from drafts, public and unpublished reviews,
 * pictures grouped by travel, and a review club points banner. loadExperiences gets the user id
 * and credentials from the authentication provider, then zips four loads; three of them turn their
 * own failures into a LoadError section. combineStates then reduces the four sections to one
 * ExperiencesState. With no user id, or on an auth error, only local drafts are read and shown as
 * EmptyRequiresLogin. Deleting a review or a draft is handed to use cases.
 */
package com.brivono.myexperiences.model

import com.auth0.android.result.Credentials
import com.brivono.common.AppConfig
import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.data.ListWithTotal
import com.brivono.common.data.toListWithTotal
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.common.util.toNullIfEmpty
import com.brivono.loyalty.domain.GetGenericReviewClubPointsUseCase
import com.brivono.loyalty.domain.ReviewClubPoints
import com.brivono.mypictures.api.LoadUnpublishedPicturesUseCase
import com.brivono.mypictures.api.LoadUsersPublicPicturesUseCase
import com.brivono.mypictures.model.PictureData
import com.brivono.mypictures.model.PicturesGrouper
import com.brivono.myreviews.drafts.api.LoadDraftsUseCase
import com.brivono.myreviews.drafts.api.UndoableDeleteDraftUseCase
import com.brivono.myreviews.model.ReviewDeletionState
import com.brivono.myreviews.model.ReviewDraftItem
import com.brivono.myreviews.model.ReviewWithMediaItem
import com.brivono.myreviews.reviews.api.DeleteUsersPublicReviewUseCase
import com.brivono.myreviews.reviews.api.LoadRemoteReviewsWithMediaUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.rxSingle

class ExperiencesRepository(
    private val appConfig: AppConfig,
    private val authenticationProvider: AuthenticationProvider,
    private val loadDraftsUseCase: LoadDraftsUseCase,
    private val deleteUsersPublicReviewUseCase: DeleteUsersPublicReviewUseCase,
    private val deleteDraftUseCase: UndoableDeleteDraftUseCase,
    private val loadRemoteReviewsWithMediaUseCase: LoadRemoteReviewsWithMediaUseCase,
    private val loadUsersPublicPicturesUseCase: LoadUsersPublicPicturesUseCase,
    private val loadUnpublishedPicturesUseCase: LoadUnpublishedPicturesUseCase,
    private val getGenericReviewClubPointsUseCase: GetGenericReviewClubPointsUseCase,
    private val privateProfileCache: PrivateProfileCache
) {

    // The banner text is a format string that receives the club points; a broken format yields ""
    private fun prepareDescription(rawText: String, clubPoints: Int): String =
        try {
            // Fills the club points into the banner format, for example "You have %d points" with
            // 120 gives "You have 120 points".
            String.format(rawText, clubPoints)
        } catch (e: Throwable) {
            // Rethrows cancellation so it still reaches the coroutine started in loadClubPoints,
            // instead of turning into an empty description.
            if (e is CancellationException) throw e
            ""
        }

    /**
     * Turns the locale into a language tag style string, for example en_US into "en-US", as the
     * delete call expects.
     */
    private fun getLocaleString(): String =
        appConfig.userLocale.toString().replace("_", "-")

    /**
     * The error fallback comes after flatMap, so a credentials failure and a failed delete call
     * both end as CREDENTIALS_ERROR and never as an error. The work runs on the io scheduler.
     */
    fun deleteReview(item: ReviewWithMediaItem): Single<ReviewDeletionState> {
        return authenticationProvider.credentialsRx
            .flatMap { deleteWithCredentials(item.review.reviewId, getLocaleString(), it) }
            .onErrorReturnItem(ReviewDeletionState.CREDENTIALS_ERROR)
            .subscribeOn(Schedulers.io())
    }

    private fun deleteWithCredentials(
        reviewUuid: String,
        localeString: String,
        credentials: Credentials
    ): Single<ReviewDeletionState> {
        return Single.fromCallable {
            // A null token throws here inside fromCallable, which fails the Single, so
            // deleteReview reports CREDENTIALS_ERROR.
            val accessToken = credentials.accessToken!!
            deleteUsersPublicReviewUseCase.deleteReviewById(
                reviewUuid,
                localeString, "Bearer $accessToken"
            )
        }
    }

    /**
     * Suspends in the caller's coroutine and returns whatever the draft use case returns; unlike
     * the other operations it has no Rx wrapping.
     */
    suspend fun deleteDraft(draft: ReviewDraftItem) = deleteDraftUseCase.deleteDraftById(draft.draftId)

    fun loadExperiences(): Single<ExperiencesState> {
        // Without a user id, credentials are never requested and only local drafts are read.
        val userId = authenticationProvider.userUuid ?: return loadLocalStateOnly()
        return authenticationProvider.credentialsRx
            .flatMap { credentials -> loadWithCredentials(userId, credentials) }
            .onErrorResumeNext { error -> mapError(error) }
    }

    private fun mapError(error: Throwable): Single<ExperiencesState> {
        // An auth error leads to the drafts-only login prompt; any other error leads to the
        // generic loading error.
        return if (error.asErrorReason() is ErrorReason.AuthError) {
            loadLocalStateOnly()
        } else {
            Single.just(ExperiencesState.LoadingError)
        }
    }

    private fun loadWithCredentials(userId: String, credentials: Credentials): Single<ExperiencesState> {
        // If any source errors, the zip errors, and loadExperiences passes that error to mapError.
        return Single.zip(
            loadDrafts(),
            loadRemoteReviews(userId, credentials),
            loadRemotePictures(userId, credentials),
            loadClubPoints()
        ) { draftsState, publishedReviewsState, picturesState, clubPointsState ->
            combineStates(draftsState, publishedReviewsState, picturesState, clubPointsState)
        }
    }

    private fun loadLocalStateOnly(): Single<ExperiencesState> =
        loadDraftsState().map { ExperiencesState.EmptyRequiresLogin(it) }

    /**
     * Reads at most MAX_REVIEWS_IN_LIST drafts; a failure becomes a LoadError section, not an
     * error of the Single.
     */
    fun loadDrafts(): Single<ItemsState<ReviewDraftItem>> {
        return loadDraftsUseCase.loadDrafts(MAX_REVIEWS_IN_LIST)
            .map { drafts -> makeReviewsStateCommon(drafts) }
            .onErrorReturnItem(ItemsState.LoadError())
            .subscribeOn(Schedulers.io())
    }

    private fun loadDraftsState(): Single<DraftReminderState> {
        // Asks for a single draft, because the reminder needs only the first draft and the
        // reported total.
        return loadDraftsUseCase.loadDrafts(1)
            .map { drafts -> makeDraftsReminderState(drafts) }
            .onErrorReturnItem(DraftReminderState.NoDrafts)
            .subscribeOn(Schedulers.io())
    }

    /**
     * For example, one loaded draft with total 1 gives OneDraft, and one loaded draft with total 3
     * gives ManyDrafts(3).
     */
    private fun makeDraftsReminderState(drafts: ListWithTotal<ReviewDraftItem>): DraftReminderState = when {
        drafts.isEmpty() -> DraftReminderState.NoDrafts
        drafts.size == 1 && drafts.total == 1 -> DraftReminderState.OneDraft(drafts.first())
        else -> DraftReminderState.ManyDrafts(drafts.total)
    }

    private fun loadRemoteReviews(userId: String, credentials: Credentials): Single<ItemsState<ReviewWithMediaItem>> {
        return loadRemoteReviewsWithMediaUseCase.load(makeReviewsRequestParams(userId, credentials))
            .map { result ->
                makeRemoteReviewsState(
                    result.publicReviews,
                    result.unpublishedReviews
                )
            }
            .onErrorReturnItem(ItemsState.LoadError())
            .subscribeOn(Schedulers.io())
    }

    private fun makeReviewsRequestParams(
        userId: String,
        credentials: Credentials
    ) = LoadRemoteReviewsWithMediaUseCase.RequestParams(
        userId = userId,
        authToken = credentials.accessToken!!,
        publicReviewsLimit = MAX_REVIEWS_IN_LIST,
        picturesLimit = MAX_PICTURES_FOR_REVIEW,
        locale = appConfig.userLocale
    )

    private fun makeRemoteReviewsState(
        publicReviews: ListWithTotal<ReviewWithMediaItem>,
        unpublishedReviews: ListWithTotal<ReviewWithMediaItem>
    ): ItemsState<ReviewWithMediaItem> {
        // Public reviews come first, then unpublished ones, each trimmed to
        // MAX_PICTURES_FOR_REVIEW pictures. The total is the sum of both totals, for example 12 +
        // 3 = 15, not the list size.
        val allReviews = publicReviews.limitPictures(MAX_PICTURES_FOR_REVIEW) +
                unpublishedReviews.limitPictures(MAX_PICTURES_FOR_REVIEW)
        return makeReviewsStateCommon(
            allReviews.toListWithTotal(
                publicReviews.total + unpublishedReviews.total
            )
        )
    }

    /**
     * Shared by drafts and reviews. With total 15, showAllButton is true (15 >= 2), showMore is
     * true (15 > 10), and only the first 10 items are visible. With total 1, the button is hidden.
     */
    private fun <S> makeReviewsStateCommon(allItems: ListWithTotal<S>): ItemsState<S> {
        val showAllButton = allItems.total >= MIN_REVIEWS_TO_SHOW_ALL_REVIEWS_BUTTON
        val showMore = (allItems.total > MAX_REVIEWS_IN_LIST) ||
                (allItems.hasMoreItems() && allItems.total < MAX_REVIEWS_IN_LIST)
        return if (allItems.isEmpty()) {
            ItemsState.NoItems()
        } else {
            ItemsState.HasContent(
                ListSectionContent(
                    visibleItems = allItems.take(MAX_REVIEWS_IN_LIST),
                    allItems = allItems,
                    totalCount = allItems.total,
                    showAllItemsItem = showMore,
                    showAllItemsButton = showAllButton
                )
            )
        }
    }

    private fun loadRemotePictures(
        userId: String,
        credentials: Credentials
    ): Single<ItemsState<TravelWithPicturesSection>> {
        // If either picture source fails, the whole pictures section becomes LoadError. They run
        // one after the other (zipped, a second failure had no one to take it and ended the app).
        return loadUsersPublicPicturesUseCase.loadForUser(userId).flatMap { publicPictures ->
            loadUnpublishedPicturesUseCase.loadUnpublished(credentials.accessToken!!)
                .map { unpublishedPictures -> publicPictures.addWithTotal(unpublishedPictures) }
        }.map { allPictures -> mapPictures(allPictures) }
            .onErrorReturnItem(ItemsState.LoadError())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Gives NoItems without calling the use case when the user is not a club user or the banner
     * text is null or empty. rxSingle bridges the suspend use case into the Rx zip.
     */
    private fun loadClubPoints(): Single<ItemsState<GenericClubBannerData>> = rxSingle {
        when {
            !privateProfileCache.privateProfile.isClubUser || !appConfig.myReviewClubBannerText.isNotNullOrEmpty() -> {
                ItemsState.NoItems<GenericClubBannerData>()
            }
            else -> {
                mapToItemState(getGenericReviewClubPointsUseCase.invoke())
            }
        }
    }

    private fun mapToItemState(response: LoadingState<ReviewClubPoints>): ItemsState<GenericClubBannerData> = when {
        // Only a Ready response whose first item has more than 0 total points gives a banner. A
        // missing item, 0 points or any other loading state gives NoItems.
        response is LoadingState.Ready && (response.data.items.firstOrNull()?.totalPoints ?: 0) > 0 -> {
            val totalPoints = response.data.items.firstOrNull()?.totalPoints ?: 0
            // An empty description, including the one from a broken format, drops the banner.
            // Otherwise the banner is a one-item section with no show-all controls.
            prepareDescription(appConfig.myReviewClubBannerText, totalPoints)
                .toNullIfEmpty()?.let { description ->
                    listOf(
                        GenericClubBannerData(
                            privateProfileCache.privateProfile.firstName,
                            description,
                            totalPoints
                        )
                    ).let { items ->
                        ItemsState.HasContent(
                            ListSectionContent(
                                visibleItems = items,
                                allItems = items,
                                totalCount = items.size,
                                showAllItemsButton = false,
                                showAllItemsItem = false
                            )
                        )
                    }
                } ?: ItemsState.NoItems()
        }
        else -> ItemsState.NoItems()
    }

    private fun mapPictures(pictures: ListWithTotal<PictureData>): ItemsState<TravelWithPicturesSection> {
        // Groups the pictures by travel with newest travelDate first and caps each hotel at
        // MAX_PICTURES_FOR_HOTEL pictures. Only MAX_HOTELS_WITH_PICTURES_IN_LIST groups are
        // visible.
        val hotelsWithPictures = PicturesGrouper()
            .groupPictures(pictures)
            .sortedByDescending { it.travelDate }
            .map { it.toHotelWithPictures(MAX_PICTURES_FOR_HOTEL) }
        return if (hotelsWithPictures.isEmpty()) {
            ItemsState.NoItems()
        } else {
            // Counts loaded pictures, not groups: one picture hides the button, while two pictures
            // of the same hotel show it.
            val showAll = pictures.size > 1
            val showMore = false
            ItemsState.HasContent(
                ListSectionContent(
                    visibleItems = hotelsWithPictures.take(MAX_HOTELS_WITH_PICTURES_IN_LIST),
                    allItems = hotelsWithPictures,
                    totalCount = pictures.total,
                    showAllItemsItem = showMore,
                    showAllItemsButton = showAll
                )
            )
        }
    }

    private fun combineStates(
        draftsState: ItemsState<ReviewDraftItem>,
        reviewsState: ItemsState<ReviewWithMediaItem>,
        picturesState: ItemsState<TravelWithPicturesSection>,
        clubState: ItemsState<GenericClubBannerData>
    ): ExperiencesState {
        // The club state is left out of these checks, so the banner never turns the screen into a
        // login prompt or an error.
        val states = listOf(
            draftsState,
            reviewsState,
            picturesState
        )
        return when {
            // NotLoggedIn wins over LoadError. The draft reminder is then taken from the drafts
            // section that was already loaded.
            states.any { it is ItemsState.NotLoggedIn } -> {
                ExperiencesState.EmptyRequiresLogin(draftsState.toDraftReminderState())
            }
            states.any { it is ItemsState.LoadError } -> {
                ExperiencesState.LoadingError
            }
            else -> {
                ExperiencesState.ReadyState(
                    draftsState = draftsState,
                    reviewsState = reviewsState,
                    picturesState = picturesState,
                    clubState = clubState
                )
            }
        }
    }

    companion object {
        /**
         * These limits are shared by the request parameters, by picture trimming and by the
         * visible-item caps, so changing one changes what is fetched and what is shown.
         */
        private const val MAX_HOTELS_WITH_PICTURES_IN_LIST = 5
        private const val MAX_PICTURES_FOR_HOTEL = 10
        private const val MAX_PICTURES_FOR_REVIEW = 6
        private const val MAX_REVIEWS_IN_LIST = 10
        private const val MIN_REVIEWS_TO_SHOW_ALL_REVIEWS_BUTTON = 2
    }
}
