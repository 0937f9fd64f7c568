/*
 * Recognises incoming links by passing a Uri through an ordered list of parser singletons and
 * returning the first non-null metadata result. The object also holds the shared host names,
 * scheme lists and compiled UUID pattern. The isUuid extension reads that pattern, so it depends
 * on this object being initialised. safeParse runs one chosen parser directly and skips the
 * ordered search.
 */
package com.brivono.common.weblink

import android.net.Uri

import com.brivono.common.weblink.metadata.DeepLinkMetadata
import com.brivono.common.weblink.parsers.BaseWebLinkParser
import com.brivono.common.weblink.parsers.DestinationPageParser
import com.brivono.common.weblink.parsers.HotelDetailsParser
import com.brivono.common.weblink.parsers.HotelMediumParser
import com.brivono.common.weblink.parsers.HotelSearchParser
import com.brivono.common.weblink.parsers.NearbySearchParser
import com.brivono.common.weblink.parsers.OfferListParser
import com.brivono.common.weblink.parsers.PhoneInfoParser
import com.brivono.common.weblink.parsers.ReviewChannelParser
import com.brivono.common.weblink.parsers.ReviewFunnelParser
import com.brivono.common.weblink.parsers.WebViewLinkParser

import java.util.regex.Pattern

object WebLinkParsers {

    const val HOST_DE = "www.travelportal-de.example"
    const val HOST_AT = "www.travelportal-at.example"
    const val HOST_CH = "www.travelportal-ch.example"

    private const val HOST_DE_MOBILE = "m.travelportal-de.example"
    private const val HOST_AT_MOBILE = "m.travelportal-at.example"
    private const val HOST_CH_MOBILE = "m.travelportal-ch.example"

    private const val HOST_COM = "www.travelportal-com.example"

    /**
     * Holds seven hosts: the three public www hosts, the three private mobile hosts and the com
     * host. Outside code can reach the mobile hosts only through this array.
     */
    val HOSTS = arrayOf(HOST_DE, HOST_AT, HOST_CH, HOST_DE_MOBILE, HOST_AT_MOBILE, HOST_CH_MOBILE, HOST_COM)
    private const val SCHEME_HC = "brivono"

    val WEB_SCHEMES = arrayOf("http", "https")
    val HC_SCHEMES = arrayOf(SCHEME_HC)

    /**
     * Accepts only lowercase hex in 8-4-4-4-12 groups, so 123e4567-e89b-12d3-a456-426614174000
     * matches but the same value in uppercase does not.
     */
    val UUID_PATTERN_COMPILED = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")

    val HOTEL_DETAILS_PARSER = HotelDetailsParser()
    val DESTINATION_PAGE_PARSER = DestinationPageParser()
    val HOTEL_SEARCH_PARSER = HotelSearchParser()
    val OFFER_LIST_PARSER = OfferListParser()
    val HOTEL_MEDIUM_PARSER = HotelMediumParser()
    val REVIEW_FUNNEL_PARSER = ReviewFunnelParser()
    val REVIEW_CHANNEL_PARSER = ReviewChannelParser()
    val NEARBY_SEARCH_PARSER = NearbySearchParser()
    val WEB_VIEW_LINK_PARSER = WebViewLinkParser()
    val PHONE_INFO_PARSER = PhoneInfoParser()

    // Tried in order; the first parser that recognises the link wins.
    private val parsers: List<BaseWebLinkParser<out DeepLinkMetadata>>
        = listOf(HOTEL_SEARCH_PARSER,
                 HOTEL_DETAILS_PARSER,
                 OFFER_LIST_PARSER,
                 HOTEL_MEDIUM_PARSER,
                 REVIEW_FUNNEL_PARSER,
                 REVIEW_CHANNEL_PARSER,
                 NEARBY_SEARCH_PARSER,
                 WEB_VIEW_LINK_PARSER,
                 PHONE_INFO_PARSER)

    /**
     * Returns null for a null link, or when every listed parser returns null. If two parsers
     * accept the same link, the one earlier in the list supplies the result.
     */
    fun parseDataUrl(link: Uri?): DeepLinkMetadata? {
        link?.let {
            for (parser in parsers) {
                parser.parseLink(it)?.let { metadata ->
                    return metadata
                }
            }
        }
        return null
    }

    /**
     * A null link returns null without calling the parser. The result keeps the parser's own
     * metadata type T, so callers need no cast.
     */
    fun <T : DeepLinkMetadata> safeParse(link: Uri?, parser: BaseWebLinkParser<T>): T? {
        return link?.let(parser::parseLink)
    }
}
