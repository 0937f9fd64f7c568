/*
 * Lists the hotel display filter choices, each with the label it reports for tracking.
 */
package com.brivono.common.api.params

import com.brivono.common.tracking.Trackable

enum class ShowHotelsFilterKey(override val trackingLabel: String) : Trackable {
    WITH_PRICES("onlyWithPrices"),
    MATCHING_CRITERIA("onlyCriteria"),
    ALL("all")
}
