/*
 * Carries a notification's title, text, optional action and picture links and channel
 * configuration through a Parcel. writeToParcel writes the five values as strings, and CREATOR
 * reads them back in the same order, so both sides must change together.
 */
package com.brivono.common.ui.tools

import android.os.Parcel
import android.os.Parcelable
import com.brivono.common.ui.tool.NotificationTools

data class NotificationInfo(
        val title: String,
        val text: String,
        val actionLink: String?,
        val pictureLink: String?,
        val channelInfo: NotificationTools.NotificationConfiguration
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(text)
        writeString(actionLink)
        writeString(pictureLink)
        writeString(channelInfo.name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationInfo> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Title, text and channel name are read with !! because they were written
                // non-null; the channel is restored from its enum name with valueOf.
                NotificationInfo(readString()!!, readString()!!, readString(), readString(), NotificationTools.NotificationConfiguration.valueOf(readString()!!))
            }

            override fun newArray(size: Int): Array<NotificationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
