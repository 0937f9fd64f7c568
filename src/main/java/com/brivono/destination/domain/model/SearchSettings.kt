/*
 * Bundles a search's airport and date texts, traveller count, package flag and filter settings.
 */
package com.brivono.destination.domain.model

import com.brivono.common.local_datasource.model.FilterSettingsModel

data class SearchSettings(
    val airportsText: String,
    val datesText: String,
    val numberOfTravellers: Int,
    val isPackage: Boolean,
    val filterSettingsModel: FilterSettingsModel
)
