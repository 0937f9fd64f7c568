/*
 * Turns the hotel slider entries in the app configuration into PromoHotelSlider objects, and
 * applies a chosen slider's search filters to a FilterSettings instance. The slider list is built
 * at construction and rebuilt on each updatePromoDealCampaigns call, and mapPromoDealSearchFilters
 * reads it by index. Depending on the slider's travel type, it rewrites either the package dates
 * or the hotel-only dates and matches the configured tour operator ids against the cached operator
 * list. It then copies travellers, travel type and package duration, and lets FilterSettings
 * adjust its dates. The FilterSettings passed in is changed in place and also returned.
 */
package com.brivono.common.api.marketing

import android.content.Context
import com.brivono.common.AppConfig
import com.brivono.common.api.params.ShowHotelsFilterKey
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.cache.TourOperatorsCache
import com.brivono.common.data.config.WebConfig
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.util.convertToUuidOrNull
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.mobile.mpgproxy.model.data.TourOperator
import org.joda.time.LocalDate
import java.util.UUID

class PromoDealsDomain(private val context: Context, private val appConfig: AppConfig) {

    /**
     * This list is replaced only when the configuration holds at least one slider, so a null or
     * empty config keeps the previous list.
     */
    private var hotelSliders: List<PromoHotelSlider> = listOf()

    init {
        // Builds the list right away, so getPromoHotelSliders gives configured sliders without a
        // separate update call.
        updatePromoDealCampaigns()
    }

    fun updatePromoDealCampaigns() {
        val configSliders = appConfig.hotelSliders
        if (configSliders.isNotNullOrEmpty()) {
            hotelSliders = configSliders!!.map {
                PromoHotelSlider(
                    sliderTitle = it.sliderTitle,
                    sliderBadgeUrl = it.sliderBadgeUrl,
                    destinationUuid = it.sliderDestinationUuid,
                    hotelUuids = it.sliderHotelUuids?.toList(),
                    searchFilters = mapToCampaignFilters(it.sliderSearchFilters)
                )
            }
        }
    }

    private fun mapToCampaignFilters(filters: WebConfig.PromoDealsData.PromoDealSearchFilters?): PromoDealCampaign.PromoDealSearchFilters {
        // Without configured travellers, fall back to two adults and no children
        val travellers = filters?.travellers?.map {
            // A missing adult count is passed as 0 to Travellers.limitAdults, and missing children
            // become an empty list.
            Travellers(Travellers.limitAdults(it.adults ?: 0), it.children ?: listOf())
        } ?: listOf(
            Travellers(2, listOf())
        )

        return PromoDealCampaign.PromoDealSearchFilters(
            filters?.startDate,
            filters?.endDate,
            filters?.travelDuration,
            travellers,
            when (filters?.travelTypeKey) {
                "package" -> TravelTypeKey.PACKAGE
                "hotelonly" -> TravelTypeKey.HOTELS
                else -> null
            },
            filters?.hotelOnlyTourOperatorIds,
            filters?.packageTourOperatorIds
        )
    }

    /**
     * Returns the cached operators of the given travel type whose id is among the provided ids,
     * copied into new TourOperator objects with only id and name set. The result is empty when the
     * type is null, the ids are null or empty, or the cache returns nothing.
     */
    private fun mapTourOperatorIdsToOperators(
            travelTypeKey: TravelTypeKey?,
            providedTourOperatorIds: List<String>?
    ): List<TourOperator> {
        return if (travelTypeKey != null && providedTourOperatorIds.isNotNullOrEmpty()) {
            val tourOperatorIds: ArrayList<UUID> = ArrayList<UUID>()
            for (stringId in providedTourOperatorIds!!) {
                // Ids that cannot be converted to a UUID are skipped rather than failing the whole
                // mapping.
                stringId.convertToUuidOrNull()?.let { tourOperatorIds.add(it) }
            }

            val activeTourOperators = TourOperatorsCache.getInstance().getInfo(context, null)
                    ?: return emptyList()
            val allTourOperators = when (travelTypeKey) {
                TravelTypeKey.PACKAGE -> activeTourOperators.packageOperators
                TravelTypeKey.HOTELS -> activeTourOperators.hotelOnlyOperators
            }

            allTourOperators
                    ?.filter { tourOperatorIds.contains(it.id) }
                    ?.map {
                        val tourOperator = TourOperator()
                        tourOperator.id = it.id
                        tourOperator.name = it.name
                        tourOperator
                    } ?: emptyList()
        } else emptyList()
    }

    fun getPromoHotelSliders(): List<PromoHotelSlider> {
        return hotelSliders
    }

