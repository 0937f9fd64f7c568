/*
 * Named group of facility strings mapped by Gson from groupName and values, parcelled as the name
 * followed by the string array.
 */
package com.brivono.hoteldetails.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FacilityGroup(@SerializedName("groupName") var name: String? = null, var values: Array<String>? = null) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeStringArray(values)
  }

  companion object CREATOR : Parcelable.Creator<FacilityGroup> {
    /**
     * createStringArray gives back null for an array that writeStringArray wrote as null, so a
     * missing values array survives the round trip.
     */
    override fun createFromParcel(source: Parcel) = FacilityGroup(source.readString(),
        source.createStringArray())

    override fun newArray(size: Int) = arrayOfNulls<FacilityGroup>(size)
  }
}
