/*
 * Renders hotel facility categories as one line of text. Each group is written as its name, then
 * ": " and its values joined by ", ", and groups are separated by a bullet. Both public methods
 * share one builder through the private formatCategory, which appends the bullet after every
 * group, so removeLastGroupSeparator must run last to strip the trailing one.
 */
package com.brivono.hoteldetails

import com.brivono.hoteldetails.api.model.FacilityCategory
import com.brivono.hoteldetails.api.model.FacilityGroup

class FacilityFormatter {

    /**
     * Example: a group Pool with values Indoor and Outdoor, followed by a group Wifi with no
     * values, gives "Pool: Indoor, Outdoor • Wifi".
     */
    fun formatCategoryList(categories: Array<FacilityCategory>): String {
        val sb = StringBuilder()
        for (category in categories) {
            formatCategory(sb, category)
        }

        removeLastGroupSeparator(sb)

        return sb.toString()
    }

    fun formatCategory(category: FacilityCategory): String {
        val sb = StringBuilder()
        formatCategory(sb, category)
        removeLastGroupSeparator(sb)

        return sb.toString()
    }

    private fun formatCategory(sb: StringBuilder, category: FacilityCategory) {
        category.groups?.let {
            for (group in it) {
                formatGroup(sb, group)
                sb.append(FACILITY_GROUP_SEPARATOR)
            }
        }
    }

    private fun formatGroup(sb: StringBuilder, group: FacilityGroup) {
        sb.append(group.name)

        // Is there actually any list of facilities?
        if (!group.values.isNullOrEmpty()) {
            sb.append(FACILITY_HEADER)
            group.values?.let {
                for (value in it) {
                    sb.append(value).append(FACILITY_SEPARATOR)
                }
            }

            // Just remove the last facility separator
            sb.delete(sb.length - FACILITY_SEPARATOR.length, sb.length)
        }
    }

    private fun removeLastGroupSeparator(sb: StringBuilder) {
        // Trims only when there is more text than one separator's length, so an empty result stays
        // empty.
        if (sb.length > FACILITY_GROUP_SEPARATOR_LENGTH) {
            sb.delete(sb.length - FACILITY_GROUP_SEPARATOR_LENGTH, sb.length)
        }
    }

    companion object {
        private val FACILITY_GROUP_SEPARATOR = " \u2022 "
        private val FACILITY_GROUP_SEPARATOR_LENGTH = FACILITY_GROUP_SEPARATOR.length
        private val FACILITY_SEPARATOR = ", "
        private val FACILITY_SEPARATOR_LENGTH = FACILITY_SEPARATOR.length

        private val FACILITY_HEADER = ": "
    }
}
