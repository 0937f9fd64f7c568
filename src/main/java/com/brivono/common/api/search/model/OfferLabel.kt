/*
 * Holds one offer label that can be written to and rebuilt from an Android Parcel and can also be
 * Java-serialized. writeToParcel writes the fields in a fixed order, and createFromParcel reads
 * them back in that same order. Any field added or moved must change in both places, or every
 * later read picks up the wrong value. The discount Price goes through Java serialization inside
 * the parcel.
 */
package com.brivono.common.api.search.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OfferLabel(
    val serialVersionUID: Long = 0L,
    val title: String? = null,
    val subtitle: String? = null,
    val bannerTitle: String? = null,
    val bannerText: String? = null,
    val selectableByUser: Boolean? = null,
    val specialType: String? = null,
    val code: String? = null,
    val discount: Price? = null,
) : Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(serialVersionUID)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(bannerTitle)
        parcel.writeString(bannerText)
        // A presence flag precedes the nullable boolean value
        if (selectableByUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selectableByUser) 1 else 0)
        }
        parcel.writeString(specialType)
        parcel.writeString(code)
        // This relies on Price being Serializable; a null discount is written as a null
        // serializable and read back as null.
        parcel.writeSerializable(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferLabel> {
        override fun createFromParcel(parcel: Parcel): OfferLabel {
            // The arguments are positional and follow the write order; the boolean is null when
            // the presence int is 0, otherwise the second int is compared with 0.
            return OfferLabel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Price?
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OfferLabel?> {
            return arrayOfNulls(size)
        }
    }
}
