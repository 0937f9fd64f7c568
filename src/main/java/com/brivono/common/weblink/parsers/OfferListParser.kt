/*
 * Converts OfferList values to and from "ho" links whose path is a hotel UUID followed by a
 * travel-type segment. Building always appends a travel-type segment. Parsing tries the
 * two-segment form first and then a bare trailing hotel UUID. buildWebLink starts from a web URL
 * whose host depends on the locale's country, instead of the deep-link base.
 */
package com.brivono.common.weblink.parsers

import android.net.Uri
import com.brivono.common.tools.LocaleTools
import com.brivono.common.weblink.metadata.OfferList
import com.brivono.common.weblink.metadata.OfferList.TravelType
import java.util.Locale

class OfferListParser : BaseWebLinkParser<OfferList>() {

    companion object {
        private const val PATH_PACKAGE = "package"
        private const val PATH_HOTEL_ONLY = "hotelonly"
        private const val OFFER_LIST_HOST_PATH = "ho"
    }

    fun buildWebLink(
        locale: Locale,
        hotelUuid: String,
        travelType: TravelType? = null,
    ): Uri {
        // Web links built here never carry a filter.
        return buildLink(
            OfferList(
                link = webLinkBase(locale),
                hotelUuid = hotelUuid,
                travelType = travelType,
                filter = null,
            )
        )
    }

    override fun buildLink(linkInfo: OfferList): Uri {
        // asTravelType(null) yields the hotel-only segment. An OfferList with a null travelType
        // therefore builds the same link as HotelOnly, and parses back as HotelOnly rather than
        // null.
        return prepareLinkBase(linkInfo.link, OFFER_LIST_HOST_PATH)
            .appendPath(linkInfo.hotelUuid)
            .appendPath(asTravelType(linkInfo.travelType))
            .build()
    }

    /**
     * First branch: the last segment is a travel type and the one before it is a UUID, e.g.
     * .../<uuid>/package gives Package. Otherwise a UUID last segment gives a null travelType.
     * Both branches keep the filter query parameter.
     */
    override fun parseLink(link: Uri): OfferList? =
        if (link.isHcLinkOf(OFFER_LIST_HOST_PATH)
            && asTravelType(link.lastPathSegment) != null
            && link.preLastPathSegment.isUuid()) {
            OfferList(
                link = link,
                hotelUuid = link.preLastPathSegment!!,
                travelType = asTravelType(link.lastPathSegment),
                filter = link.getQueryParameter("filter"),
            )
        } else if (link.isHcLinkOf(OFFER_LIST_HOST_PATH)
            && link.lastPathSegment.isUuid()) {
            OfferList(
                link = link,
                hotelUuid = link.lastPathSegment!!,
                travelType = null,
                filter = link.getQueryParameter("filter"),
            )
        } else {
            null
        }

    /**
     * The match is case-insensitive, so "PACKAGE" maps to Package; any other text, or null, gives
     * null.
     */
    private fun asTravelType(text: String?): TravelType? = when {
        PATH_PACKAGE.equals(text, ignoreCase = true) -> TravelType.Package
        PATH_HOTEL_ONLY.equals(text, ignoreCase = true) -> TravelType.HotelOnly
        else -> null
    }

    private fun asTravelType(type: TravelType?): String =
        if (type == TravelType.Package) PATH_PACKAGE else PATH_HOTEL_ONLY

    private fun webLinkBase(locale: Locale): Uri {
        val country = LocaleTools.getCountryOrLanguage(locale)
        val base = hostForCountry(country)
        return Uri.parse(base)
    }

    /**
     * Only "AT" and "CH" get their own host. Every other value returned by getCountryOrLanguage,
     * including a bare language code, falls back to the default host.
     */
    private fun hostForCountry(country: String): String {
        return "https://" +
                when (country) {
                    "AT" -> "www.brivono.at"
                    "CH" -> "www.brivono.ch"
                    else -> "www.brivono.de"
                }
    }

}
