/*
 * Holds the media chosen for upload, a sent flag and an optional group id, and carries them
 * through a Parcel. writeToParcel writes the count, each item, the sent flag as an int, and then
 * the group id. createFromParcel must read these back in exactly that order.
 */
package com.brivono.review.funnel.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.brivono.mypictures.model.MediaUploadInfoItem

class MediaUploadData(
    var selectedMedia: ArrayList<MediaUploadInfoItem> = ArrayList(),
    var isSent: Boolean = false,
    var uploadGroupId: String? = null) : Parcelable {

    val selectedCount
        get() = selectedMedia.count()

    /**
     * Returns the first selected item whose local URI equals the given one. It returns null when
     * nothing matches or the list is empty.
     */
    fun getInfo(uri: Uri?): MediaUploadInfoItem? =
        selectedMedia.firstOrNull { it.localUri == uri }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selectedMedia.size)
        for (item in selectedMedia) {
            out.writeParcelable(item, flags)
        }
        out.writeInt(if (isSent) 1 else 0)
        out.writeString(uploadGroupId)
    }

    companion object CREATOR : Parcelable.Creator<MediaUploadData> {
        override fun createFromParcel(parcel: Parcel): MediaUploadData {
            val selectedCount = parcel.readInt()
            val selectedMedia: ArrayList<MediaUploadInfoItem> = ArrayList(selectedCount)
            for (i in 0 until selectedCount) {
                selectedMedia.add(parcel.readParcelable(MediaUploadData::class.java.classLoader))
            }
            val isSent = parcel.readInt() != 0
            val uploadGroupId = parcel.readString()

            return MediaUploadData(selectedMedia, isSent, uploadGroupId)
        }

        override fun newArray(size: Int): Array<MediaUploadData?> {
            return arrayOfNulls(size)
        }
    }
}
