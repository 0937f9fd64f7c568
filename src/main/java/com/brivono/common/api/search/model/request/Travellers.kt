package com.brivono.common.api.search.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.math.min

/**
 * Represents the travellers information for a single room.
 */
@Parcelize
data class Travellers(
    val adults: Int = 0,
    val children: List<Int> = emptyList(),
) : Parcelable {
    companion object {
        private const val DEFAULT_ADULTS_COUNT = 2
        private const val MAX_CHILD_COUNT_PER_ROOM = 4
        private const val MAX_ADULTS_COUNT_PER_ROOM = 6
        private const val MAX_TRAVELLER_COUNT_PER_ROOM = 8

        /**
         * Keeps the result within 1..6: zero or negative becomes 1, 9 becomes 6.
         */
        fun limitAdults(adults: Int): Int {
            return if (adults >= 1) {
                min(adults, MAX_ADULTS_COUNT_PER_ROOM)
            } else {
                1
            }
        }

        /**
         * Parses the request strings for adults and children into a list of [Travellers].
         * The strings are separated by semicolons (travellers) and commas (children ages).
         *
         * @param adultsStr The string containing the number of adults, separated by semicolons.
         * @param childrenStr The string containing the ages of children, separated by semicolons
         *                    for each room and by commas for children in the same room.
         * @return A list of [Travellers] objects.
         */
        fun parseTravellers(adultsStr: String?, childrenStr: String?): List<Travellers> {
            // Null or blank adults gives one default room of two adults, and childrenStr is then
            // ignored.
            if (adultsStr.isNullOrBlank()) {
                return listOf(Travellers(adults = DEFAULT_ADULTS_COUNT, children = emptyList()))
            }
            val adultsList = adultsStr.split(";").map { it.trim() }.filter { it.isNotEmpty() }
            val childrenRooms = childrenStr?.split(";")?.map { it.trim() } ?: emptyList()

            // Children segments pair with adults segments by position. A non-numeric adults
            // segment yields no room, and its children are dropped with it.
            return adultsList.mapIndexedNotNull { index, adultsCountStr ->
                val adults = adultsCountStr.toIntOrNull() ?: return@mapIndexedNotNull null

                // Get children for the current room
                val childAges = childrenRooms.getOrElse(index) { "" }
                    .takeIf { it.isNotBlank() }
                    ?.split(",")
                    ?.map { it.trim() }
                    ?.mapNotNull { it.toIntOrNull() }
                    ?: emptyList()

                // Only the first four ages are kept, so 1,2,3,4,5 becomes 1,2,3,4.
                val children = if (childAges.size > MAX_CHILD_COUNT_PER_ROOM) {
                    childAges.take(MAX_CHILD_COUNT_PER_ROOM)
                } else {
                    childAges
                }
                // Over eight travellers resets the room to the default instead of trimming. This
                // is checked before adults are limited, so 7 adults with 2 children resets, while
                // 7 adults alone becomes 6.
                if ((adults + children.size) > MAX_TRAVELLER_COUNT_PER_ROOM) {
                    Travellers(
                        adults = DEFAULT_ADULTS_COUNT,
                        children = emptyList(),
                    )
                } else {
                    Travellers(
                        adults = limitAdults(adults),
                        children = children,
                    )
                }
            }
        }

        /**
         * Builds the adults and children count strings from a list of [Travellers] objects.
         *
         * @param travellers The list of [Travellers] objects.
         * @return A pair containing the adults string and the children string.
         */
        fun buildAdultsAndChildrenStrings(travellers: List<Travellers>): Pair<String, String> {
            // An empty children segment keeps positions aligned, so rooms (2,[5,7]) and (1,[])
            // give "2;1" and "5,7;".
            val adultsString = travellers.joinToString(";") { it.adults.toString() }
            val childrenString = travellers.joinToString(";") {
                if (it.children.isEmpty()) "" else it.children.joinToString(",")
            }
            return adultsString to childrenString
        }
    }
}
