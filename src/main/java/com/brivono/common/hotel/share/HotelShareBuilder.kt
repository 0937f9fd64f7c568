package com.brivono.common.hotel.share

import android.content.Context
import android.content.Intent
import com.brivono.common.R
import com.brivono.common.api.search.model.Hotel
import javax.inject.Inject

/**
 * Builds the intent that shares a hotel's web page as text.
 */
class HotelShareBuilder @Inject constructor(private val context: Context) {

    /**
     * Null for a hotel without a uuid, which has no page to share.
     */
    fun buildShareIntent(hotel: Hotel): Intent? {
        if (hotel.uuid.isBlank()) return null
        return buildShareIntent(hotel.uuid, hotel.name)
    }

    fun buildShareIntent(hotelUuid: String, hotelName: String?): Intent {
        val url = context.getString(R.string.hotel_detail_share_url_format, hotelUuid)
        val text = context.getString(R.string.hotel_detail_share_text_format, hotelName.orEmpty(), url)
        val sendIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, hotelName)
            .putExtra(Intent.EXTRA_TEXT, text)
        return Intent.createChooser(sendIntent, null)
    }
}