    private fun mapTravelStartDate(
            promoConfigSearchFilters: PromoDealCampaign.PromoDealSearchFilters?,
            originalStartDate: LocalDate
    ): LocalDate {
        val startDate = promoConfigSearchFilters?.startDate
        val parsedDate =
                if (startDate != null) {
                    try {
                        // A configured date that LocalDate cannot parse falls back to the date
                        // already held by the filter settings.
                        LocalDate(startDate)
                    } catch (e: Exception) {
                        originalStartDate
                    }
                } else {
                    originalStartDate
                }

        val today = LocalDate.now()
        // A start in the past becomes the day after tomorrow. Run on the 10th with a start on the
        // 5th, this returns the 12th.
        return if (parsedDate.isBefore(today)) today.plusDays(2) else parsedDate
    }

    private fun mapTravelEndDate(
            promoConfigSearchFilters: PromoDealCampaign.PromoDealSearchFilters?,
            originalEndDate: LocalDate,
            startDate: LocalDate
    ): LocalDate {
        val endDate = promoConfigSearchFilters?.endDate
        val parsedDate =
                if (endDate != null) {
                    try {
                        LocalDate(endDate)
                    } catch (e: Exception) {
                        originalEndDate
                    }
                } else {
                    originalEndDate
                }

        // Without a configured duration, the end must be at least one day after the start.
        val duration = promoConfigSearchFilters?.travelDuration ?: 1

        // An end earlier than start + duration becomes start + duration. With start on the 12th, a
        // 7-day duration and an end on the 15th, the end becomes the 19th.
        return if (parsedDate.isBefore(startDate.plusDays(duration))) startDate.plusDays(duration)
                else parsedDate
    }

    fun mapPromoDealSearchFilters(
            filterSettings: FilterSettings,
            sliderIndex: Int
    ): FilterSettings {
        // An index outside the slider list gives null filters, so the default branch runs:
        // existing dates are only checked against today, and the operator filter is cleared.
        val slider = getPromoHotelSliders().getOrNull(sliderIndex)
        val promoFilters = slider?.searchFilters

        // Set on every call, whatever the slider holds.
        filterSettings.showHotelsFilterKey = ShowHotelsFilterKey.WITH_PRICES

        when (promoFilters?.travelTypeKey) {
            TravelTypeKey.PACKAGE -> {
                // mapping for package dates
                filterSettings.startDate =
                        mapTravelStartDate(promoFilters, filterSettings.startDate)
                // This reads the start date assigned just above, so the end is checked against the
                // adjusted start. Swapping these two assignments would compare against the old
                // start.
                filterSettings.endDate =
                        mapTravelEndDate(
                                promoFilters,
                                filterSettings.endDate,
                                filterSettings.startDate
                        )

                filterSettings.filterTourOperators =
                        mapTourOperatorIdsToOperators(
                                promoFilters.travelTypeKey,
                                promoFilters.packageTourOperatorIds
                        )
            }
            TravelTypeKey.HOTELS -> {
                // mapping for hotel only dates
                filterSettings.accommodationStartDate =
                        mapTravelStartDate(promoFilters, filterSettings.accommodationStartDate)
                // As in the package branch, this depends on accommodationStartDate already being
                // rewritten above.
                filterSettings.accommodationEndDate =
                        mapTravelEndDate(
                                promoFilters,
                                filterSettings.accommodationEndDate,
                                filterSettings.accommodationStartDate
                        )

                filterSettings.filterTourOperators =
                        mapTourOperatorIdsToOperators(
                                promoFilters.travelTypeKey,
                                promoFilters.hotelOnlyTourOperatorIds
                        )
            }
            else -> { // default
                filterSettings.startDate =
                        mapTravelStartDate(promoFilters, filterSettings.startDate)
                filterSettings.endDate =
                        mapTravelEndDate(
                                promoFilters,
                                filterSettings.endDate,
                                filterSettings.startDate
                        )

                // With no recognised travel type, any previously chosen tour operators are
                // removed.
                filterSettings.filterTourOperators = listOf()
            }
        }

        promoFilters?.travellers?.let { filterSettings.filterTravellers = it }
        promoFilters?.travelTypeKey?.let { filterSettings.travelTypeKey = it }
        if (promoFilters?.travelTypeKey == TravelTypeKey.PACKAGE)
                // The package duration falls back to 7 days when none is configured, while the
                // end-date check above falls back to 1 day.
                filterSettings.packageDuration =
                        TravelDuration.days(promoFilters.travelDuration ?: 7)

        // Runs last, after travel type and dates are final. The travel type here is the slider's
        // value, or the one filterSettings already held when the slider gives none.
        when (filterSettings.travelTypeKey) {
            TravelTypeKey.PACKAGE -> filterSettings.adjustPackageTravelDates(LocalDate.now(), appConfig)
            TravelTypeKey.HOTELS -> filterSettings.adjustHotelOnlyDates(LocalDate.now(), appConfig)
        }

        return filterSettings
    }
}
