/*
 * Holds an award year and category, which can be passed in a Parcel or serialized. writeToParcel
 * and CREATOR must keep the order year, then category.
 */
package com.brivono.common.api.search.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class HotelAward(
    var year: Int = 0,
    var category: String? = null
) : Parcelable, Serializable {

    /**
     * The constant sits on the left, so a null category gives false instead of throwing.
     */
    val isGoldAward: Boolean get() = CATEGORY_BRIVONO_GOLD_AWARD == category

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeString(category)
    }

    companion object {

        const val CATEGORY_BRIVONO_GOLD_AWARD = "BRIVONO_GOLD_AWARD"

        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelAward> {

            // Reads year and then category, mirroring writeToParcel. A year of 0 stays 0.
            override fun createFromParcel(parcel: Parcel) =
                HotelAward(
                    parcel.readInt(),
                    parcel.readString()
                )

            override fun newArray(length: Int): Array<HotelAward?> {
                return arrayOfNulls(length)
            }
        }
    }
}
