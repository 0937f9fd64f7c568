/*
 * Stateless helpers for the wallet screens: date-range and weekday text, airport codes from
 * ordered flight legs, hotel image URLs and car-rental eligibility, plus intent extra keys that
 * the sender and the receiving activity must share. Most helpers accept null input and return "-",
 * "", null or false instead of throwing.
 */
package com.brivono.wallet.common.util

import com.brivono.common.data.UuidObject
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.util.formatDate
import com.brivono.wallet.common.domain.trips.FlightLeg
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.domain.trips.TripDetail
import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

internal object WalletUtil {
    const val DATE_FORMAT = "dd.MM.yyyy"
    const val TIME_FORMAT = "HH:mm"
    const val TRIP_TYPE_INTENT_KEY = "tripType"
    const val BOOKING_ID_INTENT_KEY = "booking"
    const val MWC_BOOKING_ID_INTENT_KEY = "mwcBookingId"
    const val MWC_IS_ACTIVE_INTENT_KEY = "isActive"
    const val HEADER_INTENT_KEY = "headerIntentKey"

    /**
     * Fills the two placeholders of resultFormat, for example "%s - %s", with start and end in the
     * given pattern, and returns "-" if either date is missing.
     */
    fun getDurationDates(
        start: LocalDate?,
        end: LocalDate?,
        requiredDateFormatPattern: String,
        resultFormat: String,
    ) = if (start != null && end != null) {
        String.format(
            resultFormat,
            start.formatDate(requiredDateFormatPattern),
            end.formatDate(requiredDateFormatPattern)
        )
    } else {
        "-"
    }

    /**
     * Formats through Joda's toString(pattern) and returns null rather than "-" when a bound is
     * missing, so callers must handle null.
     */
    fun getDurationDatesFromLocalDateTime(
        start: LocalDateTime?,
        end: LocalDateTime?,
        requiredDateFormatPattern: String,
        resultFormat: String,
    ) = if (start != null && end != null) {
        String.format(
            resultFormat,
            start.toString(requiredDateFormatPattern),
            end.toString(requiredDateFormatPattern)
        )
    } else null


    /**
     * Weekday names are always in German, whatever the device locale, and a null date gives "".
     */
    fun getDayOfWeekOrEmpty(date: LocalDate?, requireShortText: Boolean = false): String {
        return date?.dayOfWeek()?.let { dateOfWeek ->
            if (requireShortText) dateOfWeek.getAsShortText(Locale.GERMANY)
            else dateOfWeek.getAsText(Locale.GERMANY)
        } ?: ""
    }


    /**
     * Assumes the legs are sorted by time: DEPARTURE reads the first leg's departure and ARRIVAL
     * the last leg's arrival. A null list, an empty list or a missing endpoint all become ""
     * through the trailing elvis.
     */
    fun getAirportCode(sortedFlightList: List<FlightLeg>?, airportType: AirportType): String {
        return when (airportType) {
            AirportType.DEPARTURE ->
                when {
                    sortedFlightList == null -> null
                    sortedFlightList.isEmpty() -> ""
                    else -> sortedFlightList.first().departure?.airportCode
                }

            AirportType.ARRIVAL ->
                when {
                    sortedFlightList == null -> null
                    sortedFlightList.isEmpty() -> ""
                    else -> sortedFlightList.last().arrival?.airportCode
                }

        } ?: ""
    }


    fun getImageUrl(size: Int, uuidObject: UuidObject) =
        MyTripsImageSelector(MediaSizeHolder.FULLSCREEN_IMAGES).selectMainHotelImageSource(
            MediaSize.square(size),
            uuidObject,
            false,
        )

    /**
     * Packages qualify at once; other active trips qualify only once creationDate plus one day is
     * before now, so a trip created at 09:00 qualifies after 09:00 the next day.
     */
    fun isEligibleForCarRental(selectedTrip: TripDetail?, tripType: TripType) =
        if (tripType == TripType.ACTIVE) {
            val now = LocalDateTime.now()
            when {
                // This is tested before the null check; a null trip yields a null travelKind and
                // falls through to the next branch.
                selectedTrip?.travelKind == TravelKind.PACKAGE -> true
                selectedTrip == null || selectedTrip.creationDate == null -> false
                else -> selectedTrip.creationDate?.plusDays(1)?.isBefore(now) == true
            }
        } else {
            false
        }
}
