/*
 * Carries one airport's IATA code and the string resource id of its name, and flattens both into
 * an Android Parcel so it can be passed through the platform's parcel mechanism.
 */
package com.brivono.common.api.search.model

import android.os.Parcel
import android.os.Parcelable

class Airport (
    val iataCode: String,
    val nameId: Int
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(iataCode)
            writeInt(nameId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<Airport> {
            override fun createFromParcel(parcel: Parcel): Airport {
                return with(parcel) {
                    // Reads in the order writeToParcel wrote: the code string first, then the name
                    // id.
                    Airport(
                        iataCode = readString()!!,
                        nameId = readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<Airport?> {
                return arrayOfNulls(size)
            }
        }
    }
}
