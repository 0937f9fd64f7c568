/*
 * Holds an airport's name and code and makes it Parcelable by hand, writing both strings in a
 * fixed order that createFromParcel reads back in the same order.
 */
package com.brivono.search.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class AirportUiModel(
    val name: String,
    val code: String
):Parcelable{
    override fun describeContents(): Int =0

    override fun writeToParcel(out: Parcel, flags: Int)= with(out) {
        writeString(name)
        writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<AirportUiModel> {
        override fun createFromParcel(parcel: Parcel): AirportUiModel {
            // Reads follow the write order, name then code; a null string throws.
            return AirportUiModel(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AirportUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
