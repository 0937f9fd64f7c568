/*
 * Turns offer data into display strings for offer lists: tour operator logo URLs, flight dates and
 * clock times, durations, stopover counts, airport pairs, prices and a merged set of info lines.
 * Instance methods need the Context for string and plural resources and share three fixed Joda
 * patterns. The companion's price and info helpers need no Context and can be called statically.
 * Every duration method checks isDurationApplicable first, so missing or reversed times give an
 * empty string instead of a negative duration.
 */
package com.brivono.common.ui.tools.offer

import android.content.Context
import android.text.TextUtils

import androidx.annotation.StringRes

import com.brivono.common.R
import com.brivono.common.util.PriceFormatter
import com.brivono.mobile.mpgproxy.model.data.Airport
import com.brivono.mobile.mpgproxy.model.data.Picture
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.TourOperator
import com.brivono.mobile.mpgproxy.model.offer.Offer

import java.util.Locale

import kotlin.math.abs

import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat

class OfferListFormatter(private val context: Context) {

    /**
     * Day and month names in these patterns come out in the formatter's locale; HH is a 24-hour
     * clock.
     */
    private val flightDateFormat = DateTimeFormat.forPattern("EE dd. MMM yyyy")
    private val flightDateFormatFullDay = DateTimeFormat.forPattern("EEEE, dd.MM.yyyy")
    private val flightTimeFormat = DateTimeFormat.forPattern("HH:mm")

    /**
     * Prefers the operator's own pictures, and falls back to the URL template filled with the
     * operator id only when the array is null or empty. A null operator gives null.
     */
    fun formatLogo(tourOperator: TourOperator?): String? = tourOperator?.let {
        if (it.pictures != null && it.pictures!!.isNotEmpty())
            findLargest(it.pictures!!)
        else
            String.format(TOUR_OPERATOR_LOGO_URL, it.id.toString())
    }

    /**
     * Needs a non-empty array, which formatLogo guarantees. A picture replaces the current pick
     * only when both its width and its height are strictly greater, so for sizes 200x100, 300x80
     * and 250x150 the result is the third; on ties the earlier picture stays.
     */
    private fun findLargest(pictures: Array<Picture>): String {
        var largestPicture = pictures[0]
        for (i in 1 until pictures.size) {
            if (pictures[i].maxWidth > largestPicture.maxWidth &&
                    pictures[i].maxHeight > largestPicture.maxHeight) {
                largestPicture = pictures[i]
            }
        }
        return largestPicture.source
    }

    fun formatFlightDate(flightDate: DateTime?): String {
        return flightDateFormat.print(flightDate)
    }

    fun formatFlightDateFullDay(flightDate: DateTime?): String {
        return flightDateFormatFullDay.print(flightDate)
    }

    /**
     * Joins departure and arrival as a range such as 08:15 - 10:40. An arrival without a departure
     * is ignored and gives null, as does having neither.
     */
    fun formatFlightTime(departure: DateTime?, arrival: DateTime?): String? {
        return when {
            departure != null && arrival != null -> {
                String.format(
                        "%s - %s",
                        flightTimeFormat.print(departure),
                        flightTimeFormat.print(arrival))
            }
            departure != null -> flightTimeFormat.print(departure)
            else -> null
        }
    }

    /**
     * Labels the duration with the travel-time string resource; formatFlightStepTime below does
     * the same with the flight-time resource.
     */
    fun formatTotalTravelTime(startTime: DateTime?, endTime: DateTime?): String {
        return when (isDurationApplicable(startTime, endTime)) {
            true -> formatTimeRange(startTime, endTime, R.string.offer_item_flight_info_travel_type_travel_time)
            else -> ""
        }
    }

    fun formatFlightStepTime(startTime: DateTime?, endTime: DateTime?): String {
        return when (isDurationApplicable(startTime, endTime)) {
            true -> formatTimeRange(startTime, endTime, R.string.offer_item_flight_info_travel_type_flight_time)
            else -> ""
        }
    }

    /**
     * Hours are the whole hours between the two instants and minutes are the remainder of the
     * total minutes, so a 150-minute span prints 2h 30m.
     */
    fun formatTimeRangeHM(startTime: DateTime?, endTime: DateTime?): String {
        return when (isDurationApplicable(startTime, endTime)) {
            true -> {
                val hours = Hours.hoursBetween(startTime, endTime).hours.toLong()
                val minutes = (Minutes.minutesBetween(startTime, endTime).minutes % 60).toLong()
                String.format(Locale.getDefault(), "%dh %02dm", hours, minutes)
            }
            else -> ""
        }
    }

