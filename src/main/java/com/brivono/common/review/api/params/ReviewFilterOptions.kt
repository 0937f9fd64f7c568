/*
 * Holds the review language set and the show-archived flag, and makes them Parcelable so they can
 * travel between Android components. The values can come from AppSettings through fromSettings,
 * and the nested Creator rebuilds them from a Parcel in the same order that writeToParcel writes
 * them.
 */
package com.brivono.common.review.api.params

import android.os.Parcel
import android.os.Parcelable
import com.brivono.common.api.params.ReviewLanguageSet
import com.brivono.common.setting.AppSettings

data class ReviewFilterOptions(val languageSet: ReviewLanguageSet, val isShowArchived: Boolean) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The language set is written first and the flag second as an int; createFromParcel must read
     * them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        languageSet.writeToParcel(dest, flags)
        dest.writeInt(if (isShowArchived) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewFilterOptions> = Creator()

        /**
         * Builds the options from the persisted review filter and archived-review setting.
         */
        fun fromSettings(settings: AppSettings): ReviewFilterOptions =
            ReviewFilterOptions(settings.reviewFilter, settings.isShowArchivedReviews)
    }

    class Creator : Parcelable.Creator<ReviewFilterOptions> {

        override fun createFromParcel(source: Parcel): ReviewFilterOptions {
            // Any non-zero int is read as true, which matches the 1 or 0 that writeToParcel
            // writes.
            return ReviewFilterOptions(ReviewLanguageSet.CREATOR.createFromParcel(source),
                source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ReviewFilterOptions?> {
            return arrayOfNulls(size)
        }
    }
}
