/*
 * Describes a trip length as a type plus a minimum and a maximum day count. It offers shared ANY
 * and EXACT instances and factories for single days, day ranges and weeks. A duration is stored as
 * a "TYPE;min;max" preference string through toPrefString and fromPrefString, and it is passed
 * through Parcels with writeToParcel writing in the order the Creator reads. As a data class,
 * equality compares all three fields, and isAny and isExactSelected rely on this. ANY and EXACT
 * both hold zero days and differ only in type.
 */
package com.brivono.common.api.params

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.brivono.common.tools.DateTimeTools
import com.brivono.common.tools.TimeRange
import com.brivono.common.util.TAG
import java.util.Locale

data class TravelDuration(
        val type: Type,
        val daysMinimum: Int,
        val daysMaximum: Int
) : Parcelable {
    enum class Type {
        ANY,
        EXACT,
        DAY,
        WEEK
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(daysMinimum)
        parcel.writeInt(daysMaximum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelDuration> = Creator()

        const val DAYS_IN_WEEK = 7

        val ANY = TravelDuration(Type.ANY, ANY_MIN_DAYS, ANY_MAX_DAYS)

        val EXACT = TravelDuration(Type.EXACT, DAYS_EXACT, DAYS_EXACT)

        /**
         * Order: single days 2 to 17, then 1 to 4 weeks (8, 15, 22 and 29 days), then four day
         * ranges. filterByDuration keeps this order.
         */
        val DEFAULT_DURATIONS = mutableListOf<TravelDuration>().apply {
            (2..17).forEach { add(days(it)) }
            add(weeks(1))
            add(weeks(2))
            add(weeks(3))
            add(weeks(4))
            add(days(6, 9))
            add(days(10, 13))
            add(days(14, 16))
            add(days(17, 23))
        }.toList()

        fun fromPrefString(str: String?): TravelDuration? {
            if (str == null) return null

            val strings = str.split(";".toRegex()).dropLastWhile { it.isEmpty() }
            // Too few parts falls back to ANY rather than null, so only null input returns null.
            // Example: "DAY;5" is logged and gives ANY.
            if (strings.size < 3) {
                Log.e(TAG, "Requires three values, but got: $str")
                return ANY
            }

            // valueOf throws on an unknown type name and toInt throws on non-numeric days, and
            // neither exception is caught here.
            val type = Type.valueOf(strings[0])
            return when (type) {
                // ANY and EXACT ignore the stored day values and return the shared instances.
                Type.ANY -> ANY
                Type.EXACT -> EXACT
                Type.DAY, Type.WEEK -> TravelDuration(
                        type,
                        strings[1].toInt(),
                        strings[2].toInt()
                )
            }
        }

        fun days(days: Int): TravelDuration {
            return TravelDuration(Type.DAY, days, days)
        }

        fun days(minDays: Int, maxDays: Int): TravelDuration {
            // Only zero for both bounds becomes ANY. days(0) instead gives a DAY duration with
            // zero days, which is not equal to ANY.
            return if (minDays == 0 && maxDays == 0) ANY
            else TravelDuration(Type.DAY, minDays, maxDays)
        }

        fun weeks(weeks: Int): TravelDuration {
            // A week count maps to one day more than its whole weeks. Example: weeks(2) gives 2 *
            // 7 + 1 = 15 days for both minimum and maximum.
            val days = weeks * DAYS_IN_WEEK + 1
            return TravelDuration(Type.WEEK, days, days)
        }

        fun isAny(travelDuration: TravelDuration): Boolean {
            return ANY == travelDuration
        }

        fun isExactSelected(travelDuration: TravelDuration): Boolean {
            return EXACT == travelDuration
        }

        fun isDays(travelDuration: TravelDuration): Boolean {
            // A range such as days(6, 9) does not count here, because its bounds differ.
            return Type.DAY == travelDuration.type && travelDuration.daysMaximum == travelDuration.daysMinimum
        }

        fun isWeeks(travelDuration: TravelDuration): Boolean {
            return Type.WEEK == travelDuration.type
        }

        fun getWeeks(travelDuration: TravelDuration): Int {
            // Integer division recovers the week count from the extra-day encoding: 15 / 7 = 2.
            return travelDuration.daysMinimum / DAYS_IN_WEEK
        }

        fun toPrefString(duration: TravelDuration): String {
            // Locale.US keeps the digits ASCII so that fromPrefString can parse them. Example:
            // weeks(1) gives "WEEK;8;8".
            return String.format(Locale.US, "%s;%d;%d", duration.type.toString(), duration.daysMinimum, duration.daysMaximum)
        }

        fun filterByDuration(max: Int): List<TravelDuration> {
            val filteredList = ArrayList<TravelDuration>(DEFAULT_DURATIONS.size)
            // A max of 0 means no limit. Otherwise entries are kept by their minimum: max 10 keeps
            // days 2 to 10, weeks(1) at 8 days, and the ranges 6 to 9 and 10 to 13.
            if (max == 0) {
                filteredList.addAll(DEFAULT_DURATIONS)
            } else {
                for (duration in DEFAULT_DURATIONS) {
                    if (duration.daysMinimum <= max) {
                        filteredList.add(duration)
                    }
                }
            }

            return filteredList
        }

        /**
         * Build exact department date specific travel duration (days only between current trip dates).
         *
         * @param selectedDuration The previously selected travel duration.
         * @param tripDates        User selected trip start and end dates.
         * @return Exact days range travel duration, or the old selected if it is not exact date type.
         */
        fun exactDaysRange(selectedDuration: TravelDuration, tripDates: TimeRange): TravelDuration {
            // The result is a DAY duration, so once resolved it no longer equals EXACT.
            return if (isExactSelected(selectedDuration))
                days(DateTimeTools.daysBetweenInclusive(tripDates.startDate, tripDates.endDate))
            else
                selectedDuration
        }

        /**
         * These are compile-time constants that are inlined where they are used, so declaring them
         * after ANY and EXACT does not leave those instances holding default values.
         */
        private const val DAYS_EXACT = 0

        private const val ANY_MAX_DAYS = 0

        private const val ANY_MIN_DAYS = 0
    }

    class Creator : Parcelable.Creator<TravelDuration> {
        /**
         * Reads the type name and then the two ints, in writeToParcel's order. A null type string
         * fails at the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): TravelDuration {
            return TravelDuration(
                    Type.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TravelDuration?> {
            return arrayOfNulls(size)
        }
    }
}
