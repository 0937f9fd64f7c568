/*
 * Maps a nested content response of app pages into destination cards and marketing entries. Each
 * page item turns its destination items into TopDestinationItem values. Air and sea temperatures
 * are taken as medians over the monthly climate data, and the image comes from the first gallery
 * entry. Because every field is nullable, a missing part yields null instead of an error.
 */
package com.brivono.common.api.contentful.data

import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.util.getMedianOrNull

data class AppPageCollection(
    val items: List<AppPageItem>
) {
    data class AppPageItem(
        val name: String?,
        val path: String?,
        val destinationsHeadline: String?,
        val destinationsCollection: DestinationsCollection?,
        val marketingCollection: MarketingCollection?
    ) {

        /**
         * Null, not an empty list, when the collection or its items are missing; path is always
         * null here.
         */
        fun destinations() = destinationsCollection?.items?.map {
            // Name and uuid pass through unchanged, so a null from the response stays null in the
            // card.
            TopDestinationItem(
                uuid = it.uuid,
                name = it.name,
                airTemp = it.temperatureMaxMedian(),
                waterTemp = it.temperatureSeawaterMedian(),
                imageUrl = it.imageUrl(),
                publicId = it.publicId()
            )
        }

        /**
         * Returns the raw items with no mapping. The result is null when either the collection or
         * its items are absent.
         */
        fun marketing() = marketingCollection?.items

        data class DestinationsCollection(
            val items: List<DestinationItem>?
        ) {

            data class DestinationItem(
                val name: String?,
                val uuid: String?,
                val climate: Climate?,
                val topGallery: List<TopGallery>?
            ) {
                /**
                 * Rendered with Double.toString, so a median of 24.5 becomes "24.5". The result is
                 * null if climate, months or the median is missing.
                 */
                fun temperatureMaxMedian() = climate?.months
                    ?.map { month -> month.temperatureMax }
                    ?.getMedianOrNull()?.toString()

                fun temperatureSeawaterMedian() = climate?.months
                    ?.map { month -> month.temperatureSeawater }
                    ?.getMedianOrNull()?.toString()

                /**
                 * Takes only the first gallery entry, so an empty gallery gives null. Because
                 * publicId reads the same entry, the url and id always describe one image.
                 */
                fun imageUrl() = topGallery?.firstOrNull()?.url

                fun publicId() = topGallery?.firstOrNull()?.public_id

                data class Climate(val months: List<Month>?) {

                    data class Month(
                        val temperatureMax: Double?,
                        val temperatureSeawater: Double?
                    )
                }

                data class TopGallery(
                    val url: String?,
                    val public_id: String?
                )
            }
        }

        data class MarketingCollection(
            val items: List<MarketingItem>?
        ) {
            data class MarketingItem(
                val name: String?,
                val uuid: String?,
                val startDate: String?,
                val endDate: String?
            )
        }
    }
}
