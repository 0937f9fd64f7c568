/*
 * Builds GraphQL query text for one app page, selected by path and user locale. It adds a
 * destinations fragment, a marketing fragment or both, depending on which of the two known
 * collection names are passed. Other names in the list are ignored, and a list with neither name
 * throws.
 */
package com.brivono.common.api.contentful

import com.brivono.common.AppConfig

class GraphQlQueryBuilder(private val appConfig: AppConfig) {

    fun generateQuery(collections: List<String>, path: String): String {
        // A locale printing as en_US becomes en-US; the escaping below doubles backslashes before
        // escaping quotes, so the backslashes it adds are not doubled again.
        val locale = appConfig.userLocale.toString()
            .replace("_", "-")
        // Escape the path so it stays inside its GraphQL string literal
        val escapedPath = path.replace("\\", "\\\\").replace("\"", "\\\"")
        val destinations = if (collections.contains(DESTINATIONS_COLLECTION)) {
            "destinationsHeadline, ${DESTINATIONS_COLLECTION}Collection(limit: $DESTINATIONS_LIMIT) {items {name, uuid, climate {months {temperatureMax, temperatureSeawater}}, topGallery}}"
        } else { "" }
        val marketing = if (collections.contains(MARKETING_COLLECTION)) {
            "${MARKETING_COLLECTION}Collection(limit: $MARKETING_LIMIT) {items {name, uuid, startDate, endDate}}"
        } else { "" }
        // When both are present, the two fragments sit comma-separated inside items, after name
        // and path.
        return if (destinations.isNotBlank() && marketing.isNotBlank()) {
            "{appPageCollection(locale:\"$locale\",where:{path:\"$escapedPath\"}){items {name, path, $destinations, $marketing}}}"
        } else if(destinations.isNotBlank()) {
            "{appPageCollection(locale:\"$locale\",where:{path:\"$escapedPath\"}){items {name, path, $destinations}}}"
        } else if (marketing.isNotBlank()) {
            "{appPageCollection(locale:\"$locale\",where:{path:\"$escapedPath\"}){items {name, path, $marketing}}}"
        } else {
            throw IllegalArgumentException("No collection argument included in query")
        }
    }

    companion object {
        const val DESTINATIONS_COLLECTION = "destinations"
        const val MARKETING_COLLECTION = "marketing"
        const val DESTINATIONS_LIMIT = 20
        const val MARKETING_LIMIT = 5
    }
}
