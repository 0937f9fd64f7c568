/*
 * Holds a destination that can be passed between Android components or serialized. Its parent
 * chain and optional medium are written into the same parcel recursively. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: type, id, name, a parents flag with
 * count and entries, then a media flag with its id.
 */
package com.brivono.common.api.search.model

import android.os.Parcel
import android.os.Parcelable
import com.brivono.common.data.UuidObject
import java.io.Serializable

data class Destination(
        var type: String? = null,
        val id: String? = null,
        var name: String? = null,
        val parents: List<Destination>? = emptyList(),
        val media: Medium? = null

) : Parcelable, Serializable, UuidObject {

    /**
     * Exposes id as the UuidObject identifier, so it is null whenever id is null.
     */
    override val uuid: String? get() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(id)
        dest.writeString(name)

        // A leading 0 or 1 flag lets the reader tell a null list apart from an empty one. Null
        // writes just 0, and an empty list writes 1 then 0.
        if (parents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parents.size)
            // Each parent is written inline with no flag of its own, so every entry must be
            // non-null and is read back in the same order.
            parents.forEach{ dest.let { _ -> it.writeToParcel(dest, flags)}}
        }

        // Media uses the same 0/1 presence flag, followed by the Medium's single string.
        if (media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.let { _ -> media.writeToParcel(dest, flags)}
        }
    }

    data class Medium(
            val id: String? = null

    ) : Parcelable, Serializable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Medium> {

                override fun createFromParcel(parcel: Parcel): Medium = Medium(parcel.readString())

                override fun newArray(length: Int): Array<Medium?> = arrayOfNulls(length)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Destination> = object : Parcelable.Creator<Destination> {

            // Reads fields in exactly the order writeToParcel wrote them, because a Parcel has no
            // field names.
            override fun createFromParcel(parcel: Parcel): Destination {
                var parents: MutableList<Destination>? = null
                var media: Medium? = null

                val type = parcel.readString()
                val id = parcel.readString()
                val name = parcel.readString()

                val parentsNotNull = parcel.readInt()
                if(parentsNotNull != 0) {
                    val size = parcel.readInt()
                    parents = ArrayList(size)

                    // With size 0 the range 0..-1 is empty, so a written empty list comes back as
                    // an empty ArrayList.
                    for (i in 0..size-1) {
                        parents.add(Destination.CREATOR.createFromParcel(parcel))
                    }
                }

                val mediumNotNull = parcel.readInt()
                if(mediumNotNull != 0) {
                    media = Medium.CREATOR.createFromParcel(parcel)
                }

                // When the parents flag was 0, parents stays null here rather than falling back to
                // the constructor's emptyList default.
                return Destination(type, id, name, parents, media)
            }

            override fun newArray(length: Int): Array<Destination?> = arrayOfNulls(length)
        }
    }



}
