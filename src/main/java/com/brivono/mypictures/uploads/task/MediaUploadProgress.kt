/*
 * Immutable snapshot of one upload group's progress, holding which ids are done and which one is
 * in flight, with hand-written Parcelable support.
 */
package com.brivono.mypictures.uploads.task

import android.os.Parcel
import android.os.Parcelable
import com.brivono.mypictures.uploads.MediaUploadStatus
import java.io.Serializable

data class MediaUploadProgress(
    val uploadGroupId: String,
    val status: MediaUploadStatus,
    val uploaded: Set<Long>,
    val current: Long?,
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    /**
     * Field order is the parcel format and createFromParcel must read it the same way: the set
     * goes as a count then that many longs, and current goes as a 0/1 flag then the long only when
     * 1. E.g. uploaded {3, 7} with current null writes the group id, the status name, 2, 3, 7, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uploadGroupId)
        dest.writeString(status.name)

        dest.writeInt(uploaded.size)
        uploaded.forEach {
            dest.writeLong(it)
        }

        if (current == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(current)
        }
    }

    class Creator : Parcelable.Creator<MediaUploadProgress> {
        override fun createFromParcel(source: Parcel): MediaUploadProgress {
            val uploadGroupId = source.readString()!!
            val status = MediaUploadStatus.valueOf(source.readString()!!)
            val uploadedSize = source.readInt()
            val uploaded = LinkedHashSet<Long>(uploadedSize)
            for (i in 0 until uploadedSize) {
                uploaded.add(source.readLong())
            }
            val current = source.readInt().let { present: Int ->
                if (present == 0) null else source.readLong()
            }

            return MediaUploadProgress(
                uploadGroupId = uploadGroupId,
                status = status,
                uploaded = uploaded,
                current = current
            )
        }

        override fun newArray(size: Int): Array<MediaUploadProgress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaUploadProgress> = Creator()
    }
}
