/*
 * Pairs contribution categories with a storage time; an empty category list counts as incomplete.
 */
package com.brivono.common.api.review

class ContributionConfig(
    val contributionCategories: List<ContributionCategory>,
    val timestamp: Long = Long.MIN_VALUE
) {

    val isIncomplete: Boolean
        get() = contributionCategories.isEmpty()

    /**
     * Stale once timestamp plus timeout reaches now, e.g. stored 1000, timeout 500, stale from
     * 1500.
     */
    fun isOutdated(now: Long, timeout: Long): Boolean =
        timestamp + timeout <= now
}
