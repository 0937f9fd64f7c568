/*
 * Loads review club points from the remote source on the injected dispatcher and reports them as a
 * LoadingState. Both fetchers check connectivity, request hotel-specific or generic points, map
 * the response into domain types and wrap it with mapToReadyState. Absent lists become empty,
 * absent numbers zero, and type strings go to findEnumKey with UNKNOWN as fallback. For admin
 * users, hidden settings may swap each item's campaigns for one test campaign.
 */
package com.brivono.loyalty.data

import android.util.Log
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.mapToReadyState
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.setting.HiddenSettings
import com.brivono.common.tools.EnumTools
import com.brivono.common.util.TAG
import com.brivono.loyalty.domain.CampaignFactor
import com.brivono.loyalty.domain.ClubPointType
import com.brivono.loyalty.domain.ReviewClubPoints
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import java.util.concurrent.CancellationException

class LoyaltyRepository(
    private val networkMonitor: NetworkMonitor,
    private val remoteDataSource: LoyaltyRemoteDataSource,
    private val hiddenSettings: HiddenSettings,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    internal suspend fun fetchHotelReviewClubPoints(
        hotelId: String,
    ): LoadingState<ReviewClubPoints> = withContext(dispatcher) {
        try {
            // Without a connection no request is made and the result is an Error with NoInternet.
            if (!networkMonitor.isNetworkConnected()) return@withContext LoadingState.Error(ErrorReason.ConnectionError.NoInternet)

            val reviewClubPoints = remoteDataSource.requestReviewClubPoints(hotelId = hotelId)

            val reviewClubPointsData = mapToDomainData(reviewClubPoints)

            mapToReadyState(reviewClubPointsData)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.e(TAG, "fetchHotelReviewClubPoints: ${t.message}")
            LoadingState.Error(t.asErrorReason())
        }
    }

    /**
     * Same flow as the hotel variant, but the request carries no hotel id.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal suspend fun fetchGenericReviewClubPoints(): LoadingState<ReviewClubPoints> = withContext(dispatcher) {
        try {
            if (!networkMonitor.isNetworkConnected()) return@withContext LoadingState.Error(ErrorReason.ConnectionError.NoInternet)

            val reviewClubPoints = remoteDataSource.requestReviewClubPoints()

            val reviewClubPointsData = mapToDomainData(reviewClubPoints)

            mapToReadyState(reviewClubPointsData)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.e(TAG, "fetchGenericReviewClubPoints: ${t.message}")
            LoadingState.Error(t.asErrorReason())
        }
    }

    private suspend fun mapToDomainData(
        reviewClubPoints: ClubPointsResponse,
    ): ReviewClubPoints {
        // A null items list yields ReviewClubPoints with an empty list rather than failing.
        val reviewClubPointsItems
                : List<ReviewClubPoints.Item> = reviewClubPoints.items?.map { mapToDomainItem(it) }
            ?: emptyList()

        return ReviewClubPoints(items = reviewClubPointsItems)
    }

    /**
     * A null item still produces an entry: the type lookup gets null, totalPoints is 0 and
     * campaigns stay null unless the admin override applies.
     */
    private suspend fun mapToDomainItem(item: ClubPointsResponse.Item?): ReviewClubPoints.Item {
        val campaigns = mapToDomainCampaigns(item?.detail?.campaigns)
        val adaptedCampaigns = applyTestCampaignOverrides(campaigns)

        return ReviewClubPoints.Item(
            type = EnumTools.findEnumKey(
                ClubPointType::class.java,
                item?.type,
                ClubPointType.UNKNOWN,
            ),
            campaigns = adaptedCampaigns,
            totalPoints = item?.detail?.points?.total ?: 0,
        )
    }

    /**
     * Returns null when the response has no campaign list, so the item keeps null rather than an
     * empty list; a missing value becomes 0.0.
     */
    private fun mapToDomainCampaigns(
        campaigns: List<Campaign>?,
    ): List<ReviewClubPoints.Item.Campaign>? = campaigns?.map { campaign ->
        ReviewClubPoints.Item.Campaign(
            type = EnumTools.findEnumKey(
                CampaignFactor::class.java,
                campaign?.type,
                CampaignFactor.UNKNOWN,
            ),
            value = campaign?.detail?.value ?: 0.0,
        )
    }

    // For admin users only: replaces the campaigns with the test campaign configured in the hidden settings.
    private suspend fun applyTestCampaignOverrides(
        campaigns: List<ReviewClubPoints.Item.Campaign>?,
    ): List<ReviewClubPoints.Item.Campaign>? {
        // Non-admin users get the mapped campaigns unchanged.
        if (!hiddenSettings.isAdminUser()) return campaigns

        val campaignType = hiddenSettings.campaignType.firstOrNull()
        val campaignValue = hiddenSettings.campaignValue.firstOrNull()

        // The override applies only when a non-default type and a non-blank value are both set.
        val isDefaultConfig = (campaignType == HiddenSettings.DEFAULT_CAMPAIGN_TYPE)
                || campaignValue.isNullOrBlank()

        return if (isDefaultConfig) {
            campaigns
        } else {
            // A non-blank value that is not a number, such as abc, falls back to 0.0; 1.5 yields a
            // campaign worth 1.5.
            val value = campaignValue?.toDoubleOrNull()
                ?: 0.0

            // The result holds exactly one campaign, even if the item had none or several.
            listOf(
                ReviewClubPoints.Item.Campaign(
                    type = EnumTools.findEnumKey(
                        CampaignFactor::class.java,
                        campaignType,
                        CampaignFactor.UNKNOWN,
                    ),
                    value = value,
                ),
            )
        }
    }
}
