/*
 * Carries the print job and document names, written to a Parcel as two strings.
 */
package com.brivono.common.ui.print

import android.os.Parcel
import android.os.Parcelable

data class PrintConfig(
    val printJobName: String,
    val documentName: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(printJobName)
            writeString(documentName)
        }
    }

    class Creator : Parcelable.Creator<PrintConfig> {
        /**
         * Reads the strings in the order writeToParcel writes them; the non-null assertion throws
         * if either is null.
         */
        override fun createFromParcel(parcel: Parcel): PrintConfig =
            PrintConfig(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<PrintConfig?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where the platform looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrintConfig> = Creator()
    }
}
