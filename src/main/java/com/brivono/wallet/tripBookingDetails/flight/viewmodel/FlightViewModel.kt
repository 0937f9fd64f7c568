/*
 * Builds the display model for one direction of a flight booking. prepareData loads the trip
 * through the booking use case inside viewModelScope, then prepareFlightUIData turns it into the
 * FlightData kept in preparedData. Each leg of the chosen direction becomes a FlightInfo that
 * combines baggage, check-in, stopover, duration and formatted times. flightType and selectedTrip
 * are shared state that prepareData sets before the conversion reads them. Date parsing failures
 * are logged and become null or "-" instead of being thrown.
 */
package com.brivono.wallet.tripBookingDetails.flight.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivono.common.util.TAG
import com.brivono.common.util.toNullIfEmpty
import com.brivono.wallet.common.domain.trips.Detail
import com.brivono.wallet.common.domain.trips.FlightLeg
import com.brivono.wallet.common.domain.trips.ServiceType
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase
import com.brivono.wallet.common.util.FlightType
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.common.util.WalletUtil
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Currency
import java.util.concurrent.TimeUnit

class FlightViewModel(
    private val getBookingDetailsUseCase: GetBookingDetailsUseCase
) : ViewModel() {
    /**
     * This is set only when the launched coroutine finishes, and because it is lateinit, reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preparedData: FlightData
    private var selectedTrip: TripDetail? = null
    /**
     * getFlightInfoList reads this, so it must be assigned first, which is why prepareData sets it
     * at the start of the coroutine.
     */
    private lateinit var flightType: FlightType

    /**
     * Returns at once, while the fetch and the conversion run asynchronously in viewModelScope and
     * are cancelled together with the view model.
     */
    fun prepareData(bookingId: String, type: FlightType, tripType: TripType) {
        viewModelScope.launch {
            flightType = type
            selectedTrip = getBookingDetailsUseCase(
                requireNotNull(tripType),
                requireNotNull(bookingId)
            )

            // Runs after the fetch completes, so the conversion sees the selectedTrip that was
            // just loaded; the result is stored in preparedData.
            prepareFlightUIData(bookingId, tripType)
        }
    }

    private fun prepareFlightUIData(bookingId: String, tripType: TripType): FlightData {
        val trip = selectedTrip
        if (trip != null) {
            // The hotel id comes from the first HOTEL entry of the same trip and is null when the
            // trip has no hotel.
            preparedData = FlightData(
                bookingId = bookingId,
                hotelId = (trip.serviceDetailsToServiceTypeMap[ServiceType.HOTEL]?.firstOrNull() as Detail.Hotel?)?.id,
                flightInfo = getFlightInfoList(tripType)
            )
            // Each pair of consecutive legs has one stopover, so three legs give 2 and one leg
            // gives 0; the floor keeps an empty list at 0 instead of -1.
            preparedData.stopOverCount = (preparedData.flightInfo.size - 1).coerceAtLeast(0)

        } else {
            preparedData = FlightData(bookingId)
        }
        return preparedData
    }

    /**
     * A missing adult allowance shows "-", so that value is never empty, while child and infant
     * values stay null; missing extra baggage becomes an empty string.
     */
    private fun getBaggageAllowanceInfo(flightLeg: FlightLeg): BaggageAllowanceInfo {
        val handBaggage = HandBaggage(
            adult = flightLeg.baggageAllowance?.handBaggage?.adults ?: "-",
            child = flightLeg.baggageAllowance?.handBaggage?.children,
            infant = flightLeg.baggageAllowance?.handBaggage?.infants
        )

        val freeBaggage = FreeBaggage(
            adult = flightLeg.baggageAllowance?.freeBaggage?.adults ?: "-",
            child = flightLeg.baggageAllowance?.freeBaggage?.children,
            infant = flightLeg.baggageAllowance?.freeBaggage?.infants
        )

        return BaggageAllowanceInfo(
            handBaggage = handBaggage,
            freeBaggage = freeBaggage,
            additionalBaggage = flightLeg.baggageAllowance?.additionalBaggage ?: ""
        )
    }

    private fun getCheckInInfo(flightLeg: FlightLeg): CheckInInfo {
        val amount = flightLeg.airlineInformation?.airportCheckIn?.fee?.amount
        val symbol = flightLeg.airlineInformation?.airportCheckIn?.fee?.currencyCode?.let { currencyCode ->
            Currency.getInstance(currencyCode).symbol
        }
        // A fee is shown only when it is positive and has a currency, so an amount of 25.0 whose
        // currency symbol is € gives "25.0,- €", and a zero fee gives null.
        val airlineCheckInCost = if (amount != null && amount > 0.0 && symbol != null) {
            "${amount},- $symbol"
        } else {
            null
        }
        return CheckInInfo(
            airlineName = flightLeg.airlineInformation?.airlineName,
            airlineInformationText = flightLeg.airlineInformation?.text,
            onlineCheckinUrl = flightLeg.airlineInformation?.onlineCheckIn?.url,
            fileKey = flightLeg.flightFileKey,
            fee = airlineCheckInCost
        )
    }

    private fun getFlightInfoList(tripType: TripType): List<FlightInfo> {
        val flight = selectedTrip?.serviceDetailsToServiceTypeMap?.get(ServiceType.FLIGHT)?.firstOrNull()
                as Detail.Flight?
        val legList: List<FlightLeg>? =
            if (flight != null) {
                // Every flight type other than OUTBOUND reads the inbound legs.
                if (flightType == FlightType.OUTBOUND) {
                    flight.outBound
                } else {
                    flight.inBound
                }
            } else {
                null
            }

        // A missing flight detail, missing legs or an empty leg list all give no FlightInfo
        // entries.
        return if (legList.isNullOrEmpty()) {
            emptyList()
        } else {
            val flightInfoList = ArrayList<FlightInfo>()
            for ((i, flightLeg) in legList.withIndex()) {
                val flightInfo = FlightInfo(
                    baggageAllowanceInfo = getBaggageAllowanceInfo(flightLeg),
                    checkinInfo = getCheckInInfo(flightLeg),
                    tripType = tripType,
                    departureCity = flightLeg.departure?.airportName,
                    arrivalCity = flightLeg.arrival?.airportName,
                    departureCountry = mapAirportCodeToCountry(flightLeg.departure?.airportCode),
                    arrivalCountry = mapAirportCodeToCountry(flightLeg.arrival?.airportCode),
                    departureAirportCode = flightLeg.departure?.airportCode,
                    arrivalAirportCode = flightLeg.arrival?.airportCode,
                    stopOverDuration = if (i == legList.size - 1) {
                        // The last leg has no next departure, so it has no stopover, and this also
                        // keeps getStopOverTime from reading past the end of the list.
                        null
                    } else {
                        getStopOverTime(legList, i)
                    },
                    flightName = flightLeg.airlineInformation?.airlineName ?: "",
                    flightNumber = getFlightNumber(flightLeg) ?: "",
                    flightDuration = getFlightDuration(flightLeg)
                )

                // A formatting error leaves the remaining date and time fields of this leg unset,
                // but the leg is still added to the list.
                try {
                    val departureDateAndTime = flightLeg.departure?.date.getAirportDateAndTime()
                    flightInfo.departureTime = departureDateAndTime?.toLocalTime()?.toString("HH:mm")
                    flightInfo.departureDate = departureDateAndTime?.toLocalDate()?.toString("dd.MM.yyyy")
                    flightInfo.departureDayOfWeek = WalletUtil.getDayOfWeekOrEmpty(departureDateAndTime?.toLocalDate(), true)

                    val arrivalDateAndTime = flightLeg.arrival?.date.getAirportDateAndTime()
                    flightInfo.arrivalTime = arrivalDateAndTime?.toLocalTime()?.toString("HH:mm")
                    flightInfo.arrivalDate = arrivalDateAndTime?.toLocalDate()?.toString("dd.MM.yyyy")
                    flightInfo.arrivalDayOfWeek = WalletUtil.getDayOfWeekOrEmpty(arrivalDateAndTime?.toLocalDate(), true)
                } catch (e: Exception) {
                    Log.e(flightInfo.TAG, "getFlightInfoList: ${e.message}")
                }

                flightInfoList.add(flightInfo)
            }

            flightInfoList
        }
    }

    /**
     * Joins the airline code and the flight number, treating a missing part as empty, and the
     * caller falls back to an empty string.
     */
    private fun getFlightNumber(flightLeg: FlightLeg) =
        "${flightLeg.airlineCode ?: ""}${flightLeg.flightNumber ?: ""}".toNullIfEmpty()

    private fun getFlightDuration(flightLeg: FlightLeg): String? {
        return try {
            val departureDate = DateTime.parse(flightLeg.departure?.date).millis
            val arrivalDate = DateTime.parse(flightLeg.arrival?.date).millis
            // Both timestamps are parsed with their own offsets and compared as epoch millis, so a
            // departure at 10:00+01:00 and an arrival at 12:30+00:00 give 3h 30m.
            val durationMillis = (arrivalDate - departureDate)

            getFormattedDurationString(durationMillis, "%sh %sm")
        } catch (e: Exception) {
            Log.e(TAG, "getFlightDuration: ${e.message}")
            null
        }
    }

    /**
     * Minutes are what is left after whole hours and are not zero-padded: 9,000,000 ms is 150
     * minutes, which gives 2 hours and 150 - 120 = 30 minutes, so "2h 30m", while 65 minutes gives
     * "1h 5m".
     */
    private fun getFormattedDurationString(duration: Long, requiredFormat: String): String {
        return String.format(
            requiredFormat,
            TimeUnit.MILLISECONDS.toHours(duration),
            TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(duration)
            )
        )
    }

    /**
     * Measures the layover after leg index as the next leg's departure minus this leg's arrival,
     * so index must be below the last position, and any parse failure gives "-".
     */
    private fun getStopOverTime(flightList: List<FlightLeg>?, index: Int): String {
        return try {
            val currentFlightLegDepartureTime = DateTime.parse(flightList?.get(index + 1)?.departure?.date).millis
            val previousFlightLegArrivalTime = DateTime.parse(flightList?.get(index)?.arrival?.date).millis

            getFormattedDurationString((currentFlightLegDepartureTime - previousFlightLegArrivalTime), "%sh %sm")
        } catch (e: Exception) {
            Log.e(TAG, "getStopOverTime: exception - ${e.message}")
            "-"
        }
    }

    /**
     * Wraps DateTime.parse so that a missing or unparseable date string gives null instead of
     * throwing.
     */
    private fun String?.getAirportDateAndTime(): DateTime? {
        return try {
            DateTime.parse(this)
        } catch (e: Exception) {
            Log.e(TAG, "getAirportDateAndTime: exception - ${e.message} ")
            null
        }
    }


    // No country mapping exists yet, so the country is always unknown.
    private fun mapAirportCodeToCountry(airportCode: String?): String? {
        return null
    }
}
