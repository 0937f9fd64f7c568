/*
 * Describes a search around a point: an optional centre, a radius in meters and whether the user's
 * own location was used. It is Parcelable for passing between Android components, and can also be
 * saved as a Gson JSON string and restored from one for preferences.
 */
package com.brivono.common.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.brivono.common.search.tools.GeoLocation

data class NearbySearchParams(
    val center: GeoLocation?,
    val radiusMeters: Double,
    val userLocation: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearbySearchParams> = Creator()

        /**
         * A null params value becomes the JSON text "null", not an empty string.
         */
        fun toPrefString(params: NearbySearchParams?): String {
            return Gson().toJson(params)
        }

        fun fromPrefString(source: String?): NearbySearchParams? {
            // A null or empty source returns null without calling Gson, and the stored text "null"
            // also parses back to null.
            return if (!source.isNullOrEmpty()) {
                Gson().fromJson(source, NearbySearchParams::class.java)
            } else {
                null
            }
        }
    }

    class Creator : Parcelable.Creator<NearbySearchParams> {
        override fun createFromParcel(parcel: Parcel): NearbySearchParams {
            // The leading int is the presence flag written for center, and 0 means no location
            // follows. Argument evaluation order keeps the reads in the order they were written.
            return NearbySearchParams(
                if (parcel.readInt() == 0) null else GeoLocation.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NearbySearchParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A presence flag is written before center so the reader knows whether GeoLocation data
     * follows, since a Parcel cannot mark a missing object on its own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (center == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            center.writeToParcel(dest, flags)
        }
        dest.writeDouble(radiusMeters)
        dest.writeInt(if (userLocation) 1 else 0)
    }
}
