/*
 * A latitude and longitude pair that serves as a Location2D and is written to Parcels by hand.
 * writeToParcel puts lat before lon, and CREATOR reads two doubles back in that same order, so the
 * two sides must keep matching.
 */
package com.brivono.common.search.tools

import android.os.Parcel
import android.os.Parcelable

/**
 * A point to search around, as latitude and longitude in degrees.
 */
data class GeoLocation(val lat: Double, val lon: Double) : Location2D, Parcelable {
    override val latitude: Double get() = lat
    override val longitude: Double get() = lon

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lon)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(parcel: Parcel): GeoLocation = GeoLocation(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int): Array<GeoLocation?> = arrayOfNulls(size)
        }
    }
}
