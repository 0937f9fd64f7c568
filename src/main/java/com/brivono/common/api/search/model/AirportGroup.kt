/*
 * Groups airports under a nullable code and a name resource id. It writes the whole group to a
 * Parcel and reads it back in the same order: code, name id, airport count, then each airport
 * through Airport's own writeToParcel and CREATOR.
 */
package com.brivono.common.api.search.model

import android.os.Parcel
import android.os.Parcelable

data class AirportGroup(
    val code: String?,
    val nameId: Int,
    val airports: MutableList<Airport>
): Parcelable {

    /**
     * Appends to the same mutable list passed to the constructor, so the caller's list changes
     * too.
     */
    fun addAirport(airport: Airport) {
        airports.add(airport)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeInt(nameId)
        airports.let {
            with(dest) {
                // The count goes before the airports so createFromParcel loops exactly that many
                // times; each airport is written inline with no class name ahead of it.
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AirportGroup> {
            override fun createFromParcel(parcel: Parcel): AirportGroup {
                return with(parcel) {
                    val code = parcel.readString()
                    val nameId = parcel.readInt()
                    val airports = ArrayList<Airport>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(Airport.CREATOR.createFromParcel(this@with))
                        }
                    }
                    AirportGroup(
                        code = code,
                        nameId = nameId,
                        airports = airports
                    )
                }
            }

            override fun newArray(size: Int): Array<AirportGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
