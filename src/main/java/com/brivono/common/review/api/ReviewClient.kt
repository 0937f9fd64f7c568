/*
 * Loads hotel reviews from the review service and enriches each one in place with its author's
 * review count, the author's profile (rewards, first name, picture), helpful-vote data, view
 * counts and attached media. The list path is reactive: one list request runs first, then for a
 * non-empty page four enrichment requests run together through Single.zip, and their results are
 * merged into the same review objects before the page is emitted. The single-review paths instead
 * call RetrofitTools.executeOrEmpty step by step, skipping a step whose result is null. Listing
 * queries are built from ListParams into locale, select, sort, filter, limit and offset keys.
 */
package com.brivono.common.review.api

import android.text.TextUtils
import com.brivono.common.UserProfileService
import com.brivono.common.UserProfileService.UserProfile
import com.brivono.common.api.MediaApiService
import com.brivono.common.api.getMediaForReview
import com.brivono.common.api.getMediaForReviewRx
import com.brivono.common.api.media.QueryMediaResult
import com.brivono.common.api.params.ReviewLanguageSet
import com.brivono.common.api.params.ReviewSortKey
import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.review.ReviewList
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.review.api.CommunityApiService.HelpfulCountResponse
import com.brivono.common.review.api.params.ReviewFilterOptions
import com.brivono.common.tools.RetrofitTools
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import retrofit2.Response

/**
 * userLocale supplies the default query language and the country used for relevance sorting, and
 * authenticationManager supplies the current user's uuid for helpful-vote lookups.
 */
