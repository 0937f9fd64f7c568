/*
 * Turns the recommendation flag into the summary recommendation group on the filter settings.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.api.params.RecommendationGroupKey
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal class RecommendationSettingsUpdater : SettingsUpdater {
    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
        // Only the exact string "1" sets the groups. Any other value, such as "0" or "true",
        // leaves the current recommendation groups as they are.
        if ("1" == value) {
            filterSettings.recommendationGroups = listOf(RecommendationGroupKey.SUMMARY)
        }
    }
}
