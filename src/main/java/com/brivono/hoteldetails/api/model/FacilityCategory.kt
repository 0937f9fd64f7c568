/*
 * Gson-mapped facility category that parcels its type, name and nullable group array so it can be
 * written into a Parcel.
 */
package com.brivono.hoteldetails.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FacilityCategory(
    @SerializedName("categoryType") var type: String? = null,
    @SerializedName("categoryName") var name: String? = null,
    @SerializedName("facilities") var groups: Array<FacilityGroup>? = null) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeString(name)
    // A 0/1 marker precedes the groups so that a null array stays null after unparceling.
    if (groups == null) {
      dest.writeInt(0)
    }
    else {
      dest.writeInt(1)
      dest.writeInt(groups!!.size)
      groups!!.forEach {
        it.writeToParcel(dest, flags)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<FacilityCategory> {

    /**
     * Reads in writeToParcel's order: type, name, marker, then size and groups only when the
     * marker is nonzero.
     */
    override fun createFromParcel(source: Parcel) =
        FacilityCategory(source.readString(), source.readString(),
            if (source.readInt() == 0)
              null
            else Array(source.readInt()) { FacilityGroup.CREATOR.createFromParcel(source) })

    override fun newArray(size: Int) = arrayOfNulls<FacilityCategory>(size)
  }
}
