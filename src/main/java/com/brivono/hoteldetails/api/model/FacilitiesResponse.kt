/*
 * Parcelable wrapper for an array of facility categories, written as a count followed by each
 * category's own parcel data and read back in that order.
 */
package com.brivono.hoteldetails.api.model

import android.os.Parcel
import android.os.Parcelable

class FacilitiesResponse(var categories: Array<FacilityCategory>) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(categories.size)
    categories.forEach {
      it.writeToParcel(dest, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<FacilitiesResponse> {
    override fun createFromParcel(source: Parcel) = FacilitiesResponse(
        Array(source.readInt()) { FacilityCategory.CREATOR.createFromParcel(source) })

    override fun newArray(size: Int) = arrayOfNulls<FacilitiesResponse>(size)
  }
}
