/*
 * Builds a header model for the booking details screen from a booking loaded by id: a display id,
 * an optional header text and an image URL. getMwcBookingDetails loads the booking and maps it.
 * The text and the image country come from the drop-off station, while image size and orientation
 * follow the current screen size class.
 */
package com.brivono.wallet.mwcBookingDetails

import androidx.lifecycle.ViewModel
import com.brivono.common.AppConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.wallet.common.domain.mwc.MwcDomainBooking
import com.brivono.wallet.common.domain.mwc.RentalCarStation
import com.brivono.wallet.common.domain.mwc.usecase.GetMwcBookingUseCase

class MwcDetailsActivityViewModel(
    private val getMwcBookingUseCase: GetMwcBookingUseCase,
    private val appConfig: AppConfig
) : ViewModel() {

    companion object {
        private const val PHONE_TRANSFORMATION = "w_1024,h_768,c_fit,q_auto,f_webp/"
        private const val TABLET_TRANSFORMATION = "w_1920,h_1080,c_fit,q_auto,f_webp/"
        private const val PORTRAIT_ORIENTATION = "portrait"
        private const val LANDSCAPE_ORIENTATION = "landscape"
    }

    /**
     * Returns null when the use case finds no booking for this id, so callers must handle a
     * missing header.
     */
    fun getMwcBookingDetails(mwcId: Long): MwcBookingHeader? {
        val booking = getMwcBookingUseCase(mwcId)
        return booking?.let(::mapToMwcBookingHeader)
    }

    private fun mapToMwcBookingHeader(mwcDomainBooking: MwcDomainBooking): MwcBookingHeader {
        // Ids of -1 or lower show as a dash, e.g. 42 gives "ID42" and -1 gives "-".
        val id = if (mwcDomainBooking.bookingId > -1) "ID${mwcDomainBooking.bookingId}" else "-"
        val headerText = getHeaderText(mwcDomainBooking.dropOffStation)
        val imageUrl = String.format(
            "https://media-cdn.travelvendor.example/%sapps/driveboo/countries/%s_%s",
            dimension,
            getCountryCodeOrDefault(mwcDomainBooking.dropOffStation.countryCode),
            screenOrientation
        )

        return MwcBookingHeader(
            mwcBookingId = id,
            headerText = headerText,
            imageUrl = imageUrl
        )
    }

    /**
     * Only codes listed in the app config are used, matched exactly; any unlisted code falls back
     * to "default".
     */
    private fun getCountryCodeOrDefault(countryCode: String?): String {
        return appConfig
            .mwcImageCountryCode
            .firstOrNull { it == countryCode }
            ?: "default"
    }

    private fun getHeaderText(dropOffStation: RentalCarStation): String? {
        // Yields null unless the region or country name has text. A non-empty region wins over the
        // country, and the preposition defaults to "in", e.g. an empty region with country "Spain"
        // gives a second line "in Spain".
        return if (dropOffStation.regionName.isNotNullOrEmpty() || dropOffStation.countryName.isNotNullOrEmpty()) {
            "Dein Mietwagen\n${dropOffStation.regionPreposition ?: "in"} ${dropOffStation.regionName?.takeIf { it.isNotEmpty() } ?: dropOffStation.countryName}"
        } else {
            null
        }
    }

    /**
     * Re-read on each access, so the image name suffix follows the current screen size: portrait
     * on phones, landscape otherwise.
     */
    private val screenOrientation
        get() =
            if (CommonAppComponentHolder.get().isPhoneScreenSize()) {
                PORTRAIT_ORIENTATION
            } else {
                LANDSCAPE_ORIENTATION
            }

    private val dimension: String
        get() =
            if (CommonAppComponentHolder.get().isPhoneScreenSize()) PHONE_TRANSFORMATION else TABLET_TRANSFORMATION

    data class MwcBookingHeader(val mwcBookingId: String, val headerText: String?, val imageUrl: String)
}
