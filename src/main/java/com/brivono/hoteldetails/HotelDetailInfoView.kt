/*
 * Shows a hotel's description as one expandable block of formatted text. Its container stays
 * hidden until a non-empty description arrives. onHotelChanged joins the non-empty description
 * fields into HTML paragraphs, each under a localized bold heading. The HTML is then parsed into
 * styled text for the ExpandableTextView. A click on the whole view toggles expansion through the
 * toggle image set as indicator.
 */
package com.brivono.hoteldetails

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.brivono.R
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.view.ExpandableTextView

class HotelDetailInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), HotelDetailListener {

    private val containerView: View
    private val infoView: ExpandableTextView

    val isExpanded: Boolean
        get() = infoView.isExpanded

    init {
        inflate(context, R.layout.hotel_detail_info_view, this)
        containerView = findViewById(R.id.hotel_detail_info_container)
        infoView = findViewById(R.id.hotel_detail_info)

        // The view starts hidden so that an empty block never shows before data arrives.
        containerView.visibility = View.GONE
        infoView.setIndicatorView(findViewById<View>(R.id.hotel_detail_info_toggle) as ImageView)
    }

    override fun performClick(): Boolean {
        // Toggling comes before super.performClick(), so registered click listeners and
        // accessibility handling still run.
        infoView.toggleExpand(null)
        return super.performClick()
    }

    override fun onHotelChanged(item: Hotel) {
        updateDescription(item.descriptions)
    }

    private fun updateDescription(description: Hotel.Descriptions?) {
        val descriptionText = makeDescription(description)
        infoView.setText(descriptionText)

        // Missing descriptions yield null, and descriptions whose fields are all empty yield empty
        // text. Both cases hide the whole container.
        containerView.visibility = if (TextUtils.isEmpty(descriptionText)) View.GONE else View.VISIBLE
    }

    private fun makeDescription(description: Hotel.Descriptions?): CharSequence? {
        if (description == null) {
            return null
        }
        return formatHotelDescription(description)
    }

    /**
     * If only textHotel "Quiet." and textRoom "Big." are set, the HTML is two paragraphs: the
     * hotel heading with Quiet. and the room heading with Big. The other four sections are
     * skipped.
     */
    private fun formatHotelDescription(hotelDescription: Hotel.Descriptions): Spanned {
        val descriptions = StringBuilder()
        appendField(descriptions, R.string.hotel_detail_info_section_hotel, hotelDescription.textHotel)
        appendField(descriptions, R.string.hotel_detail_info_section_location, hotelDescription.textLocation)
        appendField(descriptions, R.string.hotel_detail_info_section_service, hotelDescription.textService)
        appendField(descriptions, R.string.hotel_detail_info_section_food, hotelDescription.textFood)
        appendField(descriptions, R.string.hotel_detail_info_section_sports, hotelDescription.textSport)
        appendField(descriptions, R.string.hotel_detail_info_section_room, hotelDescription.textRoom)
        return Html.fromHtml(descriptions.toString())
    }

    private fun appendField(sb: StringBuilder, fieldTitle: Int, fieldText: String?) {
        if (fieldText == null || fieldText.isEmpty()) {
            return
        }
        // fieldText is inserted as is, so any HTML markup in it is interpreted by Html.fromHtml.
        sb.append("<p><strong>").append(context.getString(fieldTitle)).append("</strong><br/>").append(fieldText).append("</p>")
    }
}
