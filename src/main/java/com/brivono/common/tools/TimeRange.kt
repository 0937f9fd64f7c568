/*
 * Holds a date range whose start is never after its end. It passes through an Android Parcel by
 * writing both dates as ISO strings and parsing them back.
 */
package com.brivono.common.tools

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate

class TimeRange : Parcelable {

    val startDate: LocalDate
    val endDate: LocalDate

    /**
     * Dates given in either order are swapped as needed, so start is never after end. Equal dates
     * take the else branch and stay equal.
     */
    constructor(startDate: LocalDate, endDate: LocalDate) {
        if (startDate.isBefore(endDate)) {
            this.startDate = startDate
            this.endDate = endDate
        } else {
            this.startDate = endDate
            this.endDate = startDate
        }
    }

    /**
     * Reads start, then end, the same order writeToParcel writes them.
     */
    private constructor(source: Parcel) {
        this.startDate = LocalDate.parse(source.readString())
        this.endDate = LocalDate.parse(source.readString())
    }

    fun durationInDaysInclusive(): Int {
        return DateTimeTools.daysBetweenInclusive(startDate, endDate)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startDate.toString())
        dest.writeString(endDate.toString())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeRange> = object : Parcelable.Creator<TimeRange> {
            override fun createFromParcel(source: Parcel): TimeRange = TimeRange(source)
            override fun newArray(size: Int): Array<TimeRange?> = arrayOfNulls(size)
        }
    }
}