    /**
     * A typeTextId of 0 counts as no label and gives an empty string. The hours and minutes are
     * split as in formatTimeRangeHM but printed as hours:minutes followed by the label, e.g. 2:30
     * and then the resource text.
     */
    private fun formatTimeRange(startTime: DateTime?, endTime: DateTime?, @StringRes typeTextId: Int): String {
        return when (isDurationApplicable(startTime, endTime) && typeTextId != 0) {
            true -> {
                val hours = Hours.hoursBetween(startTime, endTime).hours.toLong()
                val minutes = (Minutes.minutesBetween(startTime, endTime).minutes % 60).toLong()
                String.format(Locale.getDefault(), "%d:%02d %s", hours, minutes, context.getString(typeTextId))
            }
            else -> ""
        }
    }

    /**
     * Equal times count as not applicable, so a zero duration also gives an empty string.
     */
    private fun isDurationApplicable(startTime: DateTime?, endTime: DateTime?): Boolean {
        return startTime != null && endTime != null && endTime.isAfter(startTime)
    }

    /**
     * stepsCount is the number of flight legs. One leg means a direct flight, and three legs give
     * 2 followed by the plural stopover noun; zero or negative counts give null.
     */
    fun formatFlightSummaryStopover(stepsCount: Int): String? {
        return when {
            stepsCount == 1 -> context.getString(R.string.offer_item_flight_info_without_stopover)
            stepsCount > 1 -> {
                val stopovers = stepsCount - 1
                String.format(Locale.getDefault(), "%d %s", stopovers, context.resources.getQuantityString(R.plurals.stopover, stopovers))
            }
            else -> null
        }
    }

    fun formatAirports(origin: Airport, destination: Airport): String {
        return String.format("%s - %s", origin.name, destination.name)
    }

    companion object {

        private const val TOUR_OPERATOR_LOGO_URL = "https://media.travel-portal.example/images/images/%s-logo"

        /**
         * Both fraction modes go through PriceFormatter, allowing at most 2 or 0 fraction digits.
         */
        private fun formatPrice(price: Price, includeFraction: Boolean): String {
            val maxFractionDigits = if (includeFraction) 2 else 0
            return PriceFormatter.format(price.amount, price.currencyCode, maxFractionDigits)
        }

        /**
         * The amount is forced negative whatever its sign, so 20 and -20 both print as -20.
         */
        private fun formatDiscount(price: Price, includeFraction: Boolean): String {
            val maxFractionDigits = if (includeFraction) 2 else 0
            return PriceFormatter.format(-abs(price.amount), price.currencyCode, maxFractionDigits)
        }

        /**
         * The public price helpers map a null price to an empty string rather than null.
         */
        fun formatPrice(price: Price?): String {
            return price?.let { formatPrice(it, true) } ?: ""
        }

        fun formatDiscount(price: Price?): String {
            return price?.let { formatDiscount(it, true) } ?: ""
        }

        fun formatPriceNoFraction(price: Price?): String {
            return price?.let { formatPrice(it, false) } ?: ""
        }

        /**
         * Whole amounts drop the fraction: 49.0 prints without decimals, while 49.5 prints with up
         * to two.
         */
        fun formatInsurancePrice(price: Price?): String {
            return price?.let { formatPrice(it, !isFullUnitPrice(it)) } ?: ""
        }

        private fun isFullUnitPrice(price: Price): Boolean {
            return price.amount == price.amount.toInt().toDouble()
        }

        /**
         * Collects info lines in a fixed order: special info, other info, board info, each
         * non-empty line of the room info, then transfer info. The LinkedHashSet keeps first-seen
         * order and drops repeated lines; its initial capacity is 4 plus the size of the other
         * info list.
         */
        fun getAllInfoAsSet(offer: Offer): Set<String> {
            val otherInfo = offer.otherOfferInfo
            val allInfo = LinkedHashSet<String>(4 + (otherInfo?.size ?: 0))
            addIfNotEmpty(allInfo, offer.specialInfo)
            // Other info entries are added as they are, without the empty check that the other
            // fields get.
            otherInfo?.let { allInfo.addAll(it) }
            addIfNotEmpty(allInfo, offer.boardInfo)
            for (roomInfoLine in offer.roomInfo.lines()) {
                addIfNotEmpty(allInfo, roomInfoLine)
            }
            addIfNotEmpty(allInfo, offer.transferInfo)
            return allInfo
        }

        /**
         * TextUtils.isEmpty rejects both null and empty strings; the extra null check lets Kotlin
         * smart-cast element for add.
         */
        private fun addIfNotEmpty(allInfo: MutableCollection<String>?, element: String?) {
            if (!TextUtils.isEmpty(element) && element != null) {
                allInfo?.add(element)
            }
        }
    }
}