class ReviewClient(
    private val reviewService: ReviewService,
    private val mediaApiService: MediaApiService,
    private val communityApiService: CommunityApiService,
    private val userProfileService: UserProfileService,
    private val userLocale: Locale,
    private val authenticationManager: AuthenticationManager
) {

    /**
     * A null hotelUuid adds no hotel condition to the filter, so the query is not limited to one
     * hotel.
     */
    fun listRx(
        hotelUuid: String?, listParams: ListParams
    ): Single<ReviewList> {
        val parameters = buildQueryParameters(hotelUuid, listParams)
        return getReviewListRx(parameters)
    }

    private fun getReviewListRx(queryMap: Map<String, String>): Single<ReviewList> {
        // subscribeOn moves the first list request onto the io scheduler, and the enrichment chain
        // continues from there.
        return reviewService.listRx(queryMap)
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                if (result.items.isNotEmpty()) {
                    // zip emits only after all four requests succeed, and an error from any of
                    // them fails the whole Single. The review-count request covers every author on
                    // the page in a single call with offset 0.
                    Single.zip(
                        reviewService.listRx(
                            buildQueryParametersForCountingUserReviews(getUserIds(result.items))
                        ),
                        userProfileService.listRx(getUserIds(result.items).joinToString(",")),
                        communityApiService.countHelpfulBulkRx(
                            getContentIds(result.items).joinToString("|"),
                            authenticationManager.userUuid
                        ),
                        requestMediaForReviews(result.items)
                    ) { usersReviewResult: ReviewList, userProfiles: List<UserProfile>, helpfulCount: List<HelpfulCountResponse>,
                        reviewMedia: List<QueryMediaResult> ->
                        result.items.forEach { review ->
                            val userId = review.user?.uuid
                            val externalMetaData = review.external
                            // The count is added to any existing value. For example, if two
                            // reviews on the page share author A and the count response holds 5 of
                            // A's reviews, each of those two reviews gains 5.
                            externalMetaData.userReviewsCount += usersReviewResult.items.filter { review -> review.user?.uuid != null && review.user?.uuid == userId }.size

                            val userProfile = userProfiles.firstOrNull { it.userId == userId }
                            if (userProfile != null) {
                                review.user?.rewards = userProfile.rewards
                                userProfile.firstName?.let { review.user?.firstName = it }
                                // Rewards and picture are copied whenever a profile matches, but
                                // first name only when the profile has one.
                                review.user?.pictureUrl = userProfile.defaultPicture()
                            }

                            // Helpful data is matched by content id against the review uuid. The
                            // request sent those ids joined with "|".
                            val communityData = helpfulCount.firstOrNull { it.contentId == review.uuid }
                            if (communityData != null) {
                                review.external.helpfulCount = communityData.helpfulCount
                                review.external.canVote = communityData.canVote
                            }

                            // The index works because requestMediaForReviews builds exactly one
                            // result per review, in the same order as result.items.
                            reviewMedia[result.items.indexOf(review)]?.items?.let {
                                review.external.media = it
                            }

                            // This runs after the profile merge, so each media item receives the
                            // freshly copied author picture.
                            review.external.media.forEach{
                                it.user?.pictureUrl = review.user?.pictureUrl
                            }
                        }
                        // The same ReviewList instance is emitted, now mutated with all merged
                        // data.
                        result
                    }
                } else {
                    // An empty page skips every enrichment request.
                    Single.just(result)
                }
            }
    }

    fun review(reviewUuid: String): HotelReview? = loadReview(reviewUuid, false)

    /**
     * Fetches the caller's unpublished reviews with the given token and keeps only the one whose
     * uuid matches. Its helpful and view counts are always loaded.
     */
    fun unpublishedReview(reviewUuid: String, authToken: String): HotelReview? {
        val review = RetrofitTools.executeOrEmpty(
            reviewService.unpublishedReviews(
                authorizationHeader = authToken
            )
        )?.items?.firstOrNull { it.uuid == reviewUuid }
        return review?.let { withAllExtras(it, true) }
    }

    /**
     * Behaves like review() but also loads helpful-vote and view counts.
     */
    fun reviewWithCommunityData(reviewUuid: String): HotelReview? = loadReview(reviewUuid, true)

    fun voteReviewHelpful(contentId: String, userId: String): Single<HelpfulCountResponse> {
        return communityApiService.voteHelpful(contentId, userId)
    }

    private fun loadReview(reviewUuid: String, requestCommunityData: Boolean): HotelReview? {
        val response = RetrofitTools.executeOrEmpty(reviewService.review(reviewUuid, userLocale.language))
        // withAllExtras mutates the review in place, so returning response returns the enriched
        // object.
        response?.let { withAllExtras(it, requestCommunityData) }
        return response
    }

    /**
     * Steps run one after another in the order media, review counts, profiles, then optionally
     * community data.
     */
    private fun withAllExtras(hotelReview: HotelReview, requestCommunityData: Boolean): HotelReview {
        withMedia(mediaApiService, listOf(hotelReview))
        withUsersReviewsCount(listOf(hotelReview))
        withUserProfileData(listOf(hotelReview))
        if (requestCommunityData) {
            withCommunityData(hotelReview)
        }
        return hotelReview
    }

    /**
     * Executes the call synchronously and returns the raw Response, so the caller must check its
     * status.
     */
    fun sendHotelReview(
            request: HotelReviewRequest, authorizationHeader: String?, locale: String
    ): Response<ReviewService.HotelReviewResponse> {
        return reviewService.sendHotelReview(
                request, authorizationHeader, locale
        ).execute()
    }

    fun deleteHotelReview(
            reviewUuid: String, authorizationHeader: String?, localeString: String
    ): Response<Void> {
        return reviewService.deleteHotelReview(reviewUuid, authorizationHeader, localeString).execute()
    }

    /**
     * Reviews lacking a uuid, author uuid or hotelUuid get an empty QueryMediaResult, which keeps
     * positions aligned with the input list.
     */
    private fun requestMediaForReviews(reviews: List<HotelReview>): Single<List<QueryMediaResult>> {
        val singleList = ArrayList<Single<QueryMediaResult>>(reviews.size)
        for (review in reviews) {
            val reviewUuid = review.uuid
            val userUuid = review.user?.uuid
            val hotelUuid = review.hotelUuid
            val single = if (reviewUuid != null && userUuid != null && hotelUuid != null) {
                mediaApiService.getMediaForReviewRx(userUuid, hotelUuid, review.travelDate)
            } else {
                Single.just<QueryMediaResult>(QueryMediaResult())
            }
            singleList.add(single)
        }

        // zip hands over its results as an array of the emitted values, which is turned into a
        // list in input order. This method is called only with a non-empty page.
        return Single.zip(singleList) { resultList ->
            resultList.toList() as List<QueryMediaResult>
        }
    }

    private fun buildQueryParameters(hotelUuid: String?, listParams: ListParams): Map<String, String> {
        val queryMap = hashMapOf<String, String>()

        queryMap[QUERY_KEY_SELECT] = DEFAULT_SELECTION

        // The filter's language is used only when it includes exactly one language; otherwise the
        // user's locale language applies.
        val locale = selectLanguageFromFilter(listParams) ?: userLocale.language
        queryMap[QUERY_KEY_LOCALE] = locale

        // A limit of zero or less is left out, so the service's default limit applies.
        if (listParams.limit > 0) {
            queryMap[QUERY_KEY_LIMIT] = listParams.limit.toString()
        }

        listParams.sort?.let {
            // For a user country "DE" this yields "tldRanking.de:desc,id:desc".
            val tldRankingSort = "tldRanking.${userLocale.country.lowercase()}:desc,id:desc"
            queryMap[QUERY_KEY_SORT] = when (it) {
                ReviewSortKey.RECENT_TRAVEL -> "travelDate:desc,entryDate:desc"
                ReviewSortKey.RECENT_ENTRY -> "entryDate:desc"
                ReviewSortKey.RATING_HIGH -> "recommendation:desc,ratings.GENERAL.GENERAL:desc,entryDate:desc,id:desc"
                ReviewSortKey.RATING_LOW -> "recommendation:asc,ratings.GENERAL.GENERAL:asc,entryDate:desc,id:desc"
                ReviewSortKey.RELEVANCE_HIGH -> tldRankingSort
            }
        }

        val filterValue = buildFilterValue(hotelUuid, listParams)
        if (!TextUtils.isEmpty(filterValue)) {
            queryMap[QUERY_KEY_FILTER] = filterValue
        }

        // As with limit, an offset of zero or less is omitted.
        if (listParams.offset > 0) {
            queryMap[QUERY_KEY_OFFSET] = listParams.offset.toString()
        }

        return queryMap
    }

    private fun selectLanguageFromFilter(listParams: ListParams): String? {
        return listParams.filterOptions
            ?.languageSet
            ?.takeIf { it.isInclusive && it.languages.size == 1 }
            ?.languages
            ?.firstOrNull()
    }

    /**
     * Parts are comma-joined, for example
     * "hotel.id:h1,availableLocales:in:<value>,archived:false". The result is empty when there is
     * no hotel and no filter options.
     */
    private fun buildFilterValue(hotelUuid: String?, listParams: ListParams): String {
        val filterBuilder = StringBuilder()
        hotelUuid?.let {
            filterBuilder.append("hotel.id:")
            filterBuilder.append(hotelUuid)
        }

        val filters: ReviewFilterOptions? = listParams.filterOptions
        val languageSet = filters?.languageSet
        if (filters != null && languageSet != null) {
            val languageFilter = formatLanguageSet(languageSet)
            if (languageFilter.isNotEmpty()) {
                if (filterBuilder.isNotEmpty()) filterBuilder.append(",")
                filterBuilder.append(languageFilter)
            }
        }
        // archived:false is added only when filter options exist and do not ask for archived
        // reviews. Null options add nothing.
        if (filters != null && !filters.isShowArchived) {
            if (filterBuilder.isNotEmpty()) filterBuilder.append(",")
            filterBuilder.append("archived:false")
        }
        return filterBuilder.toString()

    }

    /**
     * An empty set contributes nothing, while inclusive and exclusive sets map to the "in" and
     * "nin" operators.
     */
    private fun formatLanguageSet(languageSet: ReviewLanguageSet): String {
        return if (languageSet.isEmpty) "" else "availableLocales:%s:%s".format(
            if (languageSet.isInclusive) "in" else "nin", languageSet.value)
    }

    /**
     * Author ids are joined with ";", only the user field is selected, and up to 1000 items are
     * requested per page starting at offset.
     */
    private fun buildQueryParametersForCountingUserReviews(userUuids: List<String>, offset: Int = 0): HashMap<String, String> {
        return hashMapOf(
                QUERY_KEY_LOCALE to userLocale.language,
                QUERY_KEY_LIMIT to "1000",
                QUERY_KEY_FILTER to "user.id:in:${userUuids.joinToString(";")}",
                QUERY_KEY_SELECT to "user",
                QUERY_KEY_OFFSET to offset.toString())
    }

    /**
     * This path reads the hotel id from review.hotel, while the list path uses review.hotelUuid.
     */
    private fun withMedia(mediaApiService: MediaApiService, reviews: List<HotelReview>) = reviews.forEach { review ->
        val userId: String? = review.user?.uuid
        val hotelId: String? = review.hotel?.let { hotel ->
            hotel.id
        }
        if (userId != null && hotelId != null) {
            val response = RetrofitTools.executeOrEmpty(mediaApiService.getMediaForReview(userId, hotelId, review.travelDate))
            response?.run {
                review.external.media = items
            }
        }
    }

    /**
     * Pages through the counting query. Each response advances the offset by its item count, and
     * the loop stops when a request yields null or loadedItems reaches response.total. For
     * example, a total of 2300 is fetched at offsets 0, 1000 and 2000.
     */
    private fun withUsersReviewsCount(reviews: List<HotelReview>) {
        val userIds = getUserIds(reviews)

        var loadedItems = 0
        do {
            val response = RetrofitTools.executeOrEmpty(reviewService.list(
                    buildQueryParametersForCountingUserReviews(userIds, loadedItems)
            ))
            if (response != null) {
                loadedItems += response.items.size
                reviews.forEach {
                    it.external.userReviewsCount += response.items.filter {
                        review -> review.user?.uuid != null && review.user?.uuid == it.user?.uuid
                    }.size
                }
            }
        } while (response != null && loadedItems < response.total)
    }

    /**
     * Unlike the list path, this sets no picture and copies rewards only when they are non-null.
     * Reviews without a user are left untouched.
     */
    private fun withUserProfileData(reviews: List<HotelReview>) {
        val profiles = RetrofitTools.executeOrEmpty(userProfileService.list(getUserIds(reviews).joinToString(",")))
        reviews.forEach { review ->
            val profile = profiles?.firstOrNull { profile -> profile.userId == review.user?.uuid }
            review.user?.let { user ->
                if (profile != null) {
                    profile.rewards?.let { rewards -> user.rewards = rewards }
                    profile.firstName?.let { firstName -> user.firstName = firstName }
                }
            }
        }
    }

    /**
     * Requires review.uuid to be non-null, since the !! operator throws otherwise. A null result
     * from either call leaves the matching fields unchanged.
     */
    private fun withCommunityData(review: HotelReview) {
        val ownerId = authenticationManager.userUuid
        val contentId = review.uuid!!

        val countHelpful = communityApiService.countHelpful(contentId, ownerId)
        val viewCount = communityApiService.viewCount(contentId)

        RetrofitTools.executeOrEmpty(countHelpful)?.let {
            review.external.helpfulCount = it.helpfulCount
            review.external.canVote = it.canVote
        }
        RetrofitTools.executeOrEmpty(viewCount)?.let {
            review.external.viewsCount = it.views
        }
    }

    /**
     * Reviews without an author uuid are dropped, so the result may be shorter than reviews.
     */
    private fun getUserIds(reviews: List<HotelReview>) = reviews.mapNotNull { it.user?.uuid }

    /**
     * Reviews without a uuid are dropped here as well.
     */
    private fun getContentIds(reviews: List<HotelReview>) = reviews.mapNotNull { it.uuid }

    /**
     * Default values produce a query with only select and locale keys.
     */
    data class ListParams(
        var sort: ReviewSortKey? = null,
        var limit: Int = 0,
        var filterOptions: ReviewFilterOptions? = null,
        var offset : Int = 0
    )

    companion object {
        private const val QUERY_KEY_LOCALE = "locale"
        private const val QUERY_KEY_SORT = "sort"
        private const val QUERY_KEY_FILTER = "filter"
        private const val QUERY_KEY_SELECT = "select"
        private const val QUERY_KEY_LIMIT = "limit"
        private const val QUERY_KEY_OFFSET = "offset"

        /**
         * Fields requested for every list query.
         */
        private const val DEFAULT_SELECTION = "additional,archived,children,hotel,ownerComment,proofedReservation,ratings,recommendation,textAdvice,texts,title,travelDate,travelDuration,traveledWith,user,travelReason,entryDate,contributions"

    }
}
