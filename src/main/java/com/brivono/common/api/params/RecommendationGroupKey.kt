/*
 * Lists recommendation groups, each with the label it reports for tracking, and parses a
 * comma-separated string of constant names into keys. Parsing matches constant names such as
 * "COUPLE", not tracking labels, and drops any token that names no constant.
 */
package com.brivono.common.api.params

import com.brivono.common.tracking.Trackable

enum class RecommendationGroupKey(override val trackingLabel: String) : Trackable {
    SUMMARY("recom_90"),
    SINGLE("recomSingle"),
    COUPLE("recomCouple"),
    FRIENDS("recomFriends"),
    FAMILY("recomFamily"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Null or empty input gives an empty list. Example: "SINGLE,recomCouple,FAMILY," gives
         * [SINGLE, FAMILY], because the trailing empty part is removed and the label token matches
         * no constant name.
         */
        fun parseValues(values: String?): List<RecommendationGroupKey> {
            return if (values.isNullOrEmpty())
                emptyList()
            else
                values
                    .split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .mapNotNull { safeValueOf(it, null) }
        }

        // Unknown names fall back to the given default instead of throwing.
        private fun safeValueOf(value: String?, defaultValue: RecommendationGroupKey?): RecommendationGroupKey? {
            if (value != null) {
                try {
                    return valueOf(value)
                } catch (e: IllegalArgumentException) {
                }
            }
            return defaultValue
        }
    }
}
