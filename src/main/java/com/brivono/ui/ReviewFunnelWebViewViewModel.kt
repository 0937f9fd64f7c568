/*
 * Loads the hotel-review club points for the current profile and publishes them as a LoadingState
 * stream for the web view screen. loadClubPointsForHotelReview checks membership in the profile
 * cache. For members it calls the points use case in viewModelScope and maps the result into a
 * ClubBannerData, built from the first item's points and the profile's first name. ClubBannerData
 * then fills a caller-supplied format string.
 */
package com.brivono.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReviewFunnelWebViewViewModel(
    val privateProfileCache: PrivateProfileCache,
    val getHotelReviewClubPointsUseCase: GetHotelReviewClubPointsUseCase,

    ) : ViewModel() {

    /**
     * Starts as Loading, so observers see a pending state until loadClubPointsForHotelReview sets
     * a result.
     */
    private val _clubPointsState = MutableStateFlow<LoadingState<ClubBannerData?>>(LoadingState.Loading())
    val clubPointsState: StateFlow<LoadingState<ClubBannerData?>> = _clubPointsState.asStateFlow()

    fun loadClubPointsForHotelReview(hotelId: String?) {
        if (isClubMember()) {
            _clubPointsState.value = LoadingState.Loading()
            viewModelScope.launch {
                val loadingState = getHotelReviewClubPointsUseCase.invoke(hotelId)
                // Ready carries null when the use case returns no items or a first item without
                // points, because prepareClubBannerData yields no banner in that case.
                _clubPointsState.value = when (loadingState) {
                    is LoadingState.Ready -> LoadingState.Ready(prepareClubBannerData(loadingState.data.items.firstOrNull()?.totalPoints))
                    is LoadingState.Error -> LoadingState.Error(loadingState.reason)
                    is LoadingState.Loading -> LoadingState.Loading()
                }
            }
        } else {
            _clubPointsState.value = (LoadingState.Error(ErrorReason.Unknown))
        }
    }

    private fun prepareClubBannerData(totalPoints: Int?): ClubBannerData? {
        val userName = privateProfileCache.privateProfile.firstName
        return if (totalPoints != null) {
            ClubBannerData(userName, totalPoints)
        } else {
            null
        }
    }

    fun isClubMember() : Boolean = privateProfileCache.privateProfile.isClubUser

    data class ClubBannerData(val username: String? = null, val points: Int? = null) {
        fun hasUsername(): Boolean = !username?.trim().isNullOrEmpty()

        fun getFormattedText(clubDescriptionString: String): String {
            // A name of "  Ann " becomes " Ann," and a blank or null name becomes just ",", so the
            // first %s slot reads cleanly before the points argument.
            val usernameString = if(this.hasUsername()) " ${username?.trim()}," else ","
            return String.format(clubDescriptionString, usernameString, points)
        }
    }
}
