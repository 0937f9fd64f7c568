/*
 * Lists the hotel sort options, each with a query value, a tracking label and a title string
 * resource. It parcels a constant by its enum name, and parses query values back to a constant,
 * falling back to BESTSELLER.
 */
package com.brivono.common.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.brivono.common.R
import com.brivono.common.tracking.Trackable

enum class HotelSortSetting(
    val value: String,
    override val trackingLabel: String,
    @StringRes val titleResId: Int
) : Trackable, Parcelable {

    MOST_POPULAR("rank:desc", "popularity", R.string.sort_dialog_items_popular),
    CHEAPEST_PRICE("cheapestPrice", "price", R.string.sort_dialog_items_price),
    BESTSELLER("bestSeller", "bestSeller", R.string.sort_dialog_items_best_seller);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, and createFromParcel reads it back with valueOf, so
        // both sides must agree on the names.
        dest.writeString(this.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HotelSortSetting> = object : Parcelable.Creator<HotelSortSetting> {
            override fun createFromParcel(source: Parcel): HotelSortSetting {
                // A null string fails at the !!, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                return HotelSortSetting.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<HotelSortSetting?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Null or unmatched input, such as "rank:asc", returns BESTSELLER instead of failing.
         */
        fun parseValue(value: String?): HotelSortSetting {
            value?.let {
                HotelSortSetting.values().find { it.value == value }?.let {
                    return it
                }
            }

            return HotelSortSetting.BESTSELLER
        }
    }

}
