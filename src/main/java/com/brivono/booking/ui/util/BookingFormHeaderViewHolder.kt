/*
 * Fills a booking form header from one offer: the hotel image and name, an optional club points
 * banner, the operator logo, room, prices and travellers, the trip duration and info, and the
 * flight times. bind is the only public entry point and it calls setHotelImage and styledText. The
 * club banner and the flight block are shown or hidden on every call, so rebinding with other data
 * leaves neither one stale.
 */
package com.brivono.booking.ui.util

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.brivono.booking.databinding.ViewBookingFormHeaderBinding
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.R
import com.brivono.common.ui.formatter.getFormattedPrice
import com.brivono.common.ui.formatter.getFormattedStrikeThroughPriceOrNull
import com.brivono.common.ui.formatter.getFormattedTravelDuration
import com.brivono.common.ui.formatter.getInfo
import com.brivono.common.ui.formatter.getOutwardDateTime
import com.brivono.common.ui.formatter.getOutwardDuration
import com.brivono.common.ui.formatter.getReturnDateTime
import com.brivono.common.ui.formatter.getReturnDuration
import com.brivono.common.ui.formatter.getTravellersText
import com.brivono.common.ui.formatter.hasFlightInfo
import com.brivono.common.ui.formatter.loadTourOperatorLogo
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.UuidImageSelector
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setTextOrGoneIfEmpty
import com.brivono.common.ui.tools.setViewsGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.util.toLocalizedNumberString
import com.brivono.mobile.mpgproxy.model.offer.Offer

import unnamed.CustomTypefaceSpan

class BookingFormHeaderViewHolder(
    private val binding: ViewBookingFormHeaderBinding,
    private val context: Context,
) {

    /**
     * Taken from the shared component holder when the holder is built; bind asks it for the login
     * state, which decides which strikethrough price is shown.
     */
    private val authenticationManager: AuthenticationManager = CommonAppComponentHolder.get().authenticationManager

    private val widgetOfferDescription = binding.widgetBookingFormHeader.widgetOfferDescription
    private val widgetOfferFlights = binding.widgetBookingFormHeader.widgetOfferFlights

    /**
     * Created on first use and kept for the holder's lifetime. It keys image choice on the offer's
     * hotelId as a string, using the hotel detail image sizes.
     */
    private val headerImageSelector: UuidImageSelector<Offer> by lazy {
        UuidImageSelector(MediaSizeHolder.HOTEL_DETAIL_IMAGES) { it.hotelId.toString() }
    }

    // Bolds the text from the club points up to the end of the description.
    private fun styledText(clubPointsAsString: String): CharSequence {
        val text: String = context.getString(R.string.club_banner_description, clubPointsAsString)
        val robotoBold: Typeface? = ResourcesCompat.getFont(context, R.font.roboto_bold)

        // The span start relies on the formatted string containing clubPointsAsString; the span
        // then runs from there to the end of the text.
        val startIndex = text.indexOf(clubPointsAsString)

        return SpannableStringBuilder().apply {
            append(text)
            // If the font cannot be loaded, no span is set and the description stays in the
            // default style.
            robotoBold?.let {
                setSpan(CustomTypefaceSpan(it), startIndex, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * clubPoints defaults to 0, and any value of 0 or below hides the club banner. Sections are
     * filled in a fixed order, with the image load started before any text is set.
     */
    fun bind(
        offer: Offer,
        hotelName: String,
        clubPoints: Int = 0,
    ) {
        with(binding.root) {
            // Both info rows are hidden by id on each bind.
            setViewsGone(listOf(R.id.item_offer_outward_info, R.id.item_offer_return_info))
        }
        setHotelImage(offer)

        with(binding.widgetBookingFormHeaderImage) {
            bookingFormHeaderHotel.text = hotelName
        }

        with(binding.widgetBookingFromHeaderClubBanner) {

            if (clubPoints > 0) {

                // The localized string is passed to styledText, so the bold part starts exactly
                // where that same string appears in the formatted description.
                val clubPointsString = clubPoints.toLocalizedNumberString()

                clubDescription.text = styledText(clubPointsString)

                root.setVisible()
            } else {
                root.setGone()
            }
        }

        with(binding.widgetBookingFormHeader) {
            itemOfferOperatorLogo.loadTourOperatorLogo(offer)

            itemOfferTitle.text = offer.roomInfo
            // Hides the view when no strikethrough price is returned for the current login state.
            itemOfferStrikethroughPrice.setTextOrGoneIfEmpty(offer.getFormattedStrikeThroughPriceOrNull(authenticationManager.isUserLoggedIn()))
            // The flag is ORed into the existing flags, so other paint flags are kept and repeated
            // binds do not change the result.
            itemOfferStrikethroughPrice.paintFlags = itemOfferStrikethroughPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemOfferPrice.text = offer.getFormattedPrice()
            itemOfferTravellers.text = offer.getTravellersText(context)
        }

        with(widgetOfferDescription) {
            itemOfferDuration.text = offer.getFormattedTravelDuration(context)
            itemOfferInfo.setTextOrGoneIfEmpty(offer.getInfo())
            // The details button is always hidden in this header.
            offerListDetailsButton.setGone()
        }

        with(widgetOfferFlights) {
            // Without flight info the whole flight block is hidden and none of its rows are
            // touched.
            if (offer.hasFlightInfo()) {
                root.setVisible()
                itemOfferOutwardTime.setTextOrGoneIfEmpty(offer.getOutwardDateTime())
                itemOfferOutwardDuration.setTextOrGoneIfEmpty(offer.getOutwardDuration(context))
                // The tertiary text color is set on each bind, along with the text.
                itemOfferOutwardDuration.setTextColor(AppCompatResources.getColorStateList(context, R.color.font_color_tertiary))
                itemOfferReturnTime.setTextOrGoneIfEmpty(offer.getReturnDateTime())
                itemOfferReturnDuration.setTextOrGoneIfEmpty(offer.getReturnDuration(context))
                itemOfferReturnDuration.setTextColor(AppCompatResources.getColorStateList(context, R.color.font_color_tertiary))
                offerListFlightInfoButton.setGone()
            } else {
                root.setGone()
            }
        }
    }

    private fun setHotelImage(offer: Offer) {
        with(binding.widgetBookingFormHeaderImage) {

            // Uses the image view's width and height at the moment of the call as the requested
            // media size.
            val size = MediaSize(width = bookingFormHeaderImage.width, bookingFormHeaderImage.height)

            val imageSource = headerImageSelector.selectMainHotelImageSource(size, offer, true)

            // The no-picture drawable is passed along with the chosen source for PicassoTools to
            // use with this view.
            PicassoTools.loadImageInto(imageSource, R.drawable.hotel_nopicture, bookingFormHeaderImage)
        }
    }
}
