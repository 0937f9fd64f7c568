/*
 * Picture sort options, each pairing a "sort" Parameter value with a tracking label; numeric ids
 * map to constants by position.
 */
package com.brivono.common.api

import com.brivono.common.api.params.Parameter
import com.brivono.common.tracking.Trackable

enum class PictureSortKey(value: String, override val trackingLabel: String) : Trackable {

    ENTRY_DATE("entryDate:desc", "latest_old"),
    TRAVEL_DATE("travelDate:desc,entryDate:desc,id:desc", "latest"),
    RATING("averageRating:desc", "rating"),
    VIEWS("views:desc", "viewed"),
    SOURCE_TYPE("sourceType:asc", "sourceType");

    val parameter = Parameter("sort", value)

    companion object {
        // Ids are ordinals, so reordering the constants changes what stored ids mean; getKey(5)
        // throws because only 0..4 exist.
        fun getId(key: PictureSortKey) = key.ordinal
        fun getKey(id: Int) = values()[id]
    }
}
