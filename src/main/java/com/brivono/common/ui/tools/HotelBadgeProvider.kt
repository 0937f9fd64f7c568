/*
 * Picks hotel award backgrounds by deciding which year counts as the current award year. On first
 * use the object reads the award switch timestamp through CommonAppComponentHolder, so that holder
 * must be ready by then. It places the timestamp in the Europe/Paris zone, or falls back to
 * midnight on the 15th day of the current year there. The YearSelector built from that instant
 * answers every query.
 */
package com.brivono.common.ui.tools

import androidx.annotation.DrawableRes
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.R
import com.brivono.common.util.toLocalDateTimeOrNull
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

object HotelBadgeProvider {

    private const val EUROPE_CENTRAL_ZONE_NAME = "Europe/Paris"
    /**
     * Computed once from the year current at initialisation, so it does not move on to a later
     * year while the process lives.
     */
    private val FALLBACK_SWITCH_TIME =
        LocalDate.now().withDayOfYear(15).atStartOfDay()
            .atZone(ZoneId.of(EUROPE_CENTRAL_ZONE_NAME))

    private val SWITCH_TIMESTAMP: ZonedDateTime

    init {
        // A null timestamp, or a null result from toLocalDateTimeOrNull, ends in the fallback
        // instant.
        val switchTimestamp = appConfig.awardSwitchTimestamp
        SWITCH_TIMESTAMP = switchTimestamp
            ?.toLocalDateTimeOrNull()
            ?.atZone(ZoneId.of(EUROPE_CENTRAL_ZONE_NAME))
            ?: FALLBACK_SWITCH_TIME
    }

    private val YEAR_SELECTOR = YearSelector(
        yearSwitchTime = SWITCH_TIMESTAMP
    )

    private val appConfig: AppConfig
        get() = CommonAppComponentHolder.get().appConfig

    /**
     * Returns whether [currentYearNullable] is the current award year at [currentTime],
     * taking the award year switch point into account.
     */
    fun isAwardHotel(
        currentYearNullable: Int?,
        currentTime: ZonedDateTime = ZonedDateTime.now()
    ) = with(YEAR_SELECTOR) {
        currentYearNullable == getCurrentAwardYear(currentTime)
    }

    @DrawableRes
    fun getAwardBackground(
        hotel: Hotel,
        currentTime: ZonedDateTime = ZonedDateTime.now()
    ) = with(YEAR_SELECTOR) {
        val awardYear = getCurrentAwardYear(currentTime)
        // No latest award, or an award from any other year, gives null here and so the 0 result.
        val hotelAward = hotel.latestAward?.takeIf { award -> award.year == awardYear }
        hotelAward?.run {
            if (isGoldAward) R.drawable.gradient_hotel_award_gold else R.drawable.gradient_hotel_award
        } ?: 0 // return "no background" result
    }

    @DrawableRes
    fun getRoundedAwardBackground(
        hotel: Hotel,
        currentTime: ZonedDateTime = ZonedDateTime.now()
    ) = with(YEAR_SELECTOR) {
        val awardYear = getCurrentAwardYear(currentTime)
        val hotelAward = hotel.latestAward?.takeIf { award -> award.year == awardYear }
        hotelAward?.run {
            if (isGoldAward) R.drawable.rounded_corners_4dp_gradient_hotel_award_gold else R.drawable.rounded_corners_4dp_gradient_hotel_award
        } ?: 0 // return "no background" result
    }

    /**
     * This encapsulates the year switching logic,
     * depends on the timestamp at which the switch from one award year to the next happens
     */
    private data class YearSelector(val yearSwitchTime: ZonedDateTime) {
        private fun isInSwitchYear(now: ZonedDateTime) = now.year == yearSwitchTime.year
        private fun isBeforeSwitch(now: ZonedDateTime) = now < yearSwitchTime

        /**
         * The answer lags only within the switch's own year Y: a time in Y before the switch gives
         * Y-1 and one after it gives Y, while times in any other year give their own year.
         */
        fun getCurrentAwardYear(now: ZonedDateTime) =
            if (isInSwitchYear(now)) {
                if (isBeforeSwitch(now)) {
                    now.minusYears(1).year
                } else {
                    now.year
                }
            } else {
                now.year
            }
    }

}
