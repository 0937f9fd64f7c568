/*
 * Builds the reviewer caption for an ad-ranked hotel: the owner name, followed by a bracketed age
 * range when the age group text can be parsed, or null when there is no name.
 */
package com.brivono.destination.ui.hotellist.tools

import com.brivono.common.api.search.model.AdRankingStatus
import com.brivono.common.util.isNotNullOrEmpty

internal fun AdRankingStatus.formatReviewOwnerText(): String? {
    val ownerText = with(StringBuilder()) {
        reviewOwnerName?.let {
            append(it)
            val ageGroup = formatAgeGroup(ownerAgeGroup)
            if (ageGroup.isNotNullOrEmpty()) {
                append(" $ageGroup")
            }
        }
        toString()
    }
    // A missing or empty name leaves the builder empty, which becomes null here, so the age range
    // is never shown on its own.
    return ownerText.ifEmpty { null }
}

// the second and fourth `_`-separated parts of the age group are turned into "(from-until)"
private fun formatAgeGroup(ageGroupText: String?): String? {
    val components = ageGroupText?.split("_")
    // With fewer than four parts, get throws and the catch turns that into null, so "x_18_y_34"
    // gives "(18-34)" but "x_18" gives null and no range is appended.
    val fromAge = try { components?.get(1) } catch (e: Exception) { null }
    val untilAge = try { components?.get(3) } catch (e: Exception) { null }
    return if (fromAge != null && untilAge != null) {
        "($fromAge-$untilAge)"
    } else {
        null
    }
}
