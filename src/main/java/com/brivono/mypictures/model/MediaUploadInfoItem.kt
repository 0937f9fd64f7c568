/*
 * Holds the details of one media item queued for upload and makes it a Parcelable so Android can
 * pass it between components. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order and with the same types, because a parcel stores no field names.
 * CREATOR is the static field that the platform looks up when it unmarshals the item.
 */
package com.brivono.mypictures.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.brivono.common.search.tools.Location2D
import org.joda.time.DateTime

/**
 * mediaItemEntityId and category default to -1, id and orientation to 0, and date to the moment of
 * construction.
 */
class MediaUploadInfoItem(var mediaItemEntityId: Long = -1, var id: Long = 0, var title: String? = null
        ,    var category: Int = -1, var date: DateTime = DateTime(), var orientation: Int = 0
        ,    var fileName: String? = null, var localUri: Uri? = null, var thumbnailUrl: String? = null
        ,    var geoLocation: Location2D? = null, var isCategoryRecognizedAutomatically: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(mediaItemEntityId)
        out.writeLong(id)
        out.writeString(title)
        out.writeInt(category)
        out.writeSerializable(date)
        out.writeInt(orientation)
        out.writeString(fileName)
        // localUri is written as a nested Parcelable, and the reader restores it with this class's
        // class loader.
        out.writeParcelable(localUri, flags)
        out.writeString(thumbnailUrl)
        // A null geoLocation is written as a null serializable and read back through the nullable
        // cast.
        out.writeSerializable(geoLocation)
        // Parcel has no boolean field here, so the flag is stored as 1 or 0, and createFromParcel
        // treats any nonzero value as true.
        out.writeInt(if (isCategoryRecognizedAutomatically) 1 else 0)
    }

    class Creator : Parcelable.Creator<MediaUploadInfoItem> {
        /**
         * The reads mirror writeToParcel one for one. For example, the third value read is the
         * title string, and the fifth is the serialized DateTime.
         */
        override fun createFromParcel(parcel: Parcel): MediaUploadInfoItem {
            return MediaUploadInfoItem(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as DateTime,
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable<Uri>(MediaUploadInfoItem::class.java.classLoader),
                parcel.readString(),
                parcel.readSerializable() as Location2D?,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MediaUploadInfoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<MediaUploadInfoItem> = Creator()
    }

}
